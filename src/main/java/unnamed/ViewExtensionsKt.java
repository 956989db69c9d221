/*
 * Sets a view visible, or gone so it takes no layout space.
 */
package unnamed;

import android.view.View;

public final class ViewExtensionsKt {

	public static final void show(View view) {
		view.setVisibility(View.VISIBLE);
	}

	public static final void hide(View view) {
		view.setVisibility(View.GONE);
	}
}
