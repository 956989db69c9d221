package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.view.View;

/**
 * Allows to conveniently assemble {@link CharSequence}'s from parts,
 * optionally adding style and click handler to them.
 */
public class SpannableBuilder {

    /**
     * One builder grows with each append. getText returns this same object, so later appends also
     * change text returned earlier.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private final Context context;
    private final ClickCallback clickListener;

    private StyleBuilder pendingStyle;

    public SpannableBuilder(Context context, ClickCallback clickListener) {
        // Keeps the application context, so holding this builder does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.clickListener = clickListener;
    }

    public SpannableBuilder(Context context) {
        this(context, null);
    }

    /**
     * Allows to create a style and register it at the end
     * of {@link StyleBuilder} calls with {@link StyleBuilder#apply()}
     */
    public StyleBuilder createStyle() {
        return new StyleBuilder(context, this);
    }

    /**
     * Allows to append additional text to the {@link CharSequence}.
     */
    public SpannableBuilder append(CharSequence text) {
        return appendClickable(text, null);
    }

    /**
     * Allows to append additional clickable tag to the {@link CharSequence}.
     *
     * @param tag This value will be passed to {@link ClickCallback#onClick(Object)}
     *            as soon as appended part will be clicked.
     */
    public SpannableBuilder appendClickable(CharSequence text, final Object tag) {
        // Null or empty text adds nothing and sets no span.
        if (text == null || text.length() == 0) {
            return this;
        }
        // The start is taken before appending, so spans cover exactly the new part, e.g. "ab" +
        // "cd" gives the range 2 to 4.
        int start = builder.length();
        builder.append(text);

        // A click span is set only when both tag and listener exist; without a listener, tags are
        // ignored.
        if (tag != null && clickListener != null) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickListener.onClick(tag);
                }
            };

            // INCLUSIVE_EXCLUSIVE: text inserted at the span's start joins the span, text inserted
            // at its end does not.
            builder.setSpan(clickableSpan, start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // pendingStyle stays set after apply, so it styles every later append until another style
        // is applied.
        if (pendingStyle != null) {
            // The span keeps a copy, so later changes to the StyleBuilder leave existing spans as
            // they are.
            StyleSpan wrapper = new StyleSpan(pendingStyle);
            builder.setSpan(wrapper, start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return this;
    }


    /**
     * Returns Spanned CharSequence which can then be
     * set to TextView or any other text container.
     */
    public CharSequence getText() {
        return builder;
    }

    public interface ClickCallback {
        void onClick(Object tag);
    }

    public static class StyleBuilder {
        private final Context context;
        private final SpannableBuilder parent;

        private boolean underline;
        /**
         * MIN_VALUE marks a field as unset and applyStyle skips it. A size of exactly
         * Float.MIN_VALUE, the smallest positive float, also counts as unset.
         */
        private float textSize = Float.MIN_VALUE;
        private int color = Integer.MIN_VALUE;
        private Typeface typeface;

        StyleBuilder(Context context, SpannableBuilder parent) {
            this.context = context;
            this.parent = parent;
        }

        /**
         * Sets the text size in the given unit, converted
         * with {@link TypedValue#applyDimension}.
         */
        public StyleBuilder setTextSize(int unit, float size) {
            Resources res = context.getResources();
            // Stored in pixels, e.g. 14 sp at a scaled density of 2.0 gives 28 px.
            this.textSize = TypedValue.applyDimension(unit, size, res.getDisplayMetrics());
            return this;
        }

        /**
         * Sets the text size in {@link TypedValue#COMPLEX_UNIT_SP},
         * converted with {@link TypedValue#applyDimension}.
         */
        public StyleBuilder setTextSizeSp(float size) {
            return setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }

        /**
         * Saves the created style to the {@link SpannableBuilder}.
         */
        public SpannableBuilder apply() {
            parent.pendingStyle = this;
            return parent;
        }

        /**
         * Creates a copy of self.
         */
        StyleBuilder copy() {
            // The copy has no context or parent; it carries only the fields applyStyle reads.
            StyleBuilder builder = new StyleBuilder(null, null);
            builder.typeface = typeface;
            builder.color = color;
            builder.textSize = textSize;
            builder.underline = underline;
            return builder;
        }

    }

    static class StyleSpan extends MetricAffectingSpan {
        private final StyleBuilder style;

        public StyleSpan(StyleBuilder source) {
            this.style = source.copy();
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            applyStyle(tp);
        }

        /**
         * Also applied while measuring, so size and typeface changes affect layout, not just
         * drawing.
         */
        @Override
        public void updateMeasureState(TextPaint tp) {
            applyStyle(tp);
        }

        private void applyStyle(Paint paint) {
            if (style.typeface != null) {
                paint.setTypeface(style.typeface);
            }

            if (style.color != Integer.MIN_VALUE) {
                paint.setColor(style.color);
            }

            if (style.textSize != Float.MIN_VALUE) {
                paint.setTextSize(style.textSize);
            }

            // Always written, so a style without underline sets it to false on the paint.
            paint.setUnderlineText(style.underline);
        }
    }
}
