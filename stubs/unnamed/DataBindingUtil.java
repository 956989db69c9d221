// Stands in for the data binding runtime's DataBindingUtil (not served here): inflates a layout
// and binds it through the app's mapper chain, or binds a view already inflated by its root tag.
package unnamed;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final BindingMapper rootMapper = new com.pelledex.videoplayer.DataBinderMapperImpl();
    private static BindingComponent defaultComponent;

    /** The default binding component. */
    public static BindingComponent getDefaultComponent() {
        // This always returns null, because this stub has no setDefaultComponent; the data binding
        // runtime lets the app set a default component.
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, BindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // This binds only the last child added; the runtime binds every view the inflation
            // added, as it does for a merge layout.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** The view's binding if it has one, else a new one found by its root tag. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = layoutId(rootMapper, (String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(defaultComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // This binds only the first child of the content view; the runtime binds all of its
        // children when there are several.
        return bind(defaultComponent, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(BindingComponent bindingComponent, View root, int layoutId) {
        return (T) binding(rootMapper, bindingComponent, root, layoutId);
    }

    private static ViewDataBinding binding(BindingMapper mapper, BindingComponent bindingComponent, View root,
            int layoutId) {
        ViewDataBinding binding = mapper.getBinding(bindingComponent, root, layoutId);
        for (BindingMapper next : mapper.getDataBinderMappers()) {
            if (binding != null) {
                break;
            }
            binding = binding(next, bindingComponent, root, layoutId);
        }
        return binding;
    }

    private static int layoutId(BindingMapper mapper, String tag) {
        int id = mapper.getLayoutId(tag);
        for (BindingMapper next : mapper.getDataBinderMappers()) {
            if (id != 0) {
                break;
            }
            id = layoutId(next, tag);
        }
        return id;
    }
}
