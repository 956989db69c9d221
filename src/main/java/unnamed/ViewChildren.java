/*
 * Flattens a view hierarchy into a list by recursion.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewChildren {

    /**
     * Every view under the given one, depth first; empty for a view that is not a group.
     */
    public static List<View> collectAll(View view) {
        List<View> views = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each child is added before its own descendants. For A holding B and C, with B
                // holding D, the list is B, D, C; the starting view is never included.
                views.add(group.getChildAt(i));
                views.addAll(collectAll(group.getChildAt(i)));
            }
        }
        return views;
    }
}
