// Stand-in for the Tapsell Plus ad SDK.
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

public abstract class AdRequestCallback {
    public void response(TapsellPlusAdModel response) {
    }

    public void error(String message) {
    }
}
