// Stand-in for Audience Network's base of ad component views, which hand their work to a delegate.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AdComponentContainer extends FrameLayout {
    private IconViewDelegate delegate;

    public AdComponentContainer(Context context) {
        super(context);
    }

    protected ViewGroup getAdComponentViewParentApi() {
        return this;
    }

    protected void setAdComponentViewDelegate(IconViewDelegate delegate) {
        this.delegate = delegate;
    }
}
