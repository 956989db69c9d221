// Stands in for the quick adapter library's multi-type adapter: each row's view type is its item's Typed.getKey(), inflated from the layout added for that type.
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiTypeAdapter<T extends Typed, VH extends QuickHolder> extends QuickAdapter<T, VH> {
    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutId) {
        layouts.put(type, layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getKey();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return (VH) new QuickHolder(LayoutInflater.from(parent.getContext())
                .inflate(layouts.get(viewType), parent, false), this);
    }
}
