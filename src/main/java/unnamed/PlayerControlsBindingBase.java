/*
 * Abstract data-binding base that holds public final references to the equalizer layouts' views,
 * so code can use either layout's binding through this one type. A subclass passes all the views
 * and a field count to the protected constructor. The constructor stores each view in the field of
 * the same name and forwards the count to ViewDataBinding. There are no getters and no behavior;
 * everything is read straight from the fields.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Base of the equalizer layouts (equalizer_fragment and dialog_equalizer): the same views in the
 * same slots. Fields are named after the ids of equalizer_fragment.
 */
public abstract class PlayerControlsBindingBase extends ViewDataBinding {

    /**
     * The only CheckBox among the fields.
     */
    public final CheckBox network;
    public final TextView volumeDownSeekbar;
    public final TextView volumeOthersSeekbar;
    public final TextView volumeStereoVal;
    public final TextView surroundingTitle;
    public final TextView langSpinner;
    /**
     * ImageView here is android.widget.ImageView from the import, not the app's class with the
     * same simple name; this is the only image field.
     */
    public final ImageView airplayPrompt;
    public final TextView gaugePrompt;
    /**
     * Go by declared type, not name: the SeekBars are volumeDownVal, volumeOthersVal,
     * volumeStereoTitle, surroundingContainer, langTitle and controls.
     */
    public final SeekBar volumeDownVal;
    public final SeekBar volumeOthersVal;
    public final SeekBar volumeStereoTitle;
    public final SeekBar surroundingContainer;
    public final SeekBar langTitle;
    /**
     * The only RelativeLayout; volumeContainer below is the only LinearLayout.
     */
    public final RelativeLayout surroundingVal;
    public final TextView volumeDownContainer;
    public final TextView volumeOthersContainer;
    public final TextView volumeOthersMute;
    public final TextView volumeStereoSeekbar;
    public final TextView surroundingSeekbar;
    public final TextView sizeTitle;
    public final LinearLayout volumeContainer;
    public final TextView gestures;
    /**
     * equalizer and reset are the only Buttons.
     */
    public final Button equalizer;
    public final Button reset;
    public final SeekBar controls;
    public final TextView sizeSpinner;
    public final TextView nightmode;
    public final TextView volumeDownTitle;
    public final TextView volumeOthersTitle;
    public final TextView volumeStereoContainer;
    public final TextView volumeStereoMute;
    public final TextView settingsContainer;

    /**
     * Parameters match the field order one for one. Two TextView arguments swapped still compile
     * but point both fields at the wrong views. Nothing is null-checked, so a view that a layout
     * lacks stays null in its field.
     */
    protected PlayerControlsBindingBase(BindingComponent bindingComponent, View root, int localFieldCount, CheckBox network, TextView volumeDownSeekbar, TextView volumeOthersSeekbar, TextView volumeStereoVal, TextView surroundingTitle, TextView langSpinner, ImageView airplayPrompt, TextView gaugePrompt, SeekBar volumeDownVal, SeekBar volumeOthersVal, SeekBar volumeStereoTitle, SeekBar surroundingContainer, SeekBar langTitle, RelativeLayout surroundingVal, TextView volumeDownContainer, TextView volumeOthersContainer, TextView volumeOthersMute, TextView volumeStereoSeekbar, TextView surroundingSeekbar, TextView sizeTitle, LinearLayout volumeContainer, TextView gestures, Button equalizer, Button reset, SeekBar controls, TextView sizeSpinner, TextView nightmode, TextView volumeDownTitle, TextView volumeOthersTitle, TextView volumeStereoContainer, TextView volumeStereoMute, TextView settingsContainer) {
        // Super must run first, as Java requires; localFieldCount is handed on unchanged.
        super(bindingComponent, root, localFieldCount);
        this.network = network;
        this.volumeDownSeekbar = volumeDownSeekbar;
        this.volumeOthersSeekbar = volumeOthersSeekbar;
        this.volumeStereoVal = volumeStereoVal;
        this.surroundingTitle = surroundingTitle;
        this.langSpinner = langSpinner;
        this.airplayPrompt = airplayPrompt;
        this.gaugePrompt = gaugePrompt;
        this.volumeDownVal = volumeDownVal;
        this.volumeOthersVal = volumeOthersVal;
        this.volumeStereoTitle = volumeStereoTitle;
        this.surroundingContainer = surroundingContainer;
        this.langTitle = langTitle;
        this.surroundingVal = surroundingVal;
        this.volumeDownContainer = volumeDownContainer;
        this.volumeOthersContainer = volumeOthersContainer;
        this.volumeOthersMute = volumeOthersMute;
        this.volumeStereoSeekbar = volumeStereoSeekbar;
        this.surroundingSeekbar = surroundingSeekbar;
        this.sizeTitle = sizeTitle;
        this.volumeContainer = volumeContainer;
        this.gestures = gestures;
        this.equalizer = equalizer;
        this.reset = reset;
        this.controls = controls;
        this.sizeSpinner = sizeSpinner;
        this.nightmode = nightmode;
        this.volumeDownTitle = volumeDownTitle;
        this.volumeOthersTitle = volumeOthersTitle;
        this.volumeStereoContainer = volumeStereoContainer;
        this.volumeStereoMute = volumeStereoMute;
        this.settingsContainer = settingsContainer;
    }
}
