/*
 * Same shape as the equalizer binding: a zero count for the base, then setRootTag on the same root
 * view.
 */
package unnamed;

import android.view.View;

/**
 * Binding of place_nodata_view, the empty-list notice included in fragment_photo: its root alone, with no bound values.
 */
public class PlaceNoDataBinding extends ViewBindingBase {

    public PlaceNoDataBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
