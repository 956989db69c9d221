// Stands in for the data binding runtime's DataBinderMapper (not served here): turns a layout id
// and its inflated views into their binding; mappers chain through getDataBinderMappers().
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.List;

public abstract class BindingMapper {

    public abstract ViewDataBinding getBinding(BindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getBinding(BindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract List<BindingMapper> getDataBinderMappers();
}
