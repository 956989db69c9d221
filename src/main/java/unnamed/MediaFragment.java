/*
 * Fragment variant hosted by a ShareActivity; it caches that activity in shareActivity and
 * supplies a wider projection string. onCreate, onCreateView, onViewCreated, onViewStateRestored
 * and onResume each fill the field from getActivity only while it is still null. Whichever of them
 * runs first sets it, and the later ones leave it unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MediaFragment extends PassthroughFragment
{

    public ShareActivity shareActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(shareActivity == null) {
            // The cast throws if the hosting activity is not a ShareActivity.
            shareActivity = (ShareActivity) getActivity();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if(shareActivity == null) {
            shareActivity = (ShareActivity) getActivity();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(shareActivity == null) {
            shareActivity = (ShareActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if(shareActivity == null) {
            shareActivity = (ShareActivity) getActivity();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(shareActivity == null) {
            shareActivity = (ShareActivity) getActivity();
        }
    }

    @Override
    public String getProjection() {
        // Extends the base projection with bucket_display_name, _size, width and height, which
        // loadColumnIndexes also looks up.
        return "_id,bucket_id,bucket_display_name,_data,date_modified,_size,title,width,height,";
    }
}
