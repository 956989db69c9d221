// Stand-in for Audience Network's base of views that hold an ad's contents.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AdContentsLayout extends FrameLayout {
    public AdContentsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract View getAdContentsView();
}
