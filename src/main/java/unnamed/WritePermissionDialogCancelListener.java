/*
 * A single shared instance; when a dialog using it is cancelled, it sets the pending callback held
 * by SdCardPickerActivity's companion to null.
 */
package unnamed;

import android.content.DialogInterface;

final class WritePermissionDialogCancelListener implements DialogInterface.OnCancelListener {

	public static final WritePermissionDialogCancelListener instance = new WritePermissionDialogCancelListener();

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		SdCardPickerActivity.Companion.setPendingCallback(null);
	}
}
