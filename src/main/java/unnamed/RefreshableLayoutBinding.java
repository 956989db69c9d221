/*
 * Declares the references of a refreshable list layout, including two nested bindings for included
 * layouts and an FS reference. During construction it registers those nested bindings with this
 * one. A subclass supplies every reference, and all are final.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelledex.videoplayer.lib.fs.FS;

public abstract class RefreshableLayoutBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final View emptyView;
    public final FS fileView;
    public final View loadingView;
    public final PlaceNoDataBinding placeNoDataBinding;
    public final RecycleViewBinding recycleViewBinding;
    /**
     * This is the support-library SwipeRefreshLayout, unlike the app's own class used by
     * RecyclerRefreshBinding.
     */
    public final SwipeRefreshLayout refreshLayout;

    protected RefreshableLayoutBinding(BindingComponent bindingComponent, View root, int localFieldCount,
                                       RelativeLayout container, View emptyView, FS fileView, View loadingView,
                                       PlaceNoDataBinding placeNoDataBinding, RecycleViewBinding recycleViewBinding,
                                       SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        this.fileView = fileView;
        this.loadingView = loadingView;
        this.placeNoDataBinding = placeNoDataBinding;
        // Each included binding goes to setContainedBinding(...) only after its field is assigned,
        // so setContainedBinding(...) never sees an unset field.
        setContainedBinding(this.placeNoDataBinding);
        this.recycleViewBinding = recycleViewBinding;
        // ViewDataBinding's setContainedBinding records this binding as the container of each
        // include.
        setContainedBinding(this.recycleViewBinding);
        this.refreshLayout = refreshLayout;
    }

}
