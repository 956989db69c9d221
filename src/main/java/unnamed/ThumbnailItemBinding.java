/*
 * Binds the thumbnail item layout. mapBindings resolves seven slots: the FrameLayout root in 0 and
 * six ids in 1 to 6. The constructor casts each into the base class field of matching type. Once
 * built, the class keeps only a lock-guarded pending flag; invalidateAll() sets it with a rebind
 * request, and executeBindings() clears it without writing any view.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ThumbnailItemBinding extends ThumbnailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_thumbnail, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.text_container, 3);
        sViewsWithIds.put(R.id.item_title, 4);
        sViewsWithIds.put(R.id.item_container, 5);
        // item_icon in slot 6 becomes rightIcon, and left_icon in slot 2 becomes leftIcon.
        // icon_thumbnail in slot 1 is the plain ImageView iconView.
        sViewsWithIds.put(R.id.item_icon, 6);
    }

    private long dirtyFlags = -1L;

    public ThumbnailItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ThumbnailItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (FrameLayout) bindings[0]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]);
        // rootFrame is slot 0, already stored by super(). Its tag is cleared before setRootTag
        // ties root to this binding.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
