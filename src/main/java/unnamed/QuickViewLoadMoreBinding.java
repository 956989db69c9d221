/*
 * Hands the load-more row's root to ViewBindingBase with a count of zero, then passes that root to
 * setRootTag.
 */
package unnamed;

import android.view.View;

/**
 * Binding of quick_view_load_more, the list's load-more row: its root alone, with no bound values.
 */
public class QuickViewLoadMoreBinding extends ViewBindingBase {

    public QuickViewLoadMoreBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
