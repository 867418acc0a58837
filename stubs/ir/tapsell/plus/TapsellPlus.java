// Stand-in for the Tapsell Plus ad SDK: an interstitial loads at once, then shows and closes at once.
package ir.tapsell.plus;

import android.app.Activity;
import android.util.Log;

import ir.tapsell.plus.model.TapsellPlusAdModel;

public class TapsellPlus {
    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        String responseId = Long.toString(System.nanoTime());
        Log.i("TapsellPlus", "loaded " + responseId);
        callback.response(new TapsellPlusAdModel(responseId));
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        TapsellPlusAdModel model = new TapsellPlusAdModel(responseId);
        Log.i("TapsellPlus", "shown " + responseId);
        listener.onOpened(model);
        listener.onClosed(model);
    }
}
