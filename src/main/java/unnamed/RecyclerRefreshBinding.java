/*
 * Declares the typed views of a list screen: two FrameLayouts, a RecyclerView and the app's own
 * SwipeRefreshLayout. It also gives static helpers that inflate R.layout.fragment_video into a
 * binding of this type. The fields are fixed once a subclass's constructor has passed them up.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelledex.videoplayer.view.theview.view.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    protected RecyclerRefreshBinding(BindingComponent bindingComponent, View root, int localFieldCount,
        FrameLayout topFrame, FrameLayout bottomFrame, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);

        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RecyclerRefreshBinding inflateLayout(LayoutInflater inflater) {
        // Same as the two-argument form, using the component returned by
        // DataBindingUtil.getDefaultComponent().
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerRefreshBinding inflateLayout(LayoutInflater inflater, BindingComponent bindingComponent) {
        // Both overloads end here. The layout is always R.layout.fragment_video, whatever
        // component is given, with null as the parent and false as the attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video, null, false, bindingComponent);
    }
}
