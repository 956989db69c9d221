/*
 * Binds a grid of video thumbnails, each showing duration text and an image loaded through Glide,
 * on top of the selection state kept by SelectableAdapter. Each VideoHolder handles taps and long
 * presses, toggling rows and queuing them in animatingPositions so that the next bind grows the
 * selection overlay in. When an owner fragment is present, holder positions are translated through
 * its timeline header adapter, because the rows are shown inside that wrapping adapter.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter that is used for displaying videos as a list
 */
public class VideoListAdapter extends SelectableAdapter {
    private final Context context;
    private final RequestManager imageLoader;
    private final VideoListFragment owner;
    /**
     * One-shot flag that lets the next selected bind animate; the bind that uses it clears it.
     */
    private boolean animateNext;
    /**
     * Data positions whose next bind should animate; each one is removed when that bind runs.
     */
    List<Integer> animatingPositions = new ArrayList<>();

    public VideoListAdapter(VideoListFragment owner,
                            Context context,
                            final RequestManager imageLoader,
                            List<VideoItem> videos) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.videos = videos;
        this.owner = owner;

        setHasStableIds(true);
    }

    public void appendItems(List<VideoItem> videos) {
        // The old length is captured before adding, as the start of the appended range.
        int prevLength = getItemCount();
        this.videos.addAll(videos);

        notifyItemRangeChanged(prevLength, getItemCount());
    }

    /**
     * The list is emptied without any notification. replaceItems calls notifyDataSetChanged() afterwards.
     */
    public void clearItems() {
        videos.clear();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public VideoHolder createItemHolder(ViewGroup parent, int type) {
        // Every view type gets the same thumbnail layout; the type argument is not used.
        ThumbnailBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.item_photo, parent, false);

        return new VideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (videos.size() < position)
            return;

        try {
            VideoHolder videoHolder = (VideoHolder) holder;

            VideoItem item = videos.get(position);
            boolean isSelected = selectedPositions.get(position, false);

            // The grow animation runs only for a selected row in selection mode that was just
            // tapped or flagged by animateNext; every other bind snaps straight to its final
            // state.
            if (isSelectionMode() && isSelected && (animateNext || (animatingPositions.indexOf(position) != -1))) {
                // Grow in the animation
                videoHolder.binding.rightIcon.animate().scaleX(1f).scaleY(1f).alpha(1.f).setDuration(250);
                videoHolder.binding.itemContainer.animate().scaleX(1f).scaleY(1f).alpha(1.f).setDuration(250);
                animateNext = false;
                // indexOf yields an index, so remove(int) drops that entry rather than an element
                // equal to the position.
                animatingPositions.remove(animatingPositions.indexOf(position));
            } else {
                // Unselected rows get alpha and scale 0, which hides the check icon and overlay,
                // so a recycled view shows this row's state.
                videoHolder.binding.rightIcon.setAlpha(isSelected ? 1.f : 0.f);
                videoHolder.binding.rightIcon.setScaleX(isSelected ? 1f : 0.f);
                videoHolder.binding.rightIcon.setScaleY(isSelected ? 1f : 0.f);

                videoHolder.binding.itemContainer.setAlpha(isSelected ? 1.f : 0.f);
                videoHolder.binding.itemContainer.setScaleX(isSelected ? 1f : 0.f);
                videoHolder.binding.itemContainer.setScaleY(isSelected ? 1f : 0.f);
            }

            // The title text shows the duration.
            videoHolder.binding.titleText.setText(item.getDurationText());

            // Thumbnails fade in over 150 ms, with a placeholder shown until they load.
            imageLoader
                    .load(item.getUri())
                    .placeholder(R.drawable.video)
                    .transition(DrawableTransitionOptions.withCrossFade(150))
                    .into(videoHolder.binding.iconView);
        } catch (Exception e) {
            // Any binding failure, such as a holder of another type, is reported and the row is
            // left as it is.
            AnalyticsReporter.reportException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        try {
            VideoHolder videoHolder = (VideoHolder) holder;
            // Cancels any pending image load for the recycled view, so that a late result for the
            // old row doesn't land on the new one.
            imageLoader.clear(videoHolder.binding.iconView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setItemClickListener(TimelineListener listener) {
        selectionListener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void replaceItems(List<VideoItem> newItems) {
        // Clearing sends no notification, so the full refresh at the end covers both the removal
        // and the new rows.
        clearItems();
        appendItems(newItems);
        notifyDataSetChanged();
    }

    public class VideoHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        public final ThumbnailBinding binding;

        VideoHolder(ThumbnailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the thumbnail image receives taps and long presses.
            binding.iconView.setOnClickListener(this);
            binding.iconView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // In selection mode a tap toggles the row; otherwise the listener, if set, receives
            // the raw adapter position, which includes headers when the adapter is wrapped.
            if (isSelectionMode()) {
                // Selection is keyed by data position, the holder position counts the headers
                // above the row.
                int pos = getAdapterPosition();
                int convertedPos;

                if (owner == null)
                    convertedPos = pos;
                else
                    convertedPos = owner.getTimelineHeaderAdapter().toDataPosition(pos);

                toggleItem(convertedPos);

                // The position is queued before the change is posted, so the bind that the change
                // triggers plays the grow animation.
                animatingPositions.add(convertedPos);

                // The change is posted on this adapter with the data position, and the wrapping
                // sectioned adapter's observer moves it below the headers.
                VideoListAdapter.this.notifyItemChanged(convertedPos);
            } else if (selectionListener != null)
                selectionListener.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            // A long press toggles the row whether or not selection mode is on, since selecting
            // enters the mode; the position is converted in the same way as for a tap.
            if (longClickEnabled) {
                int pos = getAdapterPosition();
                int convertedPos;

                if (owner == null)
                    convertedPos = pos;
                else
                    convertedPos = owner.getTimelineHeaderAdapter().toDataPosition(pos);

                toggleItem(convertedPos);

                animatingPositions.add(convertedPos);

                VideoListAdapter.this.notifyItemChanged(convertedPos);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
