/*
 * Wraps an AlertDialog around an inflated custom layout holding a message, a checkbox and two
 * buttons, and routes button clicks to a ButtonListener. The constructor inflates the layout and
 * binds the views at once, so setMessage and isChecked work before the dialog exists.
 * setOnCancelListener goes to the builder, so it only reaches the dialog if it is called before
 * the first show.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.pelledex.videoplayer.R;

public class ConfirmDialog implements View.OnClickListener {

    private ButtonListener listener;

    /**
     * Starts empty so bindViews has text to set before any setMessage call.
     */
    private CharSequence message = "";

    private AlertDialog dialog;

    private AlertDialog.Builder builder;

    private final Context context;

    private AppCompatTextView messageView;

    private AppCompatButton positiveButton;

    private AppCompatButton negativeButton;

    private CheckBox checkBox;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the builder takes the view through setView.
        View dialogView = inflater.inflate(R.layout.alert_customise_dialog, null, false);
        builder.setView(dialogView);
        bindViews(dialogView);

    }

    private void bindViews(View alert) {
        messageView = alert.findViewById(R.id.message);
        checkBox = alert.findViewById(R.id.checkbox);
        positiveButton = alert.findViewById(R.id.positive_btn);
        negativeButton = alert.findViewById(R.id.negative_btn);
        messageView.setText(message);
    }

    /**
     * The first call builds the dialog from builder, later calls show the same one again. Click
     * listeners are attached only after it is shown.
     */
    public void show() {
        if (dialog == null) dialog = builder.create();
        dialog.show();
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    /**
     * Before the first show, dialog is still null; the resulting exception is caught and reported
     * as false.
     */
    public boolean isShowing(){
        try {
            return dialog.isShowing();
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener){
        builder.setOnCancelListener(listener);
    }

    /**
     * Called before the first show, the failure is sent to AnalyticsReporter and printed instead
     * of thrown.
     */
    public void dismiss() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
            e.printStackTrace();
        }
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With a listener set, the click is handed over and the dialog stays open until the
        // listener dismisses it; without one, either button just dismisses.
        switch (v.getId()){
            case R.id.positive_btn:
                if (listener == null){
                    dismiss();
                    break;
                }
                listener.onPositiveClick();
                break;
            case R.id.negative_btn:
                if (listener == null){
                    dismiss();
                    break;
                }
                listener.onNegativeClick();
                break;
        }
    }

    /**
     * The checkbox is bound in the constructor, so its state can be read whether or not the dialog
     * has been shown.
     */
    public boolean isChecked() {
        try {
            return checkBox.isChecked();
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        // Updates the bound view directly, so a call after show changes the open dialog's text.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public interface ButtonListener {

        void onPositiveClick();

        void onNegativeClick();
    }

}
