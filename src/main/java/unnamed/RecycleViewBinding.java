/*
 * Same shape as the load-more binding: the list layout's root goes to ViewBindingBase with a zero
 * count, then to setRootTag.
 */
package unnamed;

import android.view.View;

/**
 * Binding of layout_recycleview, the list included in fragment_photo: its root alone, with no bound values.
 */
public class RecycleViewBinding extends ViewBindingBase {

    public RecycleViewBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
