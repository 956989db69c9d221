package unnamed;

import android.view.View;

public final class ViewExtensionsKt {

	public static final void show(View receiver) {
		receiver.setVisibility(View.VISIBLE);
	}

	public static final void hide(View receiver) {
		// GONE, not INVISIBLE, so the view also gives up its layout space.
		receiver.setVisibility(View.GONE);
	}
}
