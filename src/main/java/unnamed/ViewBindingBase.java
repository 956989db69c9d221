/*
 * Gives bindings one boolean pending state: true at first and after invalidateAll(), which also
 * requests a rebind, and false after executeBindings(). hasPendingBindings() returns it as is.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewBindingBase extends ViewDataBinding {

    private boolean dirty = true;

    protected ViewBindingBase(BindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void executeBindings() {
        dirty = false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
