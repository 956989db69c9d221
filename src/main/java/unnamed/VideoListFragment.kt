/*
 * Shows the device's videos from the media store as a flat list, a folder list, one folder's
 * contents, a title search or a three-column timeline with section headers, depending on the
 * MediaSource passed to newInstance. onViewCreated reads the arguments, initViews applies the
 * theme colour and stored sort choice, and loadMedia builds the adapter on first use, queries the
 * content resolver on a low-priority worker thread and posts the results back to the UI thread.
 * Non-timeline sources flow through refreshItems into AdMixAdapter, while the timeline fills
 * VideoListAdapter wrapped in SectionedAdapter, with headers computed during the same cursor pass.
 * Both adapters support a selection mode that MainActivity's toolbars and handleMenuItem use to
 * share, delete or play the chosen items.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import com.pelledex.videoplayer.R
import com.pelledex.videoplayer.ui.activity.MainActivity
import com.pelledex.videoplayer.ui.activity.VideoActivity
import java.util.Calendar
import unnamed.AdsKt.showAd

/**
 * Lists videos, folders, search results or a timeline of videos.
 * Use the [VideoListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VideoListFragment : MediaFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Picks the sort column in buildSortQuery and, for the timeline, which rule groups rows under
     * headers; initViews sets it from preferences and setSortOrder overwrites it.
     */
    private var sortOrder: SortOrder? = null
    /**
     * Held as a SortOrder but only ever compared with ASCENDING, so any other value, null
     * included, sorts descending.
     */
    private var sortDirection: SortOrder? = null
    /**
     * Decided once per instance in onCreate; refreshItems uses it to interleave type 5 entries,
     * and it is also handed to AdMixAdapter.
     */
    private var showAds: Boolean = false
    /**
     * Index into the timeline's video list of the last tapped item, after toDataPosition has
     * removed header rows from the adapter position.
     */
    var currentPosition: Int = 0
    /**
     * Set in onViewCreated before loadMedia runs; the query, the adapter kind, click handling and
     * every menu action branch on it.
     */
    var mediaSource: MediaSource? = null
    /**
     * For FOLDERITEM this is the bucket id bound to "bucket_id = ?"; for SEARCH it is the title
     * text wrapped in % signs; other sources do not read it.
     */
    var extra: String? = null

    private var loadCounter = 0
    /**
     * Reset and incremented by the loader thread, so while a load runs it equals the index the
     * next video will take; that value is stored in each timeline header.
     */
    var itemCount: Int = 0
    private var listener: VideoListListener? = null
    /**
     * Created in onCreateView and dereferenced with !! everywhere, so every method that touches
     * the views must run after view creation.
     */
    var binding: RecyclerRefreshBinding? = null
    /**
     * Exists for every source except TIMELINE; setupRecyclerView creates it once and later loads
     * only replace its items.
     */
    var listAdapter: AdMixAdapter? = null
    private var forceRefresh = false
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Wraps timelineAdapter and is the adapter the recycler view actually holds for the timeline,
     * so its positions include header rows.
     */
    var timelineHeaderAdapter: SectionedAdapter? = null
    private var timelineAdapter: VideoListAdapter? = null
    private val sectionHeaders = ArrayList<LabelItem>()
    /**
     * Holds the folders and videos of the last completed load; both are replaced together on the
     * UI thread and refreshItems reads them.
     */
    private val folders = ArrayList<FolderItem>()
    private val videos = ArrayList<VideoItem>()
    /**
     * Asks the adapter that matches the current source; if that adapter has not been built yet,
     * the !! throws and the catch turns it into false.
     */
    fun isSelectionActive(): Boolean {
        try {
            return if (mediaSource === MediaSource.TIMELINE)
                timelineAdapter!!.isSelectionMode
            else
                listAdapter!!.isSelectionMode
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

        }
        // With a uniform generator the chance of ads is 1/2 from the first draw plus 1/2 × 1/3
        // from the second, 2/3 in total.
        showAds = shareActivity!!.app.random.nextBoolean()
        if (!showAds) showAds = shareActivity!!.app.random.nextInt(3) == 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerRefreshBinding.inflateLayout(
            inflater
        )
        binding!!.refreshLayout.setOnRefreshListener(this)

        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Missing arguments or a "type" value that is not a MediaSource land in the catch,
            // which falls back to VIDEOLIST; extra may then stay null.
            mediaSource = arguments!!.get("type") as MediaSource
            extra = arguments!!.getString("extra")
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsReporter.reportException(e)
            mediaSource = MediaSource.VIDEOLIST
        }

        // Loading starts only while the fragment is attached, since initViews needs the hosting
        // activity.
        if (isAdded)
            initViews()
    }

    private fun initViews() {
        // shareActivity is filled from the activity when it is still unset.
        if (shareActivity == null) shareActivity = activity as ShareActivity?
        shareActivity!!.resolveThemeAttribute(shareActivity!!.app.typedValue, R.attr.app_accent_color)
        binding!!.refreshLayout.setColorSchemeColors(shareActivity!!.app.typedValue.data)
        // Reading the stored choice on every call means a refresh goes back to the saved
        // preference, replacing any value passed to setSortOrder that was not also stored.
        sortOrder =
            SortOrder.fromValue(shareActivity!!.app.dataManager.getInt(ThemePreferences.PrefKeys.SORT_TYPE, 1))
        sortDirection = SortOrder.fromValue(shareActivity!!.app.dataManager.getInt(ThemePreferences.PrefKeys.SORT_ORDER, 6))
        loadMedia()
    }

    /**
     * Runs in two halves: on the calling thread it prepares the adapter and loading indicator,
     * then a worker thread queries the provider and hands finished lists back through
     * runOnUiThread.
     */
    fun loadMedia() {
        try {
            loadCounter = 0
            // Only the adapter for the current source is built, and only once; later calls reuse
            // it and just replace its items.
            if (mediaSource === MediaSource.TIMELINE && timelineAdapter == null || mediaSource !== MediaSource.TIMELINE && listAdapter == null)
                setupRecyclerView()
            var loadingLayout: FrameLayout? = binding!!.topFrame
            // && binds tighter than ||, so no loading frame shows for FOLDER or for a
            // pull-to-refresh over a list that already has items. For example, a first VIDEOLIST
            // load shows topFrame, while refreshing a list of 20 videos shows neither frame.
            if (mediaSource === MediaSource.FOLDER || binding!!.refreshLayout.isRefreshing
                && (if (mediaSource === MediaSource.TIMELINE)
                    timelineAdapter!!.itemCount
                else
                    listAdapter!!.itemCount) > 0
            ) loadingLayout = null
            updateEmptyState(loadingLayout)

            // Everything below reads the provider off the UI thread; the view and the fragment's
            // lists are only touched inside the runOnUiThread block.
            val thread = Thread {
                try {
                    // If the activity is no longer alive the worker ends without posting anything,
                    // so the refresh indicator and old items stay as they were.
                    if (!shareActivity!!.alive) return@Thread

                    val list = ArrayList<VideoItem>()
                    val headers = ArrayList<LabelItem>()
                    val folders = ArrayList<FolderItem>()
                    itemCount = 0
                    var columns: Array<String>? = null
                    try {
                        // A one-element array whose single string holds the inherited projection,
                        // the MIME type column and either a COUNT(*) aliased as total for FOLDER
                        // or the duration column otherwise; totalColumn later reads that count.
                        columns = arrayOf(
                            projection + MediaStore.Video.Media.MIME_TYPE +
                                    if (mediaSource === MediaSource.FOLDER) ", COUNT(*) AS  total" else ", duration"
                        )
                    } catch (e: Exception) {
                        AnalyticsReporter.reportException(e)
                        e.printStackTrace()
                    }

                    var selectionQuery: String? = null
                    var args: Array<String?>? = null
                    var uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                    // This covers FOLDERITEM, or SEARCH with non-null text; a SEARCH with null
                    // extra falls through with no selection and so lists every video.
                    if (mediaSource === MediaSource.FOLDERITEM ||
                        mediaSource === MediaSource.SEARCH && extra != null
                    ) {
                        try {
                            selectionQuery =
                                if (mediaSource === MediaSource.FOLDERITEM) "bucket_id = ?" else "title Like ?"
                        } catch (e: Exception) {
                            AnalyticsReporter.reportException(e)
                            e.printStackTrace()
                        }
                        try {
                            val argsList = ArrayList<String?>()
                            if (mediaSource === MediaSource.FOLDERITEM) argsList.add(extra)
                            else argsList.add("%$extra%")
                            args = argsList.toTypedArray<String?>()
                        } catch (e: Exception) {
                            AnalyticsReporter.reportException(e)
                            e.printStackTrace()
                        }
                    } else if (mediaSource === MediaSource.FOLDER) {
                        // FOLDER reads the general files table, filtered to the video media type
                        // and non-empty files, with rows grouped per bucket by the selection
                        // below.
                        uri = MediaStore.Files.getContentUri("external")

                        try {
                            val argsList = java.util.ArrayList<String?>()
                            argsList.add(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
                            args = argsList.toTypedArray<String?>()
                            // Closes the provider's own parenthesis so the rows are grouped per folder
                            selectionQuery = "(media_type=?) AND _size>0) GROUP BY (bucket_id"
                        } catch (e: Exception) {
                            AnalyticsReporter.reportException(e)
                            e.printStackTrace()
                            selectionQuery = "(media_type=?) AND _size>0) GROUP BY (bucket_id"
                        }
                    }

                    var cursor: Cursor? = null
                    try {
                        // Any exception from the query, or a null cursor, ends the worker without
                        // touching the UI, so the previous lists and adapter contents remain.
                        cursor = activity!!.contentResolver.query(
                            uri,
                            columns,
                            selectionQuery,
                            args,
                            buildSortQuery()
                        )
                    } catch (e: Exception) {
                        AnalyticsReporter.reportException(e)
                    }
                    if (cursor == null) return@Thread

                    // Fills the inherited column index fields that every cursor read below depends
                    // on, so it must run before the loop for each new cursor.
                    loadColumnIndexes(cursor)

                    // cal is reused for every row, and the previous* values remember the last
                    // header emitted for each sort rule so a new header is added only when the
                    // group changes.
                    val cal = Calendar.getInstance()
                    var previousDate = 0L
                    var previousName: String? = null
                    var previousSize: String? = null
                    var previousLength: String? = null

                    while (cursor.moveToNext()) {
                        val id = cursor.getInt(idColumn)
                        val bucketId =
                            cursor.getInt(bucketIdColumn)
                        val bucketName =
                            cursor.getString(bucketNameColumn)
                        val data = cursor.getString(dataColumn)
                        val date = cursor.getLong(dateColumn)
                        val name = cursor.getString(titleColumn)
                        val mime = cursor.getString(mimeColumn)
                        val fileSize = cursor.getLong(sizeColumn)
                        // Only the grouped FOLDER query carries a count column; every other source
                        // stores 0 as the folder total.
                        val total =
                            if (mediaSource === MediaSource.FOLDER) cursor.getInt(
                                totalColumn
                            ) else 0

                        val video = VideoItem(
                            bucketId,
                            id,
                            name,
                            date,
                            data,
                            mime,
                            cursor.getLong(sizeColumn)
                        )
                        // A FolderItem is built for every row whatever the source, but only
                        // refreshItems for FOLDER turns them into entries.
                        folders.add(
                            FolderItem(
                                bucketId, bucketName, data, total,
                                fileSize
                            )
                        )
                        // Failures while reading width, height or duration are ignored, so such a
                        // row still becomes an item with those values left as they were.
                        try {
                            video.loadFromCursor(
                                cursor,
                                widthColumn,
                                heightColumn
                            )
                            video.setDuration(cursor.getLong(durationColumn))
                        } catch (ignored: Exception) {
                        }

                        // The timeline gets a section header whenever the group of the current sort changes
                        try {
                            if (mediaSource === MediaSource.TIMELINE) {
                                if (sortOrder === SortOrder.DATE) {
                                    // dateModified is treated as seconds and multiplied by 1000
                                    // for the milliseconds setTimeInMillis expects.
                                    cal.setTimeInMillis(video.dateModified * 1000)
                                    // The key is the decimal digits of day, zero-based month and
                                    // year joined as text; for example the 5th of month index 2 in
                                    // 2021 gives "522021", that is 522021.
                                    val day =
                                        ("" + cal[Calendar.DAY_OF_MONTH] + cal[Calendar.MONTH] + cal[Calendar.YEAR]).toLong()
                                    // previousDate starts at 0, so the first row always opens a
                                    // header; after that a header is added only when the key
                                    // differs from the previous row's.
                                    if (previousDate == 0L || previousDate != day) {
                                        headers.add(
                                            LabelItem(
                                                itemCount,
                                                video.dateModified
                                            )
                                        )
                                        previousDate = day
                                    }
                                } else if (sortOrder === SortOrder.NAME) {
                                    // An empty or null title throws here; the catch below reports
                                    // it and the video is still added, just without a new header.
                                    val firstLetter = video.getTitle()!!.substring(0, 1)
                                    // Letters compare ignoring case, so titles "alpha" and
                                    // "Avatar" share one header labelled with the first row's
                                    // letter, "a".
                                    if (previousName == null || previousName.compareTo(
                                            firstLetter,
                                            ignoreCase = true
                                        ) != 0
                                    ) {
                                        headers.add(LabelItem(itemCount, firstLetter))
                                        previousName = firstLetter
                                    }
                                } else if (sortOrder === SortOrder.SIZE) {
                                    var size: String? = null
                                    // Thresholds are 1,073,741,824, 104,857,600 and 52,428,800
                                    // bytes; for example a 60 MiB file (62,914,560 bytes) falls in
                                    // the "Small Video" group.
                                    if (video.getSize() >= 1024 * 1024 * 1024) size =
                                        "Big Video (>=1GB)"
                                    else if (video.getSize() >= 1024 * 1024 * 100) size =
                                        "Medium Video (>=100MB)"
                                    else if (video.getSize() >= 1024 * 1024 * 50) size =
                                        "Small Video (>=50MB)"
                                    else if (video.getSize() < 1024 * 1024 * 50) size =
                                        "Tiny Video (<50MB)"

                                    // A header is added when the size group text changes from the
                                    // previous row, so with size sorting each run of equal groups
                                    // gets one header.
                                    if (previousSize == null || size != null && size.compareTo(
                                            previousSize,
                                            ignoreCase = true
                                        ) != 0
                                    ) {
                                        headers.add(LabelItem(itemCount, size))
                                        previousSize = size
                                    }
                                } else if (sortOrder === SortOrder.LENGTH) {
                                    var length: String? = null
                                    // The thresholds are 3,600,000, 1,800,000 and 600,000, one
                                    // hour, 30 minutes and 10 minutes when duration is in
                                    // milliseconds; a 45-minute video (2,700,000) is "Medium".
                                    if (video.getDuration() >= 1000 * 60 * 60)
                                        length = "Big Video (>= 1 Hour)"
                                    else if (video.getDuration() >= 1000 * 60 * 30)
                                        length = "Medium Video (>= 30 minute)"
                                    else if (video.getDuration() >= 1000 * 60 * 10)
                                        length = "Small Video (>= 10 minute)"
                                    else if (video.getDuration() < 1000 * 60 * 10)
                                        length = "Tiny Video (< 10 minute)"

                                    if (previousLength == null || length != null && length.compareTo(
                                            previousLength,
                                            ignoreCase = true
                                        ) != 0
                                    ) {
                                        headers.add(LabelItem(itemCount, length))
                                        previousLength = length
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            AnalyticsReporter.reportException(e)
                            e.printStackTrace()
                        }

                        // The video is added even when header logic failed, so itemCount and list
                        // positions stay in step with the rows read.
                        list.add(video)
                        itemCount++
                    }

                    cursor.close()

                    shareActivity!!.runOnUiThread {
                        // The fields are replaced only after the whole cursor is read, so a failed
                        // query leaves the previous lists intact, and only on the UI thread, which
                        // reads them.
                        this.videos.clear()
                        this.videos.addAll(list)

                        this.folders.clear()
                        this.folders.addAll(folders)

                        // While the activity is in the background the lists are still replaced,
                        // but the adapters are not updated and the refresh indicator is not
                        // cleared.
                        if (!shareActivity!!.inBackground) {

                            if (mediaSource !== MediaSource.TIMELINE) {
                                refreshItems()
                            } else {

                                // Header positions were taken from itemCount during the pass, so
                                // they index into this.videos and must be set together with these
                                // items.
                                timelineAdapter!!.replaceItems(this.videos)
                                timelineHeaderAdapter?.setHeaders(headers.toTypedArray<LabelItem>())
                                updateEmptyState(if (timelineAdapter!!.itemCount > 0) null else binding!!.bottomFrame)
                            }
                            binding!!.refreshLayout.isRefreshing = false
                        }
                    }
                } catch (e: Exception) {
                    AnalyticsReporter.reportException(e)
                    e.printStackTrace()
                }
            }
            // Minimum priority keeps the provider query from competing with the UI thread.
            thread.priority = Thread.MIN_PRIORITY
            thread.start()
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsReporter.reportException(e)
        }
    }

    /**
     * Rebuilds the flat adapter's entries from the folders or videos fields; TIMELINE and any
     * source not listed here get an empty list.
     */
    private fun refreshItems() {
        val list = ArrayList<ListEntry>()
        try {
            if (mediaSource === MediaSource.FOLDER) {
                val length = folders.size
                for (i in 0 until length) {
                    val folder = folders[i]
                    list.add(
                        ListEntry(
                            2, 1,
                            folder
                        )
                    )
                }
                // For FOLDER one type 5 entry is always placed at index 0, ahead of the type 2
                // folder entries.
                list.add(
                    0,
                    ListEntry(5, 1)
                )
            } else if (mediaSource === MediaSource.FOLDERITEM || mediaSource === MediaSource.VIDEOLIST
                || mediaSource === MediaSource.SEARCH
            ) {
                val length = videos.size
                for (i in 0 until length) {
                    // With showAds, a type 5 entry goes before videos at index 0, 15, 30 and so
                    // on; for example 31 videos give 3 extra entries, 34 in all.
                    if (showAds && (i == 0 || i % 15 == 0)) list.add(
                        ListEntry(
                            5,
                            1
                        )
                    )
                    val video = videos[i]
                    list.add(
                        ListEntry(
                            1, 1,
                            video
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsReporter.reportException(e)
        }

        // A failure part-way still publishes whatever entries were built before it, and the
        // refresh indicator is cleared either way.
        setListItems(list)
        binding!!.refreshLayout.isRefreshing = false
    }

    /**
     * Shows bottomFrame only when the adapter is empty after the new items are set; otherwise both
     * frames are hidden.
     */
    private fun setListItems(list: MutableList<ListEntry>) {
        listAdapter!!.setItems(list)
        updateEmptyState(if (listAdapter!!.itemCount > 0) null else binding!!.bottomFrame)
    }

    /**
     * The white colour scheme set here replaces the accent colour set in initViews, but only on
     * the first load, since later loads reuse the adapter.
     */
    private fun setupRecyclerView() {
        binding!!.refreshLayout.setColorSchemeColors(ContextCompat.getColor(shareActivity!!, R.color.white))
        val imageLoader = Glide.with(this)

        if (mediaSource === MediaSource.TIMELINE) {

            // The timeline is a three-column grid whose rows are the SectionedAdapter's header and
            // video positions.
            val layoutManager = GridLayoutManager(shareActivity, 3)
            layoutManager.setReverseLayout(false)
            binding!!.recyclerView.setLayoutManager(layoutManager)
            timelineAdapter = VideoListAdapter(
                this,
                activity, imageLoader, ArrayList()
            )
            // SectionedAdapter places header rows around timelineAdapter's items, so clicks must
            // be translated back to data positions.
            timelineHeaderAdapter = SectionedAdapter(
                shareActivity,
                R.layout.item_section_label, R.id.sectionTextView, binding!!.recyclerView,
                timelineAdapter
            )
            binding!!.recyclerView.setAdapter(timelineHeaderAdapter)
            timelineAdapter!!.setItemClickListener(object : TimelineListener() {
                override fun onItemClick(position: Int) {
                    super.onItemClick(position)
                    // For example, with one header at the top, adapter position 1 maps to data
                    // index 0.
                    currentPosition = timelineHeaderAdapter!!.toDataPosition(position)
                    // The player opens from inside showAd's callback; its Boolean is ignored, so
                    // whenever the callback runs the player opens.
                    showAd(
                        shareActivity!!,
                        10,
                        AdType.ADMOB,
                        true
                    ) { _: Boolean ->
                        shareActivity!!.app.userData = timelineAdapter!!.videos
                        val intent =
                            Intent(shareActivity, VideoActivity::class.java)
                        intent.putExtra("position", currentPosition)
                        startActivity(intent)
                    }
                }

                override fun onSelectionModeChanged(inSelectionMode: Boolean) {
                    super.onSelectionModeChanged(inSelectionMode)
                    // Pull-to-refresh is turned off while items are being selected and back on
                    // when selection mode ends.
                    binding!!.refreshLayout.setEnabled(!inSelectionMode)
                    getMainActivity().toggleToolbars(inSelectionMode)
                    if (inSelectionMode == true)
                        getMainActivity().updateSelectionTitle(timelineAdapter!!.selectedCount)
                }

                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    getMainActivity().updateSelectionTitle(timelineAdapter!!.selectedCount)
                }
            })

        } else {
            linearLayoutManager = LinearLayoutManager(shareActivity)
            binding!!.recyclerView.setLayoutManager(linearLayoutManager)

            // Folder lists ask the activity to load its native ads when none is present, then pass
            // whatever ad objects the activity holds to the adapter; other sources pass null.
            if (mediaSource === MediaSource.FOLDER && shareActivity!!.nativeBannerAd == null) shareActivity!!.loadAds()

            listAdapter = AdMixAdapter(
                shareActivity!!,
                ArrayList(),
                imageLoader, if (mediaSource === MediaSource.FOLDER) shareActivity!!.nativeBannerAd else null,
                if (mediaSource === MediaSource.FOLDER) shareActivity!!.googleNativeAd else null, mediaSource, showAds
            )
            binding!!.recyclerView.setAdapter(listAdapter)
            listAdapter!!.setOnItemClickListener(object : QuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: QuickAdapter<Any?, QuickHolder?>?, view: View,
                    position: Int
                ) {
                    // In selection mode a tap only toggles the entry and updates the toolbar count
                    // instead of opening anything.
                    if (listAdapter!!.isSelectionMode == true) {
                        listAdapter!!.toggleSelection(position)
                        getMainActivity().updateSelectionTitle(listAdapter!!.selectedCount)
                    } else {
                        // Entries of view type 2 go to openFolderItem. All other tapped entries open
                        // VideoActivity.
                        if (listAdapter!!.getItemViewType(position) == 2) {
                            getMainActivity().openFolderItem(listAdapter!!.getItem(position)!!.getFolder())
                        } else {
                            showAd(
                                shareActivity!!,
                                10,
                                AdType.ADMOB,
                                true
                            ) { _: Boolean ->
                                shareActivity!!.app.userData = listAdapter!!.videos
                                val intent =
                                    Intent(shareActivity, VideoActivity::class.java)
                                // toVideoPosition turns the list position, which counts
                                // interleaved type 5 entries, into an index into
                                // listAdapter.videos.
                                intent.putExtra(
                                    "position",
                                    listAdapter!!.toVideoPosition(position)
                                )
                                try {
                                    shareActivity!!.startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            })
            listAdapter!!.setOnItemLongClickListener(object : QuickAdapter.OnItemLongClickListener {
                override fun onItemLongClick(
                    adapter: QuickAdapter<Any?, QuickHolder?>?, view: View,
                    position: Int
                ): Boolean {
                    // A long press enters selection mode if it is not already on, disabling
                    // refresh and swapping the toolbars, then selects the pressed entry.
                    if (listAdapter!!.isSelectionMode == false) {
                        listAdapter!!.setSelectionMode(true)
                        binding!!.refreshLayout.setEnabled(false)
                        getMainActivity().toggleToolbars(true)
                    }

                    listAdapter!!.toggleSelection(position)
                    getMainActivity().updateSelectionTitle(listAdapter!!.selectedCount)
                    // Returning true consumes the long press so it is not also handled as a click.
                    return true
                }
            })
        }
    }

    /**
     * Goes through initViews rather than loadMedia, so the theme colour and stored sort
     * preferences are read again before the reload.
     */
    override fun onRefresh() {
        listAdapter?.setNeedsRefresh(false)
        forceRefresh = true
        this.initViews()
    }

    /**
     * The indicator is turned on first so loadMedia sees isRefreshing true and can skip the
     * topFrame loader when items already exist.
     */
    fun startRefresh() {
        binding!!.refreshLayout.isRefreshing = true
        this.onRefresh()
    }

    /**
     * Changes the sort for this fragment only and reloads; nothing is written to preferences here.
     */
    fun setSortOrder(sortOrder: SortOrder, sortDirection: SortOrder) {
        this.sortOrder = sortOrder
        this.sortDirection = sortDirection
        this.loadMedia()
    }

    /**
     * listener is set only when the host implements VideoListListener and is cleared again in
     * onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VideoListListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Hides both the loading and empty frames, then shows the one passed in; null leaves both
     * hidden.
     */
    private fun updateEmptyState(loadingLayout: View?) {
        binding!!.topFrame.setVisibility(View.GONE)
        binding!!.bottomFrame.setVisibility(View.GONE)
        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE)
    }

    /**
     * Leaves selection mode on whichever adapter matches the source, re-enables refresh and
     * restores MainActivity's normal toolbars.
     */
    fun resetSelection() {
        binding!!.refreshLayout.setEnabled(true)
        if (mediaSource === MediaSource.TIMELINE)
            timelineAdapter!!.setSelectionMode(false, true)
        else
            listAdapter!!.setSelectionMode(false)
        getMainActivity().toggleToolbars(false)
    }

    fun selectAll(select: Boolean) {
        // Does nothing until listAdapter exists. setupRecyclerView never creates it for the
        // timeline source.
        val adapter = listAdapter ?: return

        adapter.selectAll(select)
        getMainActivity().updateSelectionTitle(adapter.selectedCount)
    }

    /**
     * Share, delete and play all check hasSelection first and show an alert when nothing is
     * selected.
     */
    fun handleMenuItem(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.select_all -> selectAll(true)
            R.id.share -> if (hasSelection()) {
                // Selected folders are resolved to their video URIs on a background task, while
                // selected videos are shared at once and selection cleared.
                if (mediaSource === MediaSource.FOLDER) shareFolderMedia()
                else {
                    val uris = if (mediaSource === MediaSource.TIMELINE)
                        timelineAdapter!!.getSelectedUris()
                    else
                        listAdapter!!.getSelectedUris()
                    shareActivity!!.shareVideos(uris)
                    resetSelection()
                }
            } else {
                showNoSelectionAlert()
            }

            R.id.delete -> if (hasSelection()) {
                showDeleteDialog()
            } else {
                showNoSelectionAlert()
            }

            // The selected videos play in VideoActivity from the first; folder rows hold no videos.
            R.id.play_all -> if (mediaSource !== MediaSource.FOLDER) {
                if (hasSelection()) {
                    shareActivity!!.app.userData = if (mediaSource === MediaSource.TIMELINE)
                        timelineAdapter!!.getSelectedVideos()
                    else
                        listAdapter!!.getVideos().filter { it.getSelected() }
                    startActivity(Intent(shareActivity, VideoActivity::class.java).putExtra("position", 0))
                } else {
                    showNoSelectionAlert()
                }
            }
        }
    }

    /**
     * Collects the URIs of every video in the selected folders off the UI thread, then shares them
     * and clears selection on the result callback.
     */
    private fun shareFolderMedia() {
        BackgroundTask.execute<ArrayList<Uri>>(
            shareActivity!!,
            object : BackgroundWork<ArrayList<Uri>> {
                override fun doInBackground(appContext: Any?): ArrayList<Uri>? {
                    val list = ArrayList<Uri>()
                    // The selected flags are read from listAdapter's folders, so selection state
                    // must not change while the task runs.
                    for (folder in listAdapter!!.folders) {
                        if (folder.selected) {
                            // Each selected folder gets its own bucket query; its rows are rebuilt
                            // as VideoItems only to obtain their URIs.
                            val cursor = queryBucketCursor(folder.getBucketId().toString())
                            loadColumnIndexes(cursor)
                            while (cursor!!.moveToNext()) {
                                val id = cursor.getInt(idColumn)
                                val bucketId = cursor.getInt(bucketIdColumn)
                                val data = cursor.getString(dataColumn)
                                val date = cursor.getLong(dateColumn)
                                val name = cursor.getString(titleColumn)
                                val mime = cursor.getString(mimeColumn)
                                list.add(
                                    VideoItem(
                                        bucketId,
                                        id,
                                        name,
                                        date,
                                        data,
                                        mime,
                                        cursor.getLong(sizeColumn)
                                    ).getUri()
                                )
                            }
                            cursor.close()
                        }
                    }
                    return list
                }
            },
            object : ResultCallback<ArrayList<Uri>> {
                override fun onResult(context: Context, uris: ArrayList<Uri>?) {
                    // Nothing is shared when no URIs were found, but selection is cleared either
                    // way.
                    if (uris != null && uris.size > 0)
                        shareActivity!!.shareVideos(uris)
                    resetSelection()
                }

                // A failure also leaves selection mode and shows a short error message.
                override fun onError(context: Context, e: Exception){
                    resetSelection()
                    Toast.makeText(
                        context,
                        R.string.something_went_wrong,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    private fun showNoSelectionAlert() {
        AlertDialog.Builder(shareActivity!!)
            .setTitle("Alert!!")
            .setMessage("Please Select at list one media for this action")
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Exceptions, such as a missing adapter for the current source, count as no selection.
     */
    private fun hasSelection(): Boolean {

        try {
            val chosenCount =
                if (mediaSource === MediaSource.TIMELINE)
                    timelineAdapter!!.selectedCount
                else
                    listAdapter!!.selectedCount

            return chosenCount > 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Builds the list of selected paths, asks the activity for SD card tree access when needed,
     * then shows the confirmation dialog that starts deletion.
     */
    private fun showDeleteDialog() {
        var sdCardPath = ""
        val filesToDelete = ArrayList<ShareItem>()
        if (mediaSource !== MediaSource.FOLDER) {
            // The timeline adapter returns only selected videos while the list adapter returns all
            // of them; the getSelected check below covers both.
            val videoList =
                if (mediaSource === MediaSource.TIMELINE)
                    timelineAdapter!!.getSelectedVideos()
                else
                    listAdapter!!.getVideos()
            var i = videoList.size
            // The loop runs from the last index down to 0, so filesToDelete holds the selected
            // items in reverse list order.
            while (--i >= 0) {
                try {
                    if (videoList[i].getSelected()) {
                        val videoPath: String = videoList[i].path
                        // sdCardPath records an SD card path whenever there is no stored tree URI.
                        // Because the loop runs backwards, it ends up holding the earliest such
                        // path in list order.
                        if (StorageHelper.isOnSdCard(shareActivity!!, videoPath)) {
                            if (SdCardRegistry.getInstance(shareActivity!!).getTreeUri().length == 0)
                                sdCardPath = videoPath
                        }
                        val mimeType = MimeHelper.getMimeType(videoPath)
                        filesToDelete.add(ShareItem(videoPath, mimeType, false, 0, 0))
                    }
                } catch (e: Exception) {
                    AnalyticsReporter.reportException(e)
                    e.printStackTrace()
                }
            }

        } else {
            // For FOLDER the folder paths themselves are passed on for deletion.
            val folderList = listAdapter!!.folders
            var i = folderList.size
            while (--i >= 0) {
                try {
                    if (folderList[i].selected) {
                        val folderPath: String = folderList[i].getPath()
                        if (StorageHelper.isOnSdCard(shareActivity!!, folderPath)) {
                            if (SdCardRegistry.getInstance(shareActivity!!).getTreeUri().length == 0)
                                sdCardPath = folderPath
                        }
                        val mimeType = MimeHelper.getMimeType(folderPath)
                        filesToDelete.add(ShareItem(folderPath, mimeType, false, 0, 0))
                    }
                } catch (e: Exception) {
                    AnalyticsReporter.reportException(e)
                    e.printStackTrace()
                }
            }
        }

        val progressDialog = DeleteProgressDialog(shareActivity!!)
        // The confirmation dialog is only shown from within requestTreeAccess's callback, so
        // deletion cannot start before that step finishes.
        shareActivity!!.requestTreeAccess(sdCardPath) {
            progressDialog.showConfirm(true)
            progressDialog.setOnPositiveListener(object : DeleteProgressDialog.OnPositiveListener {
                override fun onPositive(confirmed: Boolean) {
                    // The dialog is told the total count before deleteFiles starts reporting
                    // progress to it.
                    progressDialog.setTotalFiles(filesToDelete.size.toString())
                    // On success selection is cleared and the list reloaded through initViews; on
                    // failure the dialog closes with a message and selection is kept.
                    shareActivity!!.deleteFiles(filesToDelete, false, progressDialog) { deleted ->
                        if (!deleted) {
                            progressDialog.dismissDialog()
                            shareActivity!!.showMessage(R.string.unsuccessful)
                        } else {
                            progressDialog.dismissDialog()
                            resetSelection()
                            forceRefresh = true
                            initViews()
                        }
                    }
                }
            })
        }
    }

    /**
     * Queries one bucket's videos with the provider's default order; returns null if the query
     * throws, and the caller must close a returned cursor.
     */
    fun queryBucketCursor(bucketId: String): Cursor? {
        var cursor: Cursor? = null
        try {
            cursor = activity!!.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(projection + MediaStore.Video.Media.MIME_TYPE),
                MediaStore.Video.Media.BUCKET_ID + " = ?", arrayOf<String>(bucketId), null
            )
        } catch (e: Exception) {
            AnalyticsReporter.reportException(e)
        }
        return cursor
    }

    /**
     * Throws ClassCastException if the host activity is not a MainActivity.
     */
    private fun getMainActivity() = shareActivity as MainActivity

    companion object {
        /**
         * The "type" and "extra" keys written here are the ones onViewCreated reads back; type is
         * stored as a Serializable.
         */
        @JvmStatic
        fun newInstance(type: MediaSource, extra: String?): VideoListFragment {
            val fragment = VideoListFragment()

            val args = Bundle()
            args.putSerializable("type", type)
            args.putString("extra", extra)
            fragment.setArguments(args)

            return fragment
        }
    }

    /**
     * Returns null when no sort order is known, leaving the provider's default order.
     */
    private fun buildSortQuery(): String? {
        val sortOrder = sortOrder ?: return null

        val sortQuery = StringBuilder()
        // Folder rows sort on the order's folder column and all other sources on its video column,
        // followed by the collation text.
        sortQuery.append(if (mediaSource === MediaSource.FOLDER) sortOrder.getFolderColumn() else sortOrder.getColumn())
        sortQuery.append(getCollation())
        // DESC is appended unless sortDirection is ASCENDING, so every other value sorts
        // descending.
        if (sortDirection !== SortOrder.ASCENDING) sortQuery.append("DESC").append(" ")
        return sortQuery.toString()
    }
}
