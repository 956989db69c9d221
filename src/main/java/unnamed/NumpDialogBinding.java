/*
 * Abstract data-binding base for a dialog layout that holds sixteen of its views as public final
 * fields. NumpDialogBindingImpl finds the views, casts them from its mapped array and passes them
 * to the constructor, which only stores them. The static inflate() builds the binding from the
 * dialog_delete layout through DataBindingUtil.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.pelledex.videoplayer.view.numpbar.NumpBar;

public abstract class NumpDialogBinding extends ViewDataBinding {

    public final AppCompatButton btnNegative;

    public final AppCompatButton btnNeutral;

    public final AppCompatButton btnPositive;

    /**
     * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
     * each of the three groups switches a whole set of views at once.
     */
    public final Group groupConfirm;

    public final Group groupDelete;

    public final Group groupFinish;

    public final LinearLayout layoutButtons;

    public final LinearLayout layoutNumbers;

    /**
     * Despite its name, not the layout's root: the root ConstraintLayout is kept separately in
     * NumpDialogBindingImpl.
     */
    public final LinearLayout layoutRoot;

    public final NumpBar numberProgressBar;

    public final ScrollView scrollContent;

    public final AppCompatTextView txtPercentage;

    public final AppCompatTextView mdContent;

    public final AppCompatTextView txtProgress;

    public final AppCompatTextView tvThree;

    public final AppCompatTextView txtTitle;

    /**
     * Parameter order is not field order: mdContent comes before scrollContent, numberProgressBar
     * and layoutRoot, and txtPercentage comes before txtProgress. Callers must follow this
     * signature.
     */
    protected NumpDialogBinding (BindingComponent bindingComponent, View root, int localFieldCount, AppCompatButton btnNegative, AppCompatButton btnNeutral, AppCompatButton btnPositive, Group groupConfirm, Group groupDelete, Group groupFinish, LinearLayout layoutButtons, LinearLayout layoutNumbers, AppCompatTextView mdContent, ScrollView scrollContent, NumpBar numberProgressBar, LinearLayout layoutRoot, AppCompatTextView txtPercentage, AppCompatTextView txtProgress, AppCompatTextView tvThree, AppCompatTextView txtTitle) {
        // localFieldCount goes straight to ViewDataBinding; NumpDialogBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnNegative = btnNegative;
        this.btnNeutral = btnNeutral;
        this.btnPositive = btnPositive;
        this.groupConfirm = groupConfirm;
        this.groupDelete = groupDelete;
        this.groupFinish = groupFinish;
        this.layoutButtons = layoutButtons;
        this.layoutNumbers = layoutNumbers;
        this.layoutRoot = layoutRoot;
        this.numberProgressBar = numberProgressBar;
        this.scrollContent = scrollContent;
        this.txtPercentage = txtPercentage;
        this.mdContent = mdContent;
        this.txtProgress = txtProgress;
        this.tvThree = tvThree;
        this.txtTitle = txtTitle;
    }

    /**
     * No parent is given, so the returned binding's getRoot() is unattached and the caller must
     * add it to a dialog or view.
     */
    public static NumpDialogBinding inflate (LayoutInflater inflater, BindingComponent bindingComponent) {
        // The cast assumes this layout always yields a NumpDialogBinding. The null and false are
        // passed unchanged to DataBindingUtil.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_delete, null, false, bindingComponent);
    }
}
