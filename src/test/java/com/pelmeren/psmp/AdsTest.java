/*
 * Drives the practice activities under Robolectric and watches two ad behaviours: the banner
 * container stays empty when there is no active network, and the interstitial dialog appears only
 * after 35 seconds of main-looper time in the foreground. Time passes only when ShadowLooper idles
 * the main looper, so each test moves the clock by hand. The dialog a test sees is the AlertDialog
 * that the stub InterstitialAd puts up from show(), and ShadowDialog records it.
 */
package com.pelmeren.psmp;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The banner's network check and the interstitial's 35-second timer. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void offlineAtCreationThereIsNoBanner() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The null network is set before buildActivity, so the activity finds itself offline while
        // it is being created.
        shadowOf(cm).setActiveNetworkInfo(null);

        Practice_five activity = Robolectric.buildActivity(Practice_five.class).setup().get();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_layout)).getChildCount());
    }

    @Test
    public void theInterstitialShowsAfter35SecondsInTheForeground() {
        Robolectric.buildActivity(Practice_nice.class).setup();
        // Idling runs only the tasks that are due. At 34 seconds the delayed show has not run, so
        // no dialog exists yet.
        ShadowLooper.idleMainLooper(34, SECONDS);
        assertNull(ShadowDialog.getLatestDialog());

        // One more second brings the total to 35, so the delayed show runs and the stub's dialog
        // is showing.
        ShadowLooper.idleMainLooper(1, SECONDS);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
    }

    @Test
    public void pausingCancelsTheInterstitialAndResumingStartsTheWaitAgain() {
        ActivityController<Practice_four> controller = Robolectric.buildActivity(Practice_four.class).setup();
        ShadowLooper.idleMainLooper(30, SECONDS);
        controller.pause();
        // Pausing at 30 seconds and then idling 60 more reaches 90 in total. No dialog by then
        // shows that the pending show was cancelled, not just delayed.
        ShadowLooper.idleMainLooper(60, SECONDS);
        assertNull(ShadowDialog.getLatestDialog());

        controller.resume();
        // The 30 seconds spent before the pause do not count after resume. The wait starts over,
        // so at 34 seconds there is still nothing, and the show comes at 35.
        ShadowLooper.idleMainLooper(34, SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
