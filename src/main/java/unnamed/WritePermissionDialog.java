package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Explains how to grant write access. The otg flag picks the layout and images, and only the
 * confirm button runs the callback.
 */
public final class WritePermissionDialog {
	private final fhx<fha> callback;
	private jy dialog;
	private final boolean otg;

	public WritePermissionDialog(final SdCardPickerActivity activity, boolean otg, fhx<fha> callback) {
		this.otg = otg;
		this.callback = callback;
		int layout = this.otg ? 2131361846 : 2131361845;
		View view = activity.getLayoutInflater().inflate(layout, null);
		pm requestManager = pf.a(activity);
		vi fade = vi.c();
		// The otg layout fills one image view; the other layout fills two. Each image is loaded
		// with the same fade transition.
		if (this.otg) {
			pl<Drawable> request = requestManager.a(Integer.valueOf(2131165373)).a((pn) fade);
			View view2 = view;
			request.a((ImageView) view2.findViewById(R.id.write_permissions_dialog_otg_image));
		} else {
			pl<Drawable> request = requestManager.a(Integer.valueOf(2131165372)).a((pn) fade);
			View view3 = view;
			request.a((ImageView) view3.findViewById(R.id.write_permissions_dialog_image));
			pl<Drawable> request2 = requestManager.a(Integer.valueOf(2131165374)).a((pn) fade);
			View view4 = view;
			request2.a((ImageView) view4.findViewById(R.id.write_permissions_dialog_image_sd));
		}
		jy create = new jy.a(activity)
				.a(2131558555, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface dialogInterface, int i) {
						// Cancelling never runs the callback; the shared cancel listener clears
						// the activity's pending callback instead.
						WritePermissionDialog.onConfirm(WritePermissionDialog.this);
					}
				}).a((DialogInterface.OnCancelListener) WritePermissionDialogCancelListener.instance).b();
		DialogsKt.setupDialog(activity, view, create, 2131558486, null, 8, null);
		this.dialog = create;
	}

	public static final void onConfirm(WritePermissionDialog permissionDialog) {
		permissionDialog.dismissAndNotify();
	}

	private final void dismissAndNotify() {
		// The dialog is dismissed before the callback runs.
		this.dialog.dismiss();
		this.callback.a();
	}
}
