// Stands in for the quick adapter library's view holder: row clicks go to the adapter's item listeners, registered child views to its child-click listener.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class QuickHolder extends RecyclerView.ViewHolder {
    private final QuickAdapter adapter;

    public QuickHolder(View itemView, final QuickAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.itemClickListener != null)
                    adapter.itemClickListener.onItemClick(adapter, v, getAdapterPosition());
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter.itemLongClickListener != null
                        && adapter.itemLongClickListener.onItemLongClick(adapter, v, getAdapterPosition());
            }
        });
    }

    public void addOnClickListener(int viewId) {
        itemView.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.itemChildClickListener != null)
                    adapter.itemChildClickListener.onChildClick(adapter, v, getAdapterPosition());
            }
        });
    }

    /**
     * A long press on the child counts as a long press on its row.
     */
    public void addOnLongClickListener(int viewId) {
        // BaseRecyclerViewAdapterHelper sends a child's long press to a separate item-child
        // long-click listener instead.
        itemView.findViewById(viewId).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return adapter.itemLongClickListener != null
                        && adapter.itemLongClickListener.onItemLongClick(adapter, v, getAdapterPosition());
            }
        });
    }
}
