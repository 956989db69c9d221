/*
 * Shows a seek hint overlay: three direction icons that fade out one after another, plus a label
 * with the seek length, and then hides itself. A caller sets the direction with setType and the
 * label with setInterval, then calls showWithAnimation. The view stays visible while the 700 ms
 * animation runs, and the end listener makes it invisible again, which is what lets the next call
 * play.
 */
package com.pelledex.videoplayer.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.R;

public class DoubleTapSeekView extends RelativeLayout {

    ImageView firstIcon;
    ImageView secondIcon;
    ImageView thirdIcon;

    TextView intervalText;

    /**
     * Chooses both the icon image and the fade order in showWithAnimation; it stays null until
     * setType is called, and in that case the forward order is used.
     */
    private SeekDirection seekType;

    public enum SeekDirection {
        RW,
        FF
    }

    public DoubleTapSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_double_tap_seek, this);

        firstIcon = findViewById(R.id.view_double_tap_seek_first_icon);
        secondIcon = findViewById(R.id.view_double_tap_seek_second_icon);
        thirdIcon = findViewById(R.id.view_double_tap_seek_third_icon);

        intervalText = findViewById(R.id.view_double_tap_seek_interval);

        // Icons start fully transparent so nothing shows before the first run, and every run ends
        // them at alpha 0 again.
        firstIcon.setAlpha(0f);
        secondIcon.setAlpha(0f);
        thirdIcon.setAlpha(0f);
    }

    public void setType(SeekDirection seekType) {
        this.seekType = seekType;
        int icon = -1;
        if (seekType == SeekDirection.RW) {
            icon = R.drawable.ic_replay_small;
        } else if (seekType == SeekDirection.FF) {
            icon = R.drawable.ic_play_small;
        }
        firstIcon.setImageResource(icon);
        secondIcon.setImageResource(icon);
        thirdIcon.setImageResource(icon);
    }

    public void setInterval(int seekInterval) {
        // For an interval of 10 the label reads 10, a space, then the localized seconds string.
        intervalText.setText(seekInterval + " " + getContext().getString(R.string.seconds));
    }

    public boolean showWithAnimation() {
        // Returns false while a previous animation is still running, because the view only becomes
        // invisible again in HideListener, so repeated taps do not restart it.
        if (getVisibility() == View.VISIBLE) {
            return false;
        }
        setVisibility(View.VISIBLE);

        // The text animator ends at alpha 0, so the label is reset to fully opaque before each
        // run.
        intervalText.setAlpha(1f);

        ObjectAnimator firstIconAnimator;
        ObjectAnimator secondIconAnimator;
        ObjectAnimator thirdIconAnimator;
        // For rewind the icon order is reversed, so the fade sweeps from the third icon toward the
        // first, the opposite of fast forward.
        if (seekType == SeekDirection.RW) {
            firstIconAnimator = ObjectAnimator.ofFloat(thirdIcon, "alpha", 1f, 0f);
            secondIconAnimator = ObjectAnimator.ofFloat(secondIcon, "alpha", 1f, 0f);
            thirdIconAnimator = ObjectAnimator.ofFloat(firstIcon, "alpha", 1f, 0f);
        } else {
            firstIconAnimator = ObjectAnimator.ofFloat(firstIcon, "alpha", 1f, 0f);
            secondIconAnimator = ObjectAnimator.ofFloat(secondIcon, "alpha", 1f, 0f);
            thirdIconAnimator = ObjectAnimator.ofFloat(thirdIcon, "alpha", 1f, 0f);
        }
        ObjectAnimator textAnimator = ObjectAnimator.ofFloat(intervalText, "alpha", 1f, 0f);

        // Staggered timings: first icon 0–400 ms, second 200–600, third 300–700, text 400–700, so
        // the whole set finishes after 700 ms.
        firstIconAnimator.setDuration(400);
        secondIconAnimator.setDuration(400).setStartDelay(200);
        thirdIconAnimator.setDuration(400).setStartDelay(300);
        textAnimator.setDuration(300).setStartDelay(400);

        AnimatorSet animSet = new AnimatorSet();
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.playTogether(firstIconAnimator, secondIconAnimator, thirdIconAnimator, textAnimator);
        animSet.start();

        animSet.addListener(new HideListener(DoubleTapSeekView.this));

        return true;
    }

    class HideListener implements Animator.AnimatorListener {
        final DoubleTapSeekView view;

        HideListener(DoubleTapSeekView view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Drops listeners from the finished set, then hides with INVISIBLE, which keeps the
            // layout space and lets showWithAnimation accept the next call.
            animation.removeAllListeners();
            view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
