/*
 * Builds `SplashScreen` and waits, through the application's shadow, for the intent its timer
 * thread starts. The tests check the title text and font, that the target is `MainActivity`, and
 * that a recreated splash starts it only once. `awaitStartedActivity` does the waiting for both
 * tests.
 */
package com.sellarix.talatdaqat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsTitleInTheFontThenOpensMainActivity() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TextView title = splash.findViewById(R.id.tv);
        assertEquals("ثلاث دقات - أبو و يسرا", title.getText().toString());
        // The family name reported by the shadow is the asset path the typeface was loaded from.
        assertEquals("fonts/cairosemiBold.ttf",
                shadowOf(title.getTypeface()).getFontDescription().getFamilyName());

        // If nothing starts within 10 s, `awaitStartedActivity` returns null and this line throws.
        assertEquals(MainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rotatedSplashOpensMainActivityOnce() throws Exception {
        // `recreate()` destroys the first instance and builds a new one, as a rotation does, so
        // each instance could schedule its own timer.
        Robolectric.buildActivity(SplashScreen.class).setup().recreate();

        assertEquals(MainActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
        // Gives a second timer time to fire, so a null here means only one start occurred.
        Thread.sleep(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Waits up to 10 s for the splash's timer thread to start the next screen. */
    private static Intent awaitStartedActivity() throws InterruptedException {
        Intent next = null;
        // At most 100 polls, 100 ms apart.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            // The application's shadow is polled, so no activity reference is needed, which suits
            // the recreate case where the instance is replaced.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
