/*
 * Checks that the play button starts `Main2Activity` only once the checkbox is ticked.
 * Interstitial shows are counted through log lines: each `InterstitialAd.show()` writes one
 * "interstitial show" line under the "Ads" tag.
 */
package com.sellarix.talatdaqat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private long interstitialsShown() {
        // `ShadowLog` is reset between tests, so the count covers only this test's activity.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("interstitial show")).count();
    }

    @Test
    public void buttonWithBoxUntickedStartsNothing() {
        activity.findViewById(R.id.bttn_1_1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tickingShowsTheLoadedAdAndTheButtonOpensTheVideoScreen() {
        // The test expects ticking to show the interstitial whose load finished during setup.
        activity.findViewById(R.id.checkboxplay).performClick();
        assertEquals(1, interstitialsShown());

        activity.findViewById(R.id.bttn_1_1).performClick();
        assertEquals(Main2Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // `show()` clears the loaded flag, and the next load only sets it when its task posted to
        // the main looper runs. That task has not run yet, so this click shows nothing and the
        // count stays 1.
        assertEquals("the fresh interstitial is not loaded yet", 1, interstitialsShown());

        // Idling runs the posted load task, so the next click finds a loaded ad and the count
        // becomes 2.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bttn_1_1).performClick();
        assertEquals(2, interstitialsShown());
    }
}
