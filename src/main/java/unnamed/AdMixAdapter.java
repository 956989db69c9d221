/*
 * Shows a mixed list of video rows, folder rows and two kinds of native ad slots, each ListEntry
 * typed by its getKey() value: 1 for a video, 2 for a folder, 4 for a Google native ad and 5 for a
 * Facebook native banner ad. bindItem dispatches on the holder's view type to one binder per kind.
 * The ad binders pick a random ad from facebookAds or googleAds, and show a sponsored label or
 * hide the slot when no ad is ready. When the Facebook banner fails, or when items are set with
 * adsAtStart, loadNativeAds turns Facebook slots into Google slots and requests Google ads, which
 * are appended to googleAds as they arrive. Selection state lives on each entry's SelectableItem,
 * with selectedCount kept alongside, and toVideoPosition maps list positions to indices that skip
 * ad rows.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.pelledex.videoplayer.ui.activity.VideoActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

/**
 * The adapter that is used for displaying videos as a list
 */
public class AdMixAdapter extends MultiTypeAdapter<ListEntry, QuickHolder> implements QuickAdapter.OnItemChildClickListener {
    /**
     * When true, setItems requests four Google ads as soon as items are set, provided none are
     * held yet.
     */
    private final boolean adsAtStart;
    private final MediaSource mediaSource;
    Drawable topRoundedBackground;
    Drawable roundedBackground;
    private final RequestManager imageLoader;
    private final ToolbarActivity activity;
    /**
     * Exposed by isSelectionMode; turning it off through setSelectionMode also deselects every
     * row.
     */
    boolean selectionActive;
    /**
     * A running counter adjusted by toggleSelection and reset by selectAll, not recounted from the
     * entries.
     */
    private int selectedCount = 0;
    /**
     * Pools that the binders choose from. The Facebook list holds at most the constructor's banner
     * ad, while the Google list also grows with each ad the AdLoader delivers.
     */
    private ArrayList<com.facebook.ads.NativeBannerAd> facebookAds = new ArrayList<>();
    private ArrayList<GoogleNativeAd> googleAds = new ArrayList<>();
    private com.facebook.ads.NativeAd adHolder = null;
    private boolean adsVisible = true;
    private boolean adsEnabled = true;
    private int adInterval = 5;
    /**
     * Only the first Google ad to arrive calls notifyDataSetChanged(). Ads that arrive later are
     * used at the next bind.
     */
    private boolean needsRefresh = true;
    /**
     * Holds the loader from the latest loadNativeAds call that requested ads; each such call
     * replaces it.
     */
    private AdLoader adLoader;

    /**
     * Either ad argument may be null, in which case its pool starts empty.
     */
    public AdMixAdapter(ToolbarActivity context, List<ListEntry> itemList, RequestManager imageLoader,
                        com.facebook.ads.NativeBannerAd bannerAd, GoogleNativeAd googleAd, MediaSource mediaSource, boolean adsAtStart) {
        super(itemList);

        addItemType(1, R.layout.item_list_view);
        addItemType(2, R.layout.item_folder_view);
        addItemType(4, R.layout.item_gads_native);
        addItemType(5, R.layout.item_folder_native);

        activity = context;
        this.adsAtStart = adsAtStart;
        if (googleAd != null)
            googleAds.add(googleAd);
        if (bannerAd != null) {
            facebookAds.add(bannerAd);
            bannerAd.setAdListener(new AdEventListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    super.onAdLoaded(ad);
                    // Only row 0 is refreshed when the banner loads; other Facebook slots show the
                    // ad at their next bind.
                    AdMixAdapter.this.notifyItemChanged(0);
                }

                @Override
                public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                    super.onError(ad, adError);

                    // On failure, Facebook slots become Google slots. One Google ad is requested
                    // only when none is held; otherwise a count of 0 just converts the slots so
                    // they use the ads already loaded.
                    loadNativeAds(googleAds.size() > 0 ? 0 : 1);
                }
            });
        }

        this.mediaSource = mediaSource;

        try {
            // Initialize the item shape
            final GradientDrawable shape = new GradientDrawable();
            float rad = context.getResources()
                    .getDimension(R.dimen.item_shape_corner_rad);
            // Corner radii come in x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the two top corners are rounded.
            shape.setCornerRadii(new float[]{rad, rad, rad, rad, 0, 0, 0, 0});
            shape.setColor(ThemeUtils.resolveThemeAttribute(context,
                    R.attr.themed_card_background));

            topRoundedBackground = shape;
        } catch (Exception e) {
            // Any exception while building the shape is reported, and a packaged drawable is used
            // instead.
            AnalyticsReporter.reportException(e);
            topRoundedBackground = ContextCompat.getDrawable(context, R.drawable.card_bg_white);
        }

        try {
            final GradientDrawable shape2 = new GradientDrawable();
            float rad = context.getResources()
                    .getDimension(R.dimen.item_shape_corner_rad);
            // Unlike the first shape, this one rounds all four corners with the same radius.
            shape2.setCornerRadius(rad);
            shape2.setColor(ThemeUtils.resolveThemeAttribute(context,
                    R.attr.themed_card_background));

            roundedBackground = shape2;
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
            roundedBackground = ContextCompat.getDrawable(context, R.drawable.rounded_rect);
        }

        this.imageLoader = imageLoader;

        // Child clicks registered by the video and folder binders are routed to onChildClick.
        setOnItemChildClickListener(this);
    }

    @Override
    public void onBindViewHolder(QuickHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void bindItem(QuickHolder holder, final ListEntry value, int position) {
        // View types match the keys given to addItemType in the constructor; a type without a case
        // leaves the row unbound.
        switch (holder.getItemViewType()) {
            case 1:
                bindVideo(holder, value, position);
                break;

            case 2:
                bindFolder(holder, value, position);
                break;

            case 4:
                bindNativeAd(holder, value, position);
                break;

            case 5:
                bindFacebookAd(holder, value, position);
                break;
        }
    }

    private void bindNativeAd(QuickHolder holder, ListEntry value, int position) {

        GoogleNativeAdBinding binding = DataBindingUtil.bind(holder.itemView);

        if (binding == null)
            return;

        // With no Google ad yet, only the sponsored label shows. The first ad to arrive triggers a
        // full refresh that rebinds the slot.
        if (googleAds.size() < 1) {
            binding.sponsoredText.setVisibility(View.VISIBLE);
            return;
        }

        // Because the pick is random, the same slot may show a different ad each time it is
        // rebound, for example after scrolling back to it.
        GoogleNativeAd ad = googleAds.get(new Random().nextInt(googleAds.size()));
        if (ad == null) {
            binding.sponsoredText.setVisibility(View.VISIBLE);
            return;
        }

        binding.sponsoredText.setVisibility(View.GONE);
        binding.sponsoredText.setVisibility(View.GONE);
        // Each asset view is registered on the ad view before it is filled. Every asset below is
        // hidden when the ad lacks it and shown otherwise, so a recycled row doesn't keep a
        // previous ad's fields.
        binding.adView.setHeadlineView(binding.headlineText);
        binding.adView.setCallToActionView(binding.callToActionButton);
        binding.adView.setIconView(binding.iconImage);
        binding.adView.setPriceView(binding.priceText);
        binding.adView.setStarRatingView(binding.ratingBar);
        binding.adView.setStoreView(binding.storeText);
        binding.adView.setAdvertiserView(binding.advertiserText);
        binding.adView.setBodyView(binding.bodyText);

        NativeAdBase.Image icon = ad.getIcon();
        if (icon == null) binding.adView.getIconView().setVisibility(View.GONE);
        else {
            ((ImageView) binding.adView.getIconView()).setImageDrawable(
                    icon.getDrawable());
            binding.adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getHeadline() == null)
            binding.adView.getHeadlineView().setVisibility(View.GONE);
        else {
            binding.adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) binding.adView.getHeadlineView())
                    .setText(ad.getHeadline());
        }

        if (ad.getPrice() == null)
            binding.adView.getPriceView().setVisibility(View.GONE);
        else {
            binding.adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) binding.adView.getPriceView())
                    .setText(ad.getPrice());
        }

        if (ad.getStore() == null)
            binding.adView.getStoreView().setVisibility(View.GONE);
        else {
            binding.adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) binding.adView.getStoreView())
                    .setText(ad.getStore());
        }

        if (ad.getStarRating() == null)
            binding.adView.getStarRatingView().setVisibility(View.GONE);
        else {
            ((RatingBar) binding.adView.getStarRatingView())
                    .setRating(ad.getStarRating().floatValue());
            binding.adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null)
            binding.adView.getAdvertiserView().setVisibility(View.GONE);
        else {
            ((TextView) binding.adView.getAdvertiserView())
                    .setText(ad.getAdvertiser());
            binding.adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        if (ad.getBody() == null) binding.adView.getBodyView().setVisibility(View.GONE);
        else {
            ((TextView) binding.adView.getBodyView())
                    .setText(ad.getBody());
            binding.adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if (ad.getCallToAction() == null)
            binding.adView.getCallToActionView().setVisibility(View.GONE);
        else {
            ((TextView) binding.adView.getCallToActionView())
                    .setText(ad.getCallToAction());
            binding.adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
    }

    private void bindFacebookAd(QuickHolder holder, ListEntry value, int position) {
        FacebookAdBinding binding = DataBindingUtil.bind(holder.itemView);

        if (binding == null)
            return;

        // With no Facebook ad, the label shows or hides according to the placeholder setting,
        // whereas an empty Google slot always shows it.
        if (facebookAds.size() <= 0) {
            if (AdUtils.showsAdPlaceholder(activity))
                binding.sponsoredText.setVisibility(View.VISIBLE);
            else
                binding.sponsoredText.setVisibility(View.GONE);
            return;
        }

        try {
            com.facebook.ads.NativeBannerAd bannerAd = facebookAds.get(new Random().nextInt(facebookAds.size()));

            // If the chosen ad is not loaded, the ad layout is shown empty with its label or
            // hidden entirely, following the same placeholder setting.
            if (!bannerAd.isAdLoaded()) {

                if (AdUtils.showsAdPlaceholder(activity)) {
                    binding.sponsoredText.setVisibility(View.VISIBLE);
                    binding.adLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.sponsoredText.setVisibility(View.GONE);
                    binding.adLayout.setVisibility(View.GONE);
                }
                return;
            }

            binding.sponsoredText.setVisibility(View.GONE);
            binding.adLayout.setVisibility(View.VISIBLE);

            com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(activity, bannerAd, binding.adLayout);
            // Clearing rootLayout first keeps rebinds from stacking AdOptionsView copies; the new
            // view is inserted at index 0.
            binding.rootLayout.removeAllViews();
            binding.rootLayout.addView(adOptionsView, 0);
            binding.callToActionButton.setText(bannerAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            binding.callToActionButton.setVisibility(
                    bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            binding.socialContextText.setText(
                    bannerAd.getAdSocialContext());
            binding.titleText.setText(bannerAd.getAdHeadline());
            binding.bodyText.setText(bannerAd.getAdBodyText());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(binding.callToActionButton);
            // The whole row is registered as the ad view, adIcon as its icon, and only the
            // call-to-action button as clickable.
            bannerAd.registerViewForInteraction(holder.itemView, binding.adIcon, clickableViews);
        } catch (Exception e) {
            // Any failure while binding leaves the sponsored label visible and reports the
            // exception instead of crashing the list.
            binding.sponsoredText.setVisibility(View.VISIBLE);

            AnalyticsReporter.reportException(e);
        }
    }

    private void bindFolder(QuickHolder holder, ListEntry value, int position) {
        ImageTextBinding binding = DataBindingUtil.bind(holder.itemView);
        FolderItem item = value.getFolder();

        // A row without a folder keeps whatever content it had before.
        if (item != null) {
            binding.titleText.setText(item.getTitle());
            binding.subtitleText.setText(item.getVideoCount() + " Videos ");

            // Selected folders get the primary dark color and all others white, so a recycled
            // row's highlight is reset.
            binding.rootFrame.setBackgroundColor(item.getSelected() ? ContextCompat.getColor(activity, R.color.primary_dark) : Color.WHITE);

            // onChildClick acts only on the share button and info container ids.
            holder.addOnClickListener(binding.contentLayout.getId());
            holder.addOnLongClickListener(binding.contentLayout.getId());
        }
    }

    private void bindVideo(QuickHolder holder, ListEntry value, int position) {
        CardBinding binding = DataBindingUtil.bind(holder.itemView);
        VideoItem item = value.getVideo();
        // Rows without a video are left unbound.
        if (item == null)
            return;

        binding.titleText.setText(item.getTitle());
        binding.subtitleText.setText(
                item.getDurationText());

        // The corner radius is read from the card view so that the thumbnail's corners match the
        // card. The image fades in over 200 ms, with a placeholder shown until it loads.
        Glide.with(activity)
                .load(item.getUri())
                .transform(new RoundedCornerTransform((int) binding.cardView.getRadius(), 0, RoundedCornerTransform.CornerType.ALL))
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .placeholder(R.drawable.picture_icon)
                .centerCrop()
                .into(binding.imageView);

        binding.imageFrame.setBackgroundColor(item.getSelected() ? ContextCompat.getColor(activity, R.color.primary_dark) : Color.WHITE);

        // Taps on infoContainer reach onChildClick, which opens the player for an info_container
        // click.
        holder.addOnClickListener(binding.infoContainer.getId());
        holder.addOnLongClickListener(binding.infoContainer.getId());
    }

    @Override
    public void onChildClick(QuickAdapter parent, View view, int position) {
        switch (view.getId()) {
            case R.id.item_share_button:
                // Share only stores the non-ad video list on the app object.
                activity.app.setUserData(getVideos());
                break;
            case R.id.info_container:
                activity.app.setUserData(getVideos());
                Intent fileIntent = new Intent(activity, VideoActivity.class);
                // The extra is an index into the stored list, so ad rows above the tapped row are
                // subtracted: position 6 with two ads above it becomes 4.
                fileIntent.putExtra("position", toVideoPosition(position));
                // A failure to start the activity is printed, and the click is otherwise ignored.
                try {
                    activity.startActivity(fileIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Collects getVideo() from every row whose key is not 4 or 5, in list order, so indices match
     * toVideoPosition.
     */
    public List<VideoItem> getVideos() {
        List<VideoItem> data = new ArrayList<>();
        try {
            for (ListEntry entry : getData()) {
                if (entry.getKey() == 5 || entry.getKey() == 4)
                    continue;

                data.add(entry.getVideo());
            }
        } catch (Exception e) {
            // If iteration throws, the videos gathered so far are returned.
            e.printStackTrace();
        }
        return data;
    }

    public boolean isSelectionMode() {
        return selectionActive;
    }

    public void setSelectionMode(boolean selectionMode) {
        selectionActive = selectionMode;

        // Leaving selection mode clears every row's selection and resets the counter.
        if (!selectionMode)
            selectAll(false);
    }

    public void selectAll(boolean selected) {
        for (ListEntry value : getData()) {
            if (value.getKey() == 4 || value.getKey() == 5)
                continue;
            value.getSelectable().setSelected(selected);
        }
        notifyDataSetChanged();
        // The counter becomes the number of non-ad rows, computed as toVideoPosition of the item
        // count: with 12 rows including 2 ads, selecting all gives 10.
        selectedCount = selected ? toVideoPosition(getItemCount()) : 0;
    }

    /**
     * Flips one row's flag, moves the counter by one in the matching direction, and rebinds only
     * that row.
     */
    public void toggleSelection(int position) {
        ListEntry entry = getItem(position);
        SelectableItem selectable = entry.getSelectable();

        selectable.setSelected(!selectable.getSelected());

        if (selectable.getSelected()) {
            selectedCount++;
        } else {
            selectedCount--;
        }

        notifyItemChanged(position);
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /**
     * Only selected rows with key 1 contribute, so selected folder rows are skipped. An exception
     * stops collection and returns what was gathered so far.
     */
    public ArrayList<Uri> getSelectedUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        try {
            for (ListEntry value : getData()) {
                if (value.getKey() == 4 || value.getKey() == 5)
                    continue;

                if (value.getSelectable().getSelected() && value.getKey() == 1)
                    uris.add(value.getVideo().getUri());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uris;
    }

    /**
     * Like getVideos, this ignores selection and collects getFolder() from every row that is not
     * an ad.
     */
    public List<FolderItem> getFolders() {
        List<FolderItem> data = new ArrayList<>();
        try {
            for (ListEntry entry : getData()) {
                if (entry.getKey() == 4 || entry.getKey() == 5)
                    continue;

                data.add(entry.getFolder());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Counts the ad rows (keys 4 and 5) before the position and subtracts them: in the rows video,
     * ad, video, video, ad, video, position 5 has two ads before it and maps to 3.
     */
    public int toVideoPosition(int position) {
        int count = 0;
        for (int x = 0; x < position; x++)
            if (getItem(x).getKey() == 4 ||
                    getItem(x).getKey() == 5)
                count++;
        return position - count;
    }

    @Override
    public void setItems(Collection<? extends ListEntry> values) {
        // The base update must come first, because loadNativeAds copies getData() to convert the
        // Facebook slots among the new entries.
        super.setItems(values);

        // Four Google ads are requested only while googleAds is empty.
        if (adsAtStart && googleAds.size() == 0)
            loadNativeAds(4);
    }

    private void loadNativeAds(int adCount) {
        // Facebook ad slots are turned into Google ad slots before loading
        List<ListEntry> entries = new ArrayList<>(getData());
        // Each key 5 entry is replaced in place by a Google slot entry, so the row count and
        // positions stay the same.
        for (int x = 0; x < entries.size(); x++) {
            if (entries.get(x).getKey() == 5)
                entries.set(x, new ListEntry(4, 1));
        }
        // Calling the base setItems bypasses this class's override, so the conversion doesn't
        // start another ad load.
        super.setItems(entries);

        // A count of 0 only converts the slots, which are then filled from the existing Google
        // ads.
        if (adCount == 0)
            return;

        adLoader = new AdLoader
                .Builder(activity, AdMobInterstitialManager.THIRD_UNIT_ID)
                .forUnifiedNativeAd(new GoogleNativeAd.AdLoadListener() {
                    @Override
                    public void onAdLoaded(final GoogleNativeAd ad) {
                        // Every delivered ad joins the pool, including ads that arrive after the
                        // refresh, and the next bind of any Google slot can use it.
                        googleAds.add(ad);
                        if (needsRefresh) {
                            // The flag stays false until setNeedsRefresh resets it.
                            needsRefresh = false;
                            notifyDataSetChanged();
                        }
                    }
                })
                .withAdListener(new InterstitialListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load is only logged; no retry is started here.
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting"
                                + " to load another.");
                    }
                })
                .build();

        // A single ad uses loadAd, and larger counts use loadAds with that count, such as the 4
        // requested from setItems.
        if (adCount == 1)
            adLoader.loadAd(AdMobInterstitialManager.buildAdRequest());
        else
            adLoader.loadAds(AdMobInterstitialManager.buildAdRequest(), adCount);
    }
}
