/*
 * Calls the base with a count of zero, then calls setRootTag on the root; the class keeps no view
 * references.
 */
package unnamed;

import android.view.View;

/**
 * Binding of layout_equalizer, the equalizer panel included in activity_video: its root alone, with no bound values.
 */
public class EqualizerBinding extends ViewBindingBase {

    public EqualizerBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
