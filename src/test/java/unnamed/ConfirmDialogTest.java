/*
 * Tests ConfirmDialog on a plain Activity given the app theme. Without a listener, either button
 * dismisses the dialog, and it can be shown again afterwards. Once a listener is set, the positive
 * and negative buttons call it in click order and the dialog stays open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pelledex.videoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogTest {

    private ConfirmDialog showDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The app theme is applied to the activity before the dialog is created from it.
        activity.setTheme(R.style.AppTheme);
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setMessage("Delete 2 videos?");
        dialog.show();
        return dialog;
    }

    @Test
    public void showsMessageAndCheckboxAndWithoutAListenerAButtonDismisses() {
        ConfirmDialog dialog = showDialog();
        // Views are looked up on the most recent dialog Robolectric recorded, which is the one
        // just shown.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Delete 2 videos?", ((TextView) shown.findViewById(R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.checkbox).getVisibility());
        // Clicking the checkbox toggles it, and isChecked reads that state back from the dialog.
        shown.findViewById(R.id.checkbox).performClick();
        assertTrue(dialog.isChecked());

        shown.findViewById(R.id.negative_btn).performClick();
        assertFalse(dialog.isShowing());

        // A dismissed dialog can be shown again.
        dialog.show();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void withAListenerTheButtonsCallItAndTheDialogStays() {
        ConfirmDialog dialog = showDialog();
        final List<String> clicks = new ArrayList<>();
        dialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onPositiveClick() {
                clicks.add("positive");
            }

            @Override
            public void onNegativeClick() {
                clicks.add("negative");
            }
        });
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.positive_btn).performClick();
        shown.findViewById(R.id.negative_btn).performClick();
        assertEquals(List.of("positive", "negative"), clicks);
        // Button clicks with a listener set never dismiss the dialog.
        assertTrue(dialog.isShowing());
    }
}
