/*
 * A base class with empty callbacks, so a subclass overrides only the events it needs.
 */
package unnamed;

public class TimelineListener {
    public void onItemClick(int position) {
    }

    public void onSelectionModeChanged(boolean inSelectionMode) {
    }

    public void onSelectionChanged() {
    }
}
