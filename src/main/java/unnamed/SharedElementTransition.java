/*
 * Abstract bridge for driving transitions held as plain Objects, plus helpers that walk view trees
 * and juggle transition names. Subclasses implement the operations for one transition type, and
 * canHandle reports whether an object suits them. The helpers collect target views, map names to
 * views, and temporarily move names between views, with Runnables given to
 * TransitionUtils.schedule putting names back later.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewGroupCompat;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class SharedElementTransition {
    public abstract Object copyTransition(Object transition);

    public abstract void setSharedTarget(Object transition, View view);

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeSharedTransitions(Object transition1, Object transition2, Object transition3);

    public abstract void setEpicenterRect(Object transition, Rect epicenter);

    public abstract void addTargets(Object transition, View view, ArrayList<View> views);

    public abstract void excludeTarget(Object transition, View view);

    public abstract void configureEnterExit(Object transition, Object enterTransition, ArrayList<View> enteringViews, Object exitTransition, ArrayList<View> exitingViews, Object sharedElementTransition, ArrayList<View> sharedElements);

    public abstract void removeTargets(Object transition, ArrayList<View> views);

    public abstract void swapTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets);

    public abstract Object mergeTransitions(Object transition1, Object transition2, Object transition3);

    public abstract boolean canHandle(Object transition);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract void excludeTargets(Object transition, View view, ArrayList<View> views);

    public abstract void setEpicenterView(Object transition, View view);

    /**
     * Fills rect with the view's screen bounds; a 100x40 view at screen position (20, 300) gives
     * left 20, top 300, right 120, bottom 340.
     */
    protected void calculateViewRect(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    /**
     * Returns each view's name in list order, nulls included, and clears the name on the view, so
     * a caller can restore names by index.
     */
    ArrayList<String> captureTransitionNames(ArrayList<View> views) {
        ArrayList<String> transitionNames = new ArrayList<>();
        int count = views.size();
        for (int index = 0; index < count; ++index) {
            View view = views.get(index);
            String transitionName = ViewCompat.getTransitionName(view);
            transitionNames.add(transitionName);
            ViewCompat.setTransitionName(view, null);
        }
        return transitionNames;
    }

    /**
     * sharedElements, views and names are parallel lists indexed together. Each named shared
     * element gives up its name to the view whose names entry equals that name's override.
     * Example: sharedElements[0] is named "a", nameOverrides maps "a" to "b", names[1] is "b", so
     * views[1] becomes "a". The scheduled Runnable later restores names to views and the saved
     * names to sharedElements.
     */
    void swapSharedElements(final View container, final ArrayList<View> sharedElements, final ArrayList<View> views, final ArrayList<String> names, Map<String, String> nameOverrides) {
        final int count = views.size();
        final ArrayList<String> preSharedViewNames = new ArrayList<>();
        int index = 0;
        while (index < count) {
            View sharedElement = sharedElements.get(index);
            String preSharedViewName = ViewCompat.getTransitionName(sharedElement);
            preSharedViewNames.add(preSharedViewName);
            // Unnamed shared elements are skipped but still record null, keeping
            // preSharedViewNames aligned by index.
            if (preSharedViewName != null) {
                ViewCompat.setTransitionName(sharedElement, null);
                String name = nameOverrides.get(preSharedViewName);
                int innerCount = 0;
                while (innerCount < count) {
                    if (name.equals(names.get(innerCount))) {
                        ViewCompat.setTransitionName(views.get(innerCount), preSharedViewName);
                        break;
                    }
                    ++innerCount;
                }
            }
            ++index;
        }
        TransitionUtils.schedule(container, new Runnable() {
            public void run() {
                int index = 0;
                while (index < count) {
                    ViewCompat.setTransitionName(views.get(index), names.get(index));
                    ViewCompat.setTransitionName(sharedElements.get(index), preSharedViewNames.get(index));
                    ++index;
                }
            }
        });
    }

    /**
     * Collects visible leaves depth-first, but a ViewGroup marked as a transition group is added
     * whole without visiting its children; an invisible view drops its whole subtree.
     */
    void addTransitionTargets(ArrayList<View> views, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (ViewGroupCompat.isTransitionGroup(viewGroup)) {
                views.add(viewGroup);
            } else {
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; ++i) {
                    addTransitionTargets(views, viewGroup.getChildAt(i));
                }
            }
        } else {
            views.add(view);
        }
    }

    /**
     * Maps each named visible view to its name; when two views share a name, the one visited later
     * wins.
     */
    void findNamedViews(Map<String, View> map, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String transitionName = ViewCompat.getTransitionName(view);
        if (transitionName != null) {
            map.put(transitionName, view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; ++i) {
                findNamedViews(map, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Later, each named view takes the map key whose value equals its current name, or null when
     * none matches; unnamed views are left alone.
     */
    void restoreSharedElements(View view, ArrayList<View> views, Map<String, String> map) {
        TransitionUtils.schedule(view, new Runnable() {
            public void run() {
                int count = views.size();
                for (int i = 0; i < count; ++i) {
                    View sharedView = views.get(i);
                    String preSharedName = ViewCompat.getTransitionName(sharedView);
                    if (preSharedName == null) {
                        continue;
                    }
                    ViewCompat.setTransitionName(sharedView, findKeyForValue(map, preSharedName));
                }
            }
        });
    }

    /**
     * Later renames each view to map.get of its current name, so a name absent from the map
     * becomes null.
     */
    void remapSharedElements(ViewGroup container, final ArrayList<View> views, final Map<String, String> map) {
        TransitionUtils.schedule(container, new Runnable() {
            public void run() {
                int i = 0;
                int count = views.size();
                while (i < count) {
                    View view = views.get(i);
                    String transitionName = ViewCompat.getTransitionName(view);
                    ViewCompat.setTransitionName(view, map.get(transitionName));
                    ++i;
                }
            }
        });
    }

    /**
     * Linear search returning the first key whose value equals value, or null; with duplicate
     * values, the result depends on the map's iteration order.
     */
    static String findKeyForValue(Map<String, String> map, String value) {
        String key = null;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!value.equals(entry.getValue())) {
                continue;
            }
            key = entry.getKey();
            break;
        }
        return key;
    }

    /**
     * Adds view and then every descendant breadth-first, using the list itself as the queue: the
     * loop from previousCount reaches each appended ViewGroup and appends its children. Duplicates
     * are checked only against entries present before the call, by identity.
     */
    protected static void addTransitionTarget(List<View> views, View view) {
        int index = 0;
        int previousCount = views.size();
        if (containsViewBefore(views, view, previousCount)) {
            return;
        }
        views.add(view);
        for (int i = previousCount; i < views.size(); ++i) {
            Object object = views.get(i);
            if (!(object instanceof ViewGroup)) {
                continue;
            }
            ViewGroup viewGroup = (ViewGroup) object;
            int count = viewGroup.getChildCount();
            index = 0;
            while (index < count) {
                View child = viewGroup.getChildAt(index);
                if (!containsViewBefore(views, child, previousCount)) {
                    views.add(child);
                }
                ++index;
            }
        }
    }

    private static boolean containsViewBefore(List<View> views, View view, int previousCount) {
        for (int i = 0; i < previousCount; ++i) {
            if (views.get(i) != view) {
                continue;
            }
            return true;
        }
        return false;
    }

    public static boolean isNullOrEmpty(List list) {
        if (list == null || list.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }
}
