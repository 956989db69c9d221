/*
 * Places header rows between the rows of a wrapped VideoListAdapter so that one RecyclerView shows
 * both. Headers live in a SparseArray keyed by their adapter position, and toDataPosition and
 * toAdapterPosition convert between list rows and data rows by counting the headers before them.
 * An observer relays every change reported by the data adapter, with the position converted, while
 * binding, view types and ids for non-header rows are delegated to the data adapter. The
 * RecyclerView's GridLayoutManager is given a span lookup that makes each header fill a whole row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Comparator;

public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionTitleProvider {
    private final Context context;
    /**
     * Tracks whether the data adapter has any rows; when it has none, the whole list reports zero
     * items, headers included.
     */
    private boolean hasItems = true;
    private LayoutInflater inflater;
    private int headerLayout;
    private int headerTextId;
    public VideoListAdapter dataAdapter;
    /**
     * Keys are adapter positions, and SparseArray keeps them in ascending order, which lets the
     * loop in toDataPosition stop at the first header below the row.
     */
    private SparseArray<LabelItem> headers = new SparseArray<>();
    private RecyclerView recyclerView;
    private int lastHeaderIndex = -1;

    public SectionedAdapter(Context context, int headerLayout,
                            int headerTextId, final RecyclerView recyclerView,
                            VideoListAdapter dataAdapter) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.headerLayout = headerLayout;
        this.headerTextId = headerTextId;
        this.dataAdapter = dataAdapter;

        this.context = context;
        this.recyclerView = recyclerView;

        // Each change refreshes hasItems and is forwarded to the same call on this adapter, its
        // data position moved below the headers above it.
        dataAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                hasItems = dataAdapter.getItemCount() > 0;
                SectionedAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int fromPosition, int itemCount) {
                hasItems = dataAdapter.getItemCount() > 0;
                SectionedAdapter.this.notifyItemRangeChanged(toAdapterPosition(fromPosition), itemCount);
            }

            @Override
            public void onItemRangeInserted(int fromPosition, int itemCount) {
                hasItems = dataAdapter.getItemCount() > 0;
                SectionedAdapter.this.notifyItemRangeInserted(toAdapterPosition(fromPosition), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int fromPosition, int itemCount) {
                hasItems = dataAdapter.getItemCount() > 0;
                SectionedAdapter.this.notifyItemRangeRemoved(toAdapterPosition(fromPosition), itemCount);
            }
        });

        setupSpanLookup(recyclerView);
    }

    public void setupSpanLookup(RecyclerView recyclerView) {
        // The RecyclerView must already have a GridLayoutManager; any other manager fails this
        // cast.
        final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes every span of the grid, so it sits on its own row, while each
                // data row takes one span.
                return isHeaderPosition(position) ? manager.getSpanCount() : 1;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is reserved for headers. Data types are shifted up by one in getItemViewType
        // and shifted back down here.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(headerLayout, parent, false);
            return new HeaderHolder(view, headerTextId);
        }

        return dataAdapter.createItemHolder(parent, viewType - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            HeaderHolder headerHolder = (HeaderHolder) holder;

            // The header text comes from the label stored under this exact adapter position.
            headerHolder.titleView.setText(headers.get(position).getLabel());
        } else {
            dataAdapter.onBindViewHolder(holder, toDataPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (isHeaderPosition(position)) ? 0 :
                dataAdapter.getItemViewType(toDataPosition(position)) + 1;
    }

    public void setHeaders(LabelItem[] headers) {
        // Previous headers are dropped, so each call replaces the whole set.
        this.headers.clear();

        // Headers are sorted by ascending dataPosition, which the position numbering below depends
        // on.
        Arrays.sort(headers, new Comparator<LabelItem>() {
            @Override
            public int compare(LabelItem lhs, LabelItem rhs) {
                return compareLabels(lhs, rhs);
            }

            public int compareLabels(LabelItem a, LabelItem b) {
                // Labels with equal data positions compare as equal and keep their relative order,
                // since Arrays.sort on objects is stable.
                return (a.dataPosition == b.dataPosition) ? 0
                        : (a.dataPosition < b.dataPosition ? -1 : 1);
            }
        });

        int position;
        for (position = 0; position < headers.length; position++) {
            // The caller's array is sorted in place, and each label's adapterPosition is
            // overwritten.
            LabelItem label = headers[position];
            // Each earlier header pushes later ones down one row. For example, data positions 0, 3
            // and 7 become header positions 0, 4 and 9.
            label.adapterPosition = position + label.dataPosition;
            this.headers.append(label.adapterPosition, label);
        }

        notifyDataSetChanged(); // Redraw
    }

    /**
     * Returns -1 for a header. Otherwise each header at or before the row lowers the result by
     * one: with headers at rows 0, 4 and 9, row 6 has two headers before it and maps to data
     * position 4.
     */
    public int toDataPosition(int itemPosition) {
        if (isHeaderPosition(itemPosition))
            return -1;

        int headerOffset = 0;
        for (int x = 0; x < headers.size(); x++) {
            if (headers.valueAt(x).adapterPosition <= itemPosition)
                headerOffset--;
            else
                break;
        }
        return itemPosition + headerOffset;
    }

    /**
     * Adds the headers over data rows at or above the data position. With headers over data
     * positions 0, 3 and 7, data position 3 maps to 5.
     */
    public int toAdapterPosition(int dataPosition) {
        // With headers over data positions 0, 3 and 7, data position 8 passes all three and maps
        // to 11.
        int position = dataPosition;
        for (int x = 0; x < headers.size(); x++)
            if (headers.valueAt(x).dataPosition <= dataPosition)
                position++;
        return position;
    }

    public boolean isHeaderPosition(int position) {
        // A position counts as a header only if setHeaders stored a label under that exact key.
        return headers.get(position) != null;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by the header's index, so the first header
        // gets MAX_VALUE and the second MAX_VALUE minus one.
        return (isHeaderPosition(position)) ?
                Integer.MAX_VALUE - headers.indexOfKey(position) :
                dataAdapter.getItemId(toDataPosition(position));
    }

    @Override
    public int getItemCount() {
        // When the data adapter is empty, the headers are not shown either.
        return hasItems ? (dataAdapter.getItemCount() + headers.size()) : 0;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops any view animation still running as the row leaves the window.
        holder.itemView.clearAnimation();
    }

    @Override
    public String getSectionTitle(int position) {
        // Header rows give their label as a String, and data rows give the folder of the video at
        // the converted position.
        if (isHeaderPosition(position))
            return (String) headers.get(position).getLabel();
        return dataAdapter.videos.get(toDataPosition(position)).getFolder();
    }

    /**
     * Simple class to store / display section headers
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderHolder(View itemView, int headerTextId) {
            super(itemView);

            titleView = itemView.findViewById(headerTextId);
        }
    }


}
