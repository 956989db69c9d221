/*
 * Runs the app's home screen, which shows one VideoListFragment at a time in the contentFragment
 * container and switches between a saved home view (FOLDER, TIMELINE or VIDEOLIST under HOME_VIEW)
 * and views stacked on top of it (FOLDERITEM for a folder's videos, SEARCH for a query).
 * showFragment is the single path that builds a fragment, updates viewMode/previousViewMode and
 * currentFragment, sets the title and commits. Menu, sort and selection actions are forwarded to
 * currentFragment, so at least one fragment must have been shown first. Sort keys, sort direction,
 * home view and resume mode are read from and saved to the app's data manager. onBackPressed
 * unwinds, in order: the open search box, an active selection, a stacked view, then a
 * press-twice-to-exit prompt.
 */
package com.pelledex.videoplayer.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelledex.videoplayer.R;
import com.pelledex.videoplayer.lib.materialsearchview.MaterialSearchView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AdType;
import unnamed.AdsKt;
import unnamed.AnalyticsReporter;
import unnamed.AppActions;
import unnamed.ColorPickerDialog;
import unnamed.DataBindingUtil;
import unnamed.FolderItem;
import unnamed.LoadingDrawable;
import unnamed.MediaSource;
import unnamed.SearchViewBinding;
import unnamed.ShareActivity;
import unnamed.SortOrder;
import unnamed.ThemePreferences;
import unnamed.VideoListFragment;
import unnamed.VideoListListener;

public class MainActivity extends ShareActivity implements VideoListListener {

    /**
     * Each mode's field keeps the last fragment created for it; currentFragment is the one that
     * menu, sort, refresh and back handling act on.
     */
    private VideoListFragment videoListFragment;
    private VideoListFragment timelineFragment;
    private VideoListFragment folderItemFragment;
    private VideoListFragment searchFragment;
    private VideoListFragment currentFragment;

    public SearchViewBinding binding;

    /**
     * Set by search() just before showFragment(SEARCH), which passes it to the new fragment and
     * uses it as the title.
     */
    private String searchQuery;
    /**
     * Current mode as set by setCurrentMode. It decides the back behaviour and whether the
     * view-mode menu item is visible.
     */
    public MediaSource viewMode;
    /**
     * Must be set before showFragment(FOLDERITEM), which reads its id for the fragment and its
     * name for the title; onBackPressed reuses its name when returning from a search to the
     * folder.
     */
    public FolderItem pendingFolderItem;

    /**
     * Mode before the last setCurrentMode call. onBackPressed uses it to tell a search opened from
     * inside a folder from one opened from the home view.
     */
    public MediaSource previousViewMode;
    /**
     * Mode that showInterstitialAd's callback opens once the ad step ends.
     */
    private MediaSource pendingViewMode;

    VideoListFragment folderFragment;

    /**
     * While true, openFolderItem skips the ad three times in four. It is set only when an ad
     * reports it was shown. While it is false, as it starts, every folder open goes through
     * showInterstitialAd.
     */
    boolean adShown;

    private int counter = 0;

    /**
     * True for two seconds after a first back press on the home view; a second press within that
     * window exits.
     */
    boolean backPressedOnce = false;

    /**
     * Shared by the items of the selection-mode toolbar. Each branch returns false after acting,
     * and the actual work happens in currentFragment.
     */
    MenuItem.OnMenuItemClickListener menuItemClickListener = item -> {
        switch (item.getItemId()) {
            case R.id.delete:
            case R.id.play_all:
            case R.id.select_all:
            case R.id.share:
                currentFragment.handleMenuItem(item);
                return false;
            // The item bound in setupToolbarSecondary turns selection mode on.
            case R.id.mark_all:
                currentFragment.selectAll(true);
                return false;
            case R.id.close:
                currentFragment.resetSelection();
                return false;
            default:
        }
        return false;
    };
    /**
     * Holds the dialog's checked index between the choice click and the OK click of
     * showResumeDialog.
     */
    int selectedResumeIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before anything below, since every setup step reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        binding.toolbar.setTitle("Video Player");

        super.setupToolbar(binding.toolbar);

        AnalyticsReporter.reportScreen(AnalyticsReporter.Screen.START);

        // Shows the saved home view. Must run before the search and toolbar setup only in that
        // those do not depend on it; it also sets currentFragment for later menu calls.
        restoreViewMode();

        setupSearchView();
        setupToolbarSecondary();

        binding.loadingSpinner.setIndeterminateDrawable(new LoadingDrawable());

        // The Up arrow follows the back stack: shown whenever a FOLDERITEM or SEARCH entry (or a
        // VIDEOLIST one added with a back stack entry) is on it, hidden once it is empty.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                ActionBar actionBar = getSupportActionBar();

                if (actionBar != null) {
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    } else {
                        actionBar.setDisplayHomeAsUpEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    private void restoreViewMode() {
        // Missing HOME_VIEW reads as 0. If that or any stored value maps to none of the three home
        // views, the default branch shows nothing and currentFragment stays unset.
        switch (MediaSource.fromValue(app.getDataManager().getInt(ThemePreferences.PrefKeys.HOME_VIEW, 0))) {
            case TIMELINE:
                showTimelineView();
                break;
            case VIDEOLIST:
                showVideoListView();
                break;
            case FOLDER:
                showFolderView();
                break;
            default:
                break;
        }
    }

    private void setupSearchView() {
        binding.searchView.setVoiceSearch(true);
        binding.searchView.setCursorDrawable(R.drawable.search_cursor);
        binding.searchView.setSuggestions(new String[]{"demo"});
        // Submitting runs search(); returning false leaves the view's own submit handling in
        // place. Typing alone triggers nothing.
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        binding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        // Links the toolbar's search icon to the MaterialSearchView so tapping it opens the search
        // box.
        binding.searchView.setMenuItem(item);

        // Checks the radio item matching the saved home view. FOLDERITEM and SEARCH are never
        // saved as home views, so they check nothing.
        int viewMode = app.getDataManager().getInt(ThemePreferences.PrefKeys.HOME_VIEW, 0);

        int itemId = -1;
        switch (MediaSource.fromValue(viewMode)) {
            case FOLDER:
                itemId = R.id.folderview;
                break;
            case TIMELINE:
                itemId = R.id.timeline;
                break;
            case VIDEOLIST:
                itemId = R.id.videolist;
                break;
            case FOLDERITEM:
                break;
            case SEARCH:
                break;
        }

        if (itemId != -1) {
            menu.findItem(itemId).setChecked(true);
        }


        // Same defaults as applySortOrder (1 for the key, 6 for the direction), so the checked
        // items match what the fragment is sorted by.
        int sortType = app.getDataManager().getInt(ThemePreferences.PrefKeys.SORT_TYPE, 1);
        int sortId = -1;
        switch (SortOrder.fromValue(sortType)) {
            case NAME:
                sortId = R.id.nameAsc;
                break;
            case SIZE:
                sortId = R.id.sizeAsc;
                break;
            case DATE:
                sortId = R.id.dateAsc;
                break;
            case LENGTH:
                sortId = R.id.lengthAsc;
                break;
        }

        if (sortId != -1) {
            menu.findItem(sortId).setChecked(true);
        }

        int sortOrderType = app.getDataManager().getInt(ThemePreferences.PrefKeys.SORT_ORDER, 6);
        // orderAsc is a checkbox: checked only when the saved direction maps to ASCENDING; any
        // other value shows it unchecked.
        menu.findItem(R.id.orderAsc).setChecked(SortOrder.fromValue(sortOrderType) == SortOrder.ASCENDING);
        // The view-mode item is hidden while a folder's contents or a search result is shown.
        menu.findItem(R.id.view_mode).setVisible(this.viewMode != MediaSource.FOLDERITEM && this.viewMode != MediaSource.SEARCH);

        // Tints the search icon white with SRC_ATOP, keeping its shape but replacing its colour.
        menu.findItem(R.id.action_search).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.folderview:
                setViewMode(MediaSource.FOLDER);
                break;
            case R.id.resume:
                showResumeDialog();
                break;
            case R.id.videolist:
                setViewMode(MediaSource.VIDEOLIST);
                break;
            case R.id.timeline:
                setViewMode(MediaSource.TIMELINE);
                break;
            // The check is flipped first because applySortOrder reads item.isChecked() to pick the
            // new direction; e.g. unchecked → checked saves ASCENDING.
            case R.id.orderAsc:
                item.setChecked(!item.isChecked());
                applySortOrder(SortOrder.ASCENDING, item);
                break;
            case R.id.nameAsc:
                applySortOrder(SortOrder.NAME, item);
                break;
            case R.id.sizeAsc:
                applySortOrder(SortOrder.SIZE, item);
                break;
            case R.id.lengthAsc:
                applySortOrder(SortOrder.LENGTH, item);
                break;
            case R.id.dateAsc:
                applySortOrder(SortOrder.DATE, item);
                break;
            case R.id.settings:
                // The chosen theme is saved before applyTheme so the choice persists beyond this
                // screen.
                new ColorPickerDialog(this, R.style.ColorPickerDialogTheme, new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedTheme) {
                        app.dataManager.saveInt(ThemePreferences.PrefKeys.THEME, selectedTheme);
                        applyTheme(selectedTheme);
                    }
                }).show();
                break;
            case R.id.scanfolder:
                // Copied to a local and null-checked, since no fragment exists if restoreViewMode
                // showed nothing.
                VideoListFragment fragment = currentFragment;
                if (fragment != null) {
                    fragment.startRefresh();
                }
                break;
            case R.id.openstorepage:
                AppActions.openStorePage(this);
                break;
            case R.id.shareapp:
                AppActions.shareApp(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ASCENDING here stands for "the direction checkbox changed"; any other value is a sort key.
     * Either way both settings are read back from storage and passed to currentFragment, so the
     * fragment always gets the full key+direction pair, and invalidateOptionsMenu redraws the
     * checks from storage.
     */
    private void applySortOrder(SortOrder sortOrder, MenuItem item) {
        if (sortOrder == SortOrder.ASCENDING) {    //Applying sort order
            SortOrder type = item.isChecked() ? SortOrder.ASCENDING : SortOrder.DESCENDING;
            app.getDataManager().saveInt(ThemePreferences.PrefKeys.SORT_ORDER, type.getValue());
        } else {    //Applying sort key
            // Saves the key only when it differs from the stored one; the fragment is re-sorted
            // either way.
            if (app.getDataManager().getInt(ThemePreferences.PrefKeys.SORT_TYPE, 1) != sortOrder.getValue()) {
                app.getDataManager().saveInt(ThemePreferences.PrefKeys.SORT_TYPE, sortOrder.getValue());
            }
        }

        currentFragment.setSortOrder(SortOrder.fromValue(app.getDataManager().getInt(ThemePreferences.PrefKeys.SORT_TYPE, 1)), SortOrder.fromValue(app.getDataManager().getInt(ThemePreferences.PrefKeys.SORT_ORDER, 6)));
        invalidateOptionsMenu();
    }

    /**
     * Re-selecting the current home view does nothing. A new one is saved first, because
     * restoreViewMode reads it from storage rather than taking it as an argument.
     */
    private void setViewMode(MediaSource mode) {
        if (app.getDataManager().getInt(ThemePreferences.PrefKeys.HOME_VIEW, 0) != mode.getValue()) {
            app.getDataManager().saveInt(ThemePreferences.PrefKeys.HOME_VIEW, mode.getValue());
            restoreViewMode();
        }
    }

    @Override
    public void onBackPressed() {
        // Each level handles the press and stops: close search, then clear selection, then pop a
        // stacked view, then the exit prompt.
        if (binding.searchView.isSearchOpen()) {
            binding.searchView.closeSearch();
        } else {
            if (currentFragment.isSelectionActive()) {
                currentFragment.resetSelection();
            } else {
                if (viewMode == MediaSource.FOLDERITEM || viewMode == MediaSource.SEARCH) {
                    // A search opened from inside a folder: after popping the search fragment, the
                    // folder is current again.
                    if (viewMode == MediaSource.SEARCH && previousViewMode == MediaSource.FOLDERITEM) {
                        setCurrentMode(MediaSource.FOLDERITEM);
                        setTitle(pendingFolderItem.getName());
                        // Overwritten with the home view so the next back from the folder
                        // does not treat search as its origin.
                        previousViewMode = MediaSource.fromValue(app.getDataManager().getInt(ThemePreferences.PrefKeys.HOME_VIEW, 0));
                    } else {
                        // Any other stacked view returns to the home view. viewMode is set
                        // directly, so previousViewMode keeps its old value.
                        setTitle(getString(R.string.app_name));
                        viewMode = MediaSource.fromValue(app.getDataManager().getInt(ThemePreferences.PrefKeys.HOME_VIEW, 0));
                    }

                    // Pops the top back stack entry; currentFragment is then re-read from the
                    // container because the popped fragment is no longer shown.
                    super.onBackPressed();
                    currentFragment = (VideoListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFragment);
                    invalidateOptionsMenu();
                } else {
                    // No exit prompt while the selection toolbar is showing.
                    if (binding.coordinatorSecondary.getVisibility() != View.VISIBLE) {
                        if (backPressedOnce) {
                            super.onBackPressed();
                        } else {
                            backPressedOnce = true;
                            Snackbar.make(binding.coordinatorMain, "Press BACK again to exit", Snackbar.LENGTH_SHORT).show();

                            // Clears the flag after 2000 ms, so two presses more than two seconds
                            // apart each show the prompt again.
                            app.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    backPressedOnce = false;
                                }
                            }, 2000);
                        }
                    }
                }

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // MaterialSearchView.REQUEST_VOICE carries speech recognizer results. Only the first,
        // best-ranked match is used, and it fills the box without submitting.
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == RESULT_OK) {
            ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            if (thingsYouSaid != null && thingsYouSaid.size() > 0) {
                String query = thingsYouSaid.get(0);
                if (!TextUtils.isEmpty(query)) {
                    binding.searchView.setQuery(query, false);
                }
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * addToBackStack matters only for VIDEOLIST, where it decides whether a back stack entry is
     * added. FOLDERITEM and SEARCH always add one; FOLDER and TIMELINE never do. FOLDERITEM
     * requires pendingFolderItem to be set.
     */
    public void showFragment(MediaSource mediaSource, Boolean addToBackStack) {
        // Only stacked views (SEARCH, FOLDERITEM) show the Up arrow.
        boolean nested = mediaSource == MediaSource.SEARCH || mediaSource == MediaSource.FOLDERITEM;
        toggleHomeButtonEnabled(nested);

        // Recorded before the switch so previousViewMode holds the view being left; e.g. searching
        // from a folder leaves FOLDERITEM there.
        setCurrentMode(mediaSource);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (mediaSource) {
            case VIDEOLIST:
                videoListFragment = VideoListFragment.newInstance(mediaSource, null);
                // Home views use replace, removing whatever is in the container; stacked views
                // below use add, keeping the view underneath so popping the back stack reveals it
                // again.
                transaction.replace(R.id.contentFragment, videoListFragment);

                if (addToBackStack) transaction.addToBackStack(null);

                currentFragment = videoListFragment;
                break;

            case FOLDER:
                folderFragment = VideoListFragment.newInstance(mediaSource, null);
                transaction.replace(R.id.contentFragment, folderFragment);

                currentFragment = folderFragment;
                break;

            case TIMELINE:
                timelineFragment = VideoListFragment.newInstance(mediaSource, null);
                transaction.replace(R.id.contentFragment, timelineFragment);

                currentFragment = timelineFragment;
                break;

            case FOLDERITEM:
                folderItemFragment = VideoListFragment.newInstance(mediaSource, String.valueOf(pendingFolderItem.getId()));
                transaction.add(R.id.contentFragment, folderItemFragment).addToBackStack(null);

                currentFragment = folderItemFragment;
                break;

            case SEARCH:
                searchFragment = VideoListFragment.newInstance(mediaSource, searchQuery);
                transaction.add(R.id.contentFragment, searchFragment).addToBackStack(null);

                currentFragment = searchFragment;
                break;
        }

        if (mediaSource == MediaSource.FOLDERITEM) {
            setTitle(pendingFolderItem.getName());
        }else {
            if (mediaSource== MediaSource.SEARCH) {
                setTitle(searchQuery);
            }else {
                setTitle(getString(R.string.app_name));
            }
        }

        // A failed commit is only printed; currentFragment, the mode fields and the title have
        // already been changed by then.
        try {
            transaction.commit();
        } catch (Exception e) {

            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Rebuilds the options menu so the view-mode item's visibility and checked items match the
        // new mode.
        invalidateOptionsMenu();
    }

    private void showFolderView() {
        showFragment(MediaSource.FOLDER, true);
    }

    private void showTimelineView() {
        showFragment(MediaSource.TIMELINE, true);
    }

    private void showVideoListView() {
        showFragment(MediaSource.VIDEOLIST, false);
    }

    /**
     * The pending fields are set first because the ad path opens the folder later, from its
     * callback. nextInt(4) yields 0–3, so with adShown true only a result of 1 goes through the
     * ad.
     */
    public void openFolderItem(FolderItem folderItem) {
        pendingFolderItem = folderItem;
        pendingViewMode = MediaSource.FOLDERITEM;

        if (adShown && app.getRandom().nextInt(4) != 1) {
            showFragment(pendingViewMode, true);
        } else {
            showInterstitialAd();
        }
    }

    /**
     * searchQuery must be set before showFragment, which reads it for the new fragment and the
     * title.
     */
    public void search(String query) {
        searchQuery = query;
        showFragment(MediaSource.SEARCH, true);
    }

    @Override
    public void setTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    private void setCurrentMode(MediaSource mode) {
        this.previousViewMode = this.viewMode;
        this.viewMode = mode;
    }

    private void toggleHomeButtonEnabled(boolean enable) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(enable);
        }
    }


    /**
     * The secondary toolbar's back arrow routes to onBackPressed, which clears an active selection
     * before doing anything else.
     */
    private void setupToolbarSecondary() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        binding.toolbarSecondary.setNavigationIcon(drawable);

        binding.toolbarSecondary.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.onBackPressed();
            }
        });

        binding.toolbarSecondary.inflateMenu(R.menu.selection_mode);

        Menu menu = binding.toolbarSecondary.getMenu();
        // select_all, mark_all, share, delete, play_all and close all share menuItemClickListener;
        // only select_all and share get the white tint here.
        menu.findItem(R.id.select_all).setOnMenuItemClickListener(menuItemClickListener);
        menu.findItem(R.id.select_all).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        menu.findItem(R.id.mark_all).setOnMenuItemClickListener(menuItemClickListener);
        menu.findItem(R.id.share).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        menu.findItem(R.id.share).setOnMenuItemClickListener(menuItemClickListener);

        menu.findItem(R.id.delete).setOnMenuItemClickListener(menuItemClickListener);
        menu.findItem(R.id.play_all).setOnMenuItemClickListener(menuItemClickListener);
        menu.findItem(R.id.close).setOnMenuItemClickListener(menuItemClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showInterstitialAd() {
        // The folder is opened whether or not the ad appeared. The flag is set only when it did.
        AdsKt.showAd(this.self, 0, AdType.BOTH, true, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean shown) {
                // Reads pendingViewMode when the callback runs, not when the ad was requested.
                MainActivity.this.showFragment(pendingViewMode, true);
                if (shown) {
                    MainActivity.this.adShown = true;
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Alpha is animated, but visibility switches at once. onBackPressed checks the secondary
     * toolbar's visibility to decide whether to show the exit prompt.
     */
    public void toggleToolbars(boolean selectionMode) {
        this.binding.toolbarSecondary.animate().alpha(selectionMode ? 1.0f : 0.0f);
        binding.toolbarSecondary.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        binding.toolbar.animate().alpha(selectionMode ? 0.0f : 1.0f);
        binding.toolbar.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
    }

    public void updateSelectionTitle(int count) {
        // E.g. count 3 gives "3 item Selected".
        binding.toolbarSecondary.setTitle(count + " item Selected");
    }

    //Dialog
    private void showResumeDialog() {
        String[] choices = new String[]{"Resume", "Start Over", "Ask at Startup"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        selectedResumeIndex = app.getDataManager().getInt(ThemePreferences.PrefKeys.RESUME_MODE, 3) - 1;
        builder.setTitle("Resume Video").setSingleChoiceItems(choices, selectedResumeIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedResumeIndex = which;
            }
        }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                app.getDataManager().saveInt(ThemePreferences.PrefKeys.RESUME_MODE, selectedResumeIndex + 1);
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}
