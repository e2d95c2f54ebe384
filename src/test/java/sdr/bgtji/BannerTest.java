/*
 * Robolectric tests that show the dialog raised by banner.group on a bare activity, press one of
 * its buttons, then check the resulting toast, image and started intent. Both tests go through
 * click, which shows the dialog, presses the chosen button, drains the main looper and asserts the
 * dialog closed.
 */
package sdr.bgtji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private AlertDialog click(int which) {
        banner.group(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Idling the main looper runs work posted by the click, so toasts and started activities
        // are recorded before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void showsBannerAndOpensChannel() {
        AlertDialog dialog = click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Created", ShadowToast.getTextOfLatestToast());
        // The cast requires the dialog's custom view to be an ImageView, and the assertion
        // requires that view to hold a drawable.
        assertNotNull(((ImageView) shadowOf(dialog).getView()).getDrawable());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://t.me/example_channel"), intent.getData());
    }

    @Test
    public void cancelStartsNothing() {
        click(AlertDialog.BUTTON_NEUTRAL);
        // A null result means the neutral button started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
