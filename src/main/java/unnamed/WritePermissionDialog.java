/*
 * Builds an alert dialog that asks the user to grant write access; whether otg is set decides the
 * layout and the illustrations. Confirming dismisses the dialog and then runs the callback.
 * Cancelling instead goes to a shared listener that clears the pending callback on
 * SdCardPickerActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WritePermissionDialog {
	private final Function0<Unit> callback;
	private AlertDialog dialog;
	private final boolean otg;

	public WritePermissionDialog(final SdCardPickerActivity activity, boolean otg, Function0<Unit> callback) {
		this.otg = otg;
		this.callback = callback;
		// The otg layout has one image view and the other layout has two, which is why the image
		// loads below differ by branch.
		int layout = this.otg ? R.layout.dialog_write_permission_otg : R.layout.dialog_write_permission;
		View view = activity.getLayoutInflater().inflate(layout, null);
		RequestManager requestManager = Glide.with(activity);
		DrawableTransitionOptions fade = DrawableTransitionOptions.withCrossFade();
		if (this.otg) {
			requestManager.load(R.drawable.img_write_permission_otg).transition(fade)
					.into((ImageView) view.findViewById(R.id.write_permissions_dialog_otg_image));
		} else {
			requestManager.load(R.drawable.img_write_permission).transition(fade)
					.into((ImageView) view.findViewById(R.id.write_permissions_dialog_image));
			requestManager.load(R.drawable.img_write_permission_sd).transition(fade)
					.into((ImageView) view.findViewById(R.id.write_permissions_dialog_image_sd));
		}
		AlertDialog alertDialog = new AlertDialog.Builder(activity)
				.setPositiveButton(R.string.write_permission_confirm, new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface dialog, int which) {
						WritePermissionDialog.onConfirm(WritePermissionDialog.this);
					}
				}).setOnCancelListener(WritePermissionDialogCancelListener.instance).create();
		DialogsKt.setupDialog(activity, view, alertDialog, R.string.write_permission_title, null, 8, null);
		// Nothing in this class calls show, so here the dialog is only built and stored.
		this.dialog = alertDialog;
	}

	public static final void onConfirm(WritePermissionDialog permissionDialog) {
		permissionDialog.dismissAndNotify();
	}

	private final void dismissAndNotify() {
		// The dialog is dismissed before the callback runs, so the callback starts with the dialog
		// already closing.
		this.dialog.dismiss();
		this.callback.invoke();
	}
}
