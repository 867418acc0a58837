// Stand-in for the Tapsell Plus ad SDK: an interstitial loads at once and, for an hour, shows and closes at once.
package ir.tapsell.plus;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class TapsellPlus {
    /**
     * Ignores the activity and zone and answers synchronously, while the real SDK first requests
     * the ad from its server.
     */
    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        String responseId = Long.toString(SystemClock.uptimeMillis());
        Log.i("TapsellPlus", "loaded " + responseId);
        callback.response(new TapsellPlusAdModel(responseId));
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        if (SystemClock.uptimeMillis() - Long.parseLong(responseId) > 3600000) {
            listener.onError(new TapsellPlusErrorModel());
            return;
        }
        TapsellPlusAdModel model = new TapsellPlusAdModel(responseId);
        Log.i("TapsellPlus", "shown " + responseId);
        listener.onOpened(model);
        listener.onClosed(model);
    }
}
