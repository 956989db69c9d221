/*
 * Draws a soft drop shadow behind its children by painting a shadowed rounded rectangle into a
 * bitmap and setting that bitmap as the view's background. Corner radius, shadow radius, x and y
 * offsets and shadow color come from XML attributes at construction, and padding of radius plus
 * offset on each side keeps children inside the shadow area. The bitmap is regenerated in
 * onSizeChanged, unless that is turned off and a background already exists, and in onLayout when
 * an update is pending.
 */
package com.pelledex.videoplayer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.R;

public class ShadowLayout
        extends FrameLayout {
    /**
     * When false, onSizeChanged keeps the existing background and only builds one if none is set
     * yet or an update is pending.
     */
    private boolean invalidateShadowOnSizeChanged = true;
    private boolean needsShadowUpdate = false;
    private int shadowColor;
    private float cornerRadius;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A zero or negative size is skipped, since a bitmap cannot be created with such
        // dimensions.
        if (w <= 0 || h <= 0) {
            return;
        }

        if (getBackground() == null || invalidateShadowOnSizeChanged || needsShadowUpdate) {
            // The pending flag is cleared before rebuilding so onLayout does not build the same
            // bitmap a second time.
            needsShadowUpdate = false;
            updateShadowBackground(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (needsShadowUpdate) {
            needsShadowUpdate = false;
            updateShadowBackground(r - l, b - t);
        }
    }

    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        this.invalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        // Returning 0 stops the base View from using the background bitmap's size as a minimum, so
        // an earlier, larger shadow bitmap cannot keep the layout from shrinking.
        return 0;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return 0;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        readStyleAttributes(context, attrs);

        // For example, a shadow radius of 8 px with dy of -4 gives 8 px left and right and 12 px
        // top and bottom; the casts truncate fractional pixels.
        int xPadding = (int) (shadowRadius + Math.abs(shadowDx));
        int yPadding = (int) (shadowRadius + Math.abs(shadowDy));
        setPadding(xPadding, yPadding, xPadding, yPadding);
    }

    /**
     * This method creates a shadow bitmap and sets it as the layout background
     *
     * @param width The layout width
     * @param height The layout height
     */
    private void updateShadowBackground(int width, int height) {
        Bitmap shadowBitmap = createShadowBitmap(width, height,
                cornerRadius,
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor,
                Color.TRANSPARENT);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), shadowBitmap);
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {

        TypedArray attributes = getStyledArray(context, attrs, R.styleable.ShadowLayout);

        // Without styled attributes the fields keep their Java defaults of zero.
        if (attributes == null) {
            return;
        }

        try {
            cornerRadius = attributes.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, getResources().getDimension(R.dimen.default_corner_radius));
            shadowRadius = attributes.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, getResources().getDimension(R.dimen.default_shadow_radius));
            shadowDx = attributes.getDimension(R.styleable.ShadowLayout_sl_dx, 0);
            shadowDy = attributes.getDimension(R.styleable.ShadowLayout_sl_dy, 0);
            shadowColor = attributes.getColor(R.styleable.ShadowLayout_sl_shadowColor, getResources().getColor(R.color.default_shadow_color));
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            attributes.recycle();
        }
    }

    private TypedArray getStyledArray(Context context, AttributeSet attrs, int[] styleable) {
        return context.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    /**
     * This method creates the shadow bitmap using the given parameters.
     *
     * @param width The layout width
     * @param height The layout height
     * @param cornerRadius The layout background drawable corner radius
     * @param shadowRadius The shadow radius
     * @param shadowDx The shadow offset in x direction
     * @param shadowDy The shadow offset in y direction
     * @param shadowColor The Shadow color
     * @param backgroundColor The layout background color.
     * @return The shadow bitmap
     */
    private Bitmap createShadowBitmap(int width, int height, float cornerRadius, float shadowRadius,
                                      float shadowDx, float shadowDy, int shadowColor, int backgroundColor) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        RectF shadowRect = new RectF(
                shadowRadius,
                shadowRadius,
                width - shadowRadius,
                height - shadowRadius);

        // Either sign shrinks the rectangle by the offset's absolute value on both edges, so it
        // stays centered and the offset shadow still fits; for 200×100 with radius 10 and dy 5 the
        // rectangle is top 15, bottom 85, left 10, right 190.
        if (shadowDy > 0) {
            shadowRect.top += shadowDy;
            shadowRect.bottom -= shadowDy;
        } else if (shadowDy < 0) {
            shadowRect.top += Math.abs(shadowDy);
            shadowRect.bottom -= Math.abs(shadowDy);
        }

        if (shadowDx > 0) {
            shadowRect.left += shadowDx;
            shadowRect.right -= shadowDx;
        } else if (shadowDx < 0) {
            shadowRect.left += Math.abs(shadowDx);
            shadowRect.right -= Math.abs(shadowDx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        // The caller passes Color.TRANSPARENT as the fill, so the rectangle itself adds no color
        // and the visible result comes from the shadow layer.
        shadowPaint.setColor(backgroundColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // The layout editor preview skips the shadow layer, so there only the transparent fill is
        // drawn.
        if (!this.isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        return output;
    }
}
