/*
 * Keeps multi-selection state for VideoItem rows: selectedPositions holds the data positions of
 * selected rows, and a mode flag together with the optional selectionListener reports changes.
 * toggleItem is the entry point for taps, and selecting a row enters selection mode first. Leaving
 * the mode through setSelectionMode clears both the item flags and the position set.
 */
package unnamed;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean selectionMode = false;
    private boolean allSelected = false;
    /**
     * Deselecting deletes the key, so only true values are stored and size() is the selected
     * count.
     */
    public SparseBooleanArray selectedPositions = new SparseBooleanArray();
    public TimelineListener selectionListener;
    private ArrayList<Uri> selectedUris = new ArrayList<>();
    public List<VideoItem> videos = new ArrayList<>();
    public int totalCount = 0;
    public boolean longClickEnabled = true;

    public void toggleItem(int position) {
        // Selection mode is turned on without a full refresh, and the listener learns the mode
        // before the row is added.
        if (selectedPositions.get(position, false)) {
            setItemSelected(position, false);
        } else {
            setSelectionMode(true, false);
            selectionMode = true;
            if (selectionListener != null)
                selectionListener.onSelectionModeChanged(selectionMode);
            setItemSelected(position, true);
        }
    }

    private void setItemSelected(int position, boolean selected) {
        if (selected)
            selectedPositions.put(position, selected);
        else
            selectedPositions.delete(position);

        allSelected = selectedPositions.size() == getItemCount();
        if (selectionListener != null)
            selectionListener.onSelectionChanged();
    }

    public void clearSelection() {
        selectedPositions.clear();

        // Only the position set is cleared here; setSelectionMode resets the VideoItem flags
        // before calling this.
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode, boolean notify) {
        // Nothing happens, not even a notification, when the mode is unchanged.
        if (!(selectionMode == this.selectionMode)) {
            this.selectionMode = selectionMode;

            if (!selectionMode) {
                // The selected videos must be read before clearSelection empties the positions
                // used to look them up; getSelectedVideos marks them true, and this loop then sets
                // them false.
                for (VideoItem video : getSelectedVideos())
                    video.setSelected(false);
                clearSelection();
            }
            if (notify) notifyDataSetChanged();
            if (selectionListener != null)
                selectionListener.onSelectionModeChanged(selectionMode);
        }
    }

    public ArrayList<Uri> getSelectedUris() {
        // The same list object is cleared and refilled on every call, so a list returned earlier
        // changes with the next call.
        selectedUris.clear();
        for (int i = 0, size = selectedPositions.size(); i < size; i++) {
            VideoItem video = videos.get(selectedPositions.keyAt(i));
            selectedUris.add(video.getUri());
        }
        return selectedUris;
    }

    public ArrayList<VideoItem> getSelectedVideos() {
        ArrayList<VideoItem> selectedVideos = new ArrayList<>();
        for (int i = 0, size = selectedPositions.size(); i < size; i++) {
            // Positions come out in ascending order, and each video found has its selected flag
            // set as a side effect.
            VideoItem video = videos.get(selectedPositions.keyAt(i));
            video.setSelected(true);
            selectedVideos.add(video);
        }
        return selectedVideos;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }
}
