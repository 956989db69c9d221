// Stand-in for Audience Network's callback through which a media view delegate reorders children.
package unnamed;

import android.view.View;

public interface ChildOrderCallback {
    void onBringChildToFront(View view);
}
