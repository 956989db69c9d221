/*
 * Maps the app's 18 data-binding layouts to their generated binding classes for the data-binding
 * runtime. A static SparseIntArray turns each R.layout resource id into a local case number from 1
 * to 18. getBinding looks up that number, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other way,
 * turning a tag into a resource id through a tag table in a nested holder class.
 * getDataBinderMappers adds the data-binding library's base-adapters mapper to the list of mappers
 * the runtime can also consult.
 */
package com.pelledex.videoplayer;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingComponent;
import unnamed.BindingMapper;
import unnamed.CardItemBinding;
import unnamed.GoogleNativeAdItemBinding;
import unnamed.IconTextItemBinding;
import unnamed.ImageTextItemBinding;
import unnamed.FacebookAdBindingImpl;
import unnamed.EqualizerBinding;
import unnamed.RecycleViewBinding;
import unnamed.NumpDialogBindingImpl;
import unnamed.PlaceNoDataBinding;
import unnamed.PlayerControlsBinding;
import unnamed.PlayerLayoutBindingImpl;
import unnamed.PlayerSettingsBindingImpl;
import unnamed.QuickViewLoadMoreBinding;
import unnamed.RecyclerRefreshContentBinding;
import unnamed.RefreshListBinding;
import unnamed.SearchViewBindingImpl;
import unnamed.SquareLayoutBinding;
import unnamed.ThumbnailItemBinding;

public class DataBinderMapperImpl extends BindingMapper {
    /**
     * Maps resource ids to case numbers. SparseIntArray.get returns 0 for a missing key, which is
     * why 0 means "not a layout of this mapper" in both getBinding methods.
     */
    private static final SparseIntArray layoutIdsByResource;

    static {
        // The capacity of 18 matches the number of puts below. The numbers 1 to 18 must stay in
        // step with the case labels in getBinding, or a layout would hit the default branch.
        layoutIdsByResource = new SparseIntArray(18);
        layoutIdsByResource.put(R.layout.activity_main, 1);
        layoutIdsByResource.put(R.layout.activity_video, 2);
        layoutIdsByResource.put(R.layout.dialog_delete, 3);
        layoutIdsByResource.put(R.layout.dialog_equalizer, 4);
        layoutIdsByResource.put(R.layout.equalizer_fragment, 5);
        layoutIdsByResource.put(R.layout.fragment_photo, 6);
        layoutIdsByResource.put(R.layout.fragment_video, 7);
        layoutIdsByResource.put(R.layout.item_album, 8);
        layoutIdsByResource.put(R.layout.item_folder_native, 9);
        layoutIdsByResource.put(R.layout.item_folder_view, 10);
        layoutIdsByResource.put(R.layout.item_gads_native, 11);
        layoutIdsByResource.put(R.layout.item_list_view, 12);
        layoutIdsByResource.put(R.layout.item_photo, 13);
        layoutIdsByResource.put(R.layout.item_section, 14);
        layoutIdsByResource.put(R.layout.layout_equalizer, 15);
        layoutIdsByResource.put(R.layout.layout_recycleview, 16);
        layoutIdsByResource.put(R.layout.place_nodata_view, 17);
        layoutIdsByResource.put(R.layout.quick_view_load_more, 18);
    }

    /**
     * Returns null for an unknown layout id, throws RuntimeException if the view has no tag, and
     * throws IllegalArgumentException if the tag names another layout. For example,
     * R.layout.item_photo gives case 13: a view tagged "layout/item_photo_0" yields a
     * ThumbnailItemBinding, while one tagged "layout/item_album_0" throws.
     */
    @Override
    public ViewDataBinding getBinding(BindingComponent bindingComponent, View view, int layoutId) {
        // Any id that was not put in the static block yields 0 here.
        int localizedLayoutId = layoutIdsByResource.get(layoutId);
        // Unknown ids skip the tag check entirely and fall through to the final return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag must match the case. For example, R.layout.activity_video maps to 2 and needs
            // the tag "layout/activity_video_0".
            if (tag != null) {
                // Each case accepts only the one exact tag for its own layout, compared with
                // equals. The _0 suffix is part of that string, so "layout/item_photo_1" would be
                // rejected by case 13.
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/activity_main_0".equals(tag)) {
                            // The binding class for each layout is chosen case by case here, and
                            // its name need not resemble the layout's name. Changing which class a
                            // layout binds to means editing only its case.
                            return new SearchViewBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    case 2:
                        if ("layout/activity_video_0".equals(tag)) {
                            return new PlayerLayoutBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                    case 3:
                        if ("layout/dialog_delete_0".equals(tag)) {
                            return new NumpDialogBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
                    case 4:
                        if ("layout/dialog_equalizer_0".equals(tag)) {
                            return new PlayerSettingsBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_equalizer is invalid. Received: " + tag);
                    case 5:
                        if ("layout/equalizer_fragment_0".equals(tag)) {
                            return new PlayerControlsBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for equalizer_fragment is invalid. Received: " + tag);
                    case 6:
                        if ("layout/fragment_photo_0".equals(tag)) {
                            return new RefreshListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
                    case 7:
                        if ("layout/fragment_video_0".equals(tag)) {
                            return new RecyclerRefreshContentBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
                    case 8:
                        if ("layout/item_album_0".equals(tag)) {
                            return new SquareLayoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
                    case 9:
                        if ("layout/item_folder_native_0".equals(tag)) {
                            return new FacebookAdBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_folder_native is invalid. Received: " + tag);
                    case 10:
                        if ("layout/item_folder_view_0".equals(tag)) {
                            return new ImageTextItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_folder_view is invalid. Received: " + tag);
                    case 11:
                        if ("layout/item_gads_native_0".equals(tag)) {
                            return new GoogleNativeAdItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_gads_native is invalid. Received: " + tag);
                    case 12:
                        if ("layout/item_list_view_0".equals(tag)) {
                            return new CardItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_list_view is invalid. Received: " + tag);
                    case 13:
                        if ("layout/item_photo_0".equals(tag)) {
                            return new ThumbnailItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
                    case 14:
                        if ("layout/item_section_0".equals(tag)) {
                            return new IconTextItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
                    case 15:
                        if ("layout/layout_equalizer_0".equals(tag)) {
                            return new EqualizerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_equalizer is invalid. Received: " + tag);
                    case 16:
                        if ("layout/layout_recycleview_0".equals(tag)) {
                            return new RecycleViewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_recycleview is invalid. Received: " + tag);
                    case 17:
                        if ("layout/place_nodata_view_0".equals(tag)) {
                            return new PlaceNoDataBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for place_nodata_view is invalid. Received: " + tag);
                    case 18:
                        if ("layout/quick_view_load_more_0".equals(tag)) {
                            return new QuickViewLoadMoreBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for quick_view_load_more is invalid. Received: " + tag);
                    // Reached only by a number that is stored in the map but has no case, which
                    // returns null instead of throwing.
                    default:
                        return null;
                }
            }
            // Reached when the layout id is known but the root view's tag is null.
            throw new RuntimeException("view must have a tag");
        }
        // Null tells the caller this mapper has no binding for the given id.
        return null;
    }

    /**
     * Variant for layouts inflated with several root views. It returns null for a null or empty
     * array and for an unknown id, and throws if the first view has no tag. Otherwise it reaches a
     * switch that has only a default case, so every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getBinding(BindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIdsByResource.get(layoutId);
            if (localizedLayoutId <= 0) {
                return null;
            }
            // Only the first view's tag is checked; the other views are never inspected.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With no case labels, every known id falls to default and returns null.
            switch (localizedLayoutId) {
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Returns the resource id for a tag, or 0 for a null or unknown tag, matching the 0 that the
     * sparse array uses for a missing id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the reverse of layoutIdsByResource. For example, "layout/item_photo_0" gives
        // R.layout.item_photo, which the static map turns into case 13.
        Integer localizedLayoutId = LayoutIdLookup.idsByTag.get(tag);
        // HashMap.get returns null for a tag that was never stored, so the null check guards the
        // unboxing and maps that case to 0.
        return localizedLayoutId != null ? localizedLayoutId.intValue() : 0;
    }

    /**
     * Builds a new one-element list on each call.
     */
    @Override
    public List<BindingMapper> getDataBinderMappers() {
        ArrayList<BindingMapper> result = new ArrayList<>(1);
        // Fully qualified because it has the same simple name as this class; it is the
        // data-binding library's base-adapters mapper.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class. Its static table is built the first time getLayoutId reads idsByTag, not when
     * DataBinderMapperImpl itself loads.
     */
    static class LayoutIdLookup {
        /**
         * Keys must match exactly the tag strings that getBinding checks. Values are resource ids,
         * not the case numbers used by the sparse array.
         */
        static final HashMap<String, Integer> idsByTag = new HashMap<>(18);

        static {
            idsByTag.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            idsByTag.put("layout/activity_video_0", Integer.valueOf(R.layout.activity_video));
            idsByTag.put("layout/dialog_delete_0", Integer.valueOf(R.layout.dialog_delete));
            idsByTag.put("layout/dialog_equalizer_0", Integer.valueOf(R.layout.dialog_equalizer));
            idsByTag.put("layout/equalizer_fragment_0", Integer.valueOf(R.layout.equalizer_fragment));
            idsByTag.put("layout/fragment_photo_0", Integer.valueOf(R.layout.fragment_photo));
            idsByTag.put("layout/fragment_video_0", Integer.valueOf(R.layout.fragment_video));
            idsByTag.put("layout/item_album_0", Integer.valueOf(R.layout.item_album));
            idsByTag.put("layout/item_folder_native_0", Integer.valueOf(R.layout.item_folder_native));
            idsByTag.put("layout/item_folder_view_0", Integer.valueOf(R.layout.item_folder_view));
            idsByTag.put("layout/item_gads_native_0", Integer.valueOf(R.layout.item_gads_native));
            idsByTag.put("layout/item_list_view_0", Integer.valueOf(R.layout.item_list_view));
            idsByTag.put("layout/item_photo_0", Integer.valueOf(R.layout.item_photo));
            idsByTag.put("layout/item_section_0", Integer.valueOf(R.layout.item_section));
            idsByTag.put("layout/layout_equalizer_0", Integer.valueOf(R.layout.layout_equalizer));
            idsByTag.put("layout/layout_recycleview_0", Integer.valueOf(R.layout.layout_recycleview));
            idsByTag.put("layout/place_nodata_view_0", Integer.valueOf(R.layout.place_nodata_view));
            idsByTag.put("layout/quick_view_load_more_0", Integer.valueOf(R.layout.quick_view_load_more));
        }
    }
}
