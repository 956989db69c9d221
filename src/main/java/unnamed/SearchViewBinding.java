/*
 * Abstract data-binding base that stores eight views of a search screen as public final fields,
 * filled once by the constructor from SearchViewBindingImpl's mapped slots.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.pelledex.videoplayer.lib.materialsearchview.MaterialSearchView;
import com.pelledex.videoplayer.lib.spinkit.SpinKitView;

public abstract class SearchViewBinding extends ViewDataBinding {

    public final FrameLayout adContainer;

    public final CoordinatorLayout coordinatorMain;

    public final CoordinatorLayout coordinatorSecondary;

    public final FrameLayout frameContainer;

    public final SpinKitView loadingSpinner;

    public final MaterialSearchView searchView;

    public final Toolbar toolbar;

    public final Toolbar toolbarSecondary;

    /**
     * Parameter order is not field order: loadingSpinner comes second and frameContainer third.
     * SearchViewBindingImpl passes slot 0, the root, as coordinatorMain and slot 1 as
     * coordinatorSecondary, so its casts must follow this list position by position.
     */
    protected SearchViewBinding (BindingComponent bindingComponent, View root, int localFieldCount, FrameLayout adContainer, SpinKitView loadingSpinner, FrameLayout frameContainer, CoordinatorLayout coordinatorMain, CoordinatorLayout coordinatorSecondary, MaterialSearchView searchView, Toolbar toolbar, Toolbar toolbarSecondary) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.coordinatorMain = coordinatorMain;
        this.coordinatorSecondary = coordinatorSecondary;
        this.frameContainer = frameContainer;
        this.loadingSpinner = loadingSpinner;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarSecondary = toolbarSecondary;
    }
}
