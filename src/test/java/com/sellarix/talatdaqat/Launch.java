/*
 * Builds the screen named by the launcher intent, then polls that screen's shadow until it starts
 * another screen, and builds that one the same way. `show` turns an intent into a running activity
 * of the class its component names. `print` walks the activity's decor view tree depth first, so
 * texts appear in layout order.
 */
package com.sellarix.talatdaqat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a phone's launcher does, prints the splash screen's texts,
 * waits out its timer and prints the texts of the screen it opened. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // The launcher intent is looked up by the application id "com.example.talatdaqat", not by
        // this Java package. If no launcher activity is declared, `show` fails on the null intent.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.talatdaqat");
        Activity splash = show(launch);
        Intent next = null;
        // Polls at most 100 times, 100 ms apart. If nothing starts within 10 s, `next` stays null
        // and the second `show` throws.
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            // Each call takes the pending intent off the shadow, so a started intent is seen once.
            next = shadowOf(splash).getNextStartedActivity();
        }
        show(next);
    }

    private static Activity show(Intent intent) throws Exception {
        // `asSubclass` throws `ClassCastException` if the component names a class that is not an
        // `Activity`.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // `setup()` drives the activity through create, start, resume and visible, so the layout
        // is inflated before printing.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // Buttons extend `TextView`, so their labels print too. Other leaf views, such as images,
        // print nothing.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
