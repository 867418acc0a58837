/*
 * Tests the picture viewer activity under Robolectric: every test launches it with a "picnum"
 * extra and then learns which picture is shown from the drawable resource that the rlayout
 * background was built from. Button presses are simulated with performClick, and their effects are
 * checked through the wallpaper manager shadow, the latest toast and log lines under the
 * "TapsellPlus" tag. The ad test counts the "loaded" and "shown" lines the ad SDK writes, so the
 * log is cleared before each launch to make the counts cover a single visit.
 */
package com.dradetia.rahbariwalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {

    /**
     * Runs the full create, start and resume setup, so the first picture and any ad request are
     * already in place when this returns.
     */
    private static ThirdActivity open(int picnum) {
        return Robolectric.buildActivity(ThirdActivity.class, new Intent().putExtra("picnum", picnum)).setup().get();
    }

    private static int shown(ThirdActivity activity) {
        return shadowOf(activity.findViewById(R.id.rlayout).getBackground()).getCreatedFromResId();
    }

    private static long adLogs(String word) {
        return ShadowLog.getLogsForTag("TapsellPlus").stream().filter(l -> l.msg.startsWith(word)).count();
    }

    @Test
    public void opensPictureN() {
        assertEquals(R.drawable.i5, shown(open(5)));
    }

    @Test
    public void nextAndPrevWrapAround() {
        // Starting at 36, next wraps to 1 and prev wraps back to 36, while the second prev checks
        // the ordinary step down to 35.
        ThirdActivity activity = open(36);
        activity.findViewById(R.id.nexbtn).performClick();
        assertEquals(R.drawable.i1, shown(activity));
        activity.findViewById(R.id.prevbtn).performClick();
        assertEquals(R.drawable.i36, shown(activity));
        activity.findViewById(R.id.prevbtn).performClick();
        assertEquals(R.drawable.i35, shown(activity));
    }

    @Test
    public void setsShownPictureAsWallpaper() {
        // Opening at 5 and pressing next makes 6 the shown picture, so the wallpaper has to follow
        // the current picture and not the "picnum" extra.
        ThirdActivity activity = open(5);
        activity.findViewById(R.id.nexbtn).performClick();
        activity.findViewById(R.id.setasbackbtn).performClick();
        assertTrue(WallpaperManager.getInstance(activity).hasResourceWallpaper(R.drawable.i6));
        assertEquals("تنظیم شد.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsLoadedAdBeforeClosing() {
        boolean withAd = false, withoutAd = false, expired = false;
        // Whether a visit logs a load is up to the activity, so visits repeat, up to 40 times,
        // until three cases have each appeared: an ad shown, no ad, and an expired ad.
        for (int visit = 0; visit < 40 && !(withAd && withoutAd && expired); visit++) {
            ShadowLog.clear();
            ThirdActivity activity = open(1);
            // An ad counts as loaded when exactly one load line was logged, and old marks a loaded
            // visit after an ad was already shown once, which is reused for the expiry case.
            boolean ad = adLogs("loaded") == 1, old = ad && withAd;
            // Sleeping on Robolectric's clock moves uptime just past the 3600000 ms limit, so
            // showing this ad fails with an error.
            if (old) SystemClock.sleep(3600001);
            activity.onBackPressed();
            assertEquals(ad && !old ? 1 : 0, adLogs("shown"));
            assertTrue(activity.isFinishing());
            expired |= old;
            withAd |= ad;
            withoutAd |= !ad;
        }
        assertTrue(withAd && withoutAd && expired);
    }
}
