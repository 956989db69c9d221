// Stands in for the BaseRecyclerViewAdapterHelper-style quick adapter (items, item and child click listeners) over RecyclerView.Adapter.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class QuickAdapter<T, VH extends QuickHolder> extends RecyclerView.Adapter<VH> {
    private List<T> data;
    OnItemClickListener itemClickListener;
    OnItemLongClickListener itemLongClickListener;
    OnItemChildClickListener itemChildClickListener;

    public QuickAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract void bindItem(VH holder, T item, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        // This counts only the items; the library's count also includes header, footer, empty and
        // load-more views when they are set.
        return data.size();
    }

    public void setItems(Collection<? extends T> values) {
        data = new ArrayList<>(values);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        // An index outside the list throws here; BaseRecyclerViewAdapterHelper's getItem returns
        // null for such an index instead.
        return data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(QuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(QuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onChildClick(QuickAdapter parent, View view, int position);
    }
}
