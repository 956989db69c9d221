// Stands in for the data binding adapters library's generated mapper (not served here): the
// library has no layouts, so it maps nothing.
package com.android.databinding.library.baseAdapters;

import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.Collections;
import java.util.List;

import unnamed.BindingComponent;
import unnamed.BindingMapper;

public class DataBinderMapperImpl extends BindingMapper {

    @Override
    public ViewDataBinding getBinding(BindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getBinding(BindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public List<BindingMapper> getDataBinderMappers() {
        return Collections.emptyList();
    }
}
