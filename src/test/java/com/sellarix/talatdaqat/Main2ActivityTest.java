/*
 * Each test gets a fresh `Main2Activity` built by the field initializer. `click` presses a view
 * and returns the intent it started, so the share and store tests check the intents fired, not any
 * screen they open. The video test reads the VideoView's shadow state. The exit test works through
 * the dialog the exit button shows.
 */
package com.sellarix.talatdaqat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * JUnit creates a new instance per test method, so every test starts from a newly set-up
     * activity.
     */
    private final Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

    /**
     * Returns null if the click started nothing. Because `getNextStartedActivity` removes the
     * intent it returns, successive calls yield successive intents.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void playsTheBundledVideo() {
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.vv));
        // The URI ends with the raw resource id as a decimal integer, not a file name.
        assertEquals("android.resource://com.example.talatdaqat/" + R.raw.video, video.getVideoURIString());
        // `START` means `start()` was called on the view during setup.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void shareOffersTheShareBodyAsText() {
        Intent chooser = click(R.id.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in `EXTRA_INTENT`, so the text and type are
        // checked on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.sharebody, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAndMoreAppsOpenTheirStoreLinks() {
        Intent rate = click(R.id.bttn_2_2);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.talatdaqat", rate.getDataString());
        // The rate intent was already taken off the shadow above, so this click's intent is the
        // only one pending.
        Intent more = click(R.id.bttn_3_1);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=exampledev", more.getDataString());
    }

    @Test
    public void exitAsksAndNoLeavesTheScreenOpen() {
        // Pressed directly rather than through `click`, because this button shows a dialog instead
        // of starting an activity.
        activity.findViewById(R.id.bttn_2_1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("ثلاث دقات - أبو و يسرا", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("هل حقا تريد الخروج؟", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the main looper's queued work so the dismissal triggered by the button has taken
        // effect before `isShowing` is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
