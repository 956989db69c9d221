/*
 * Clips its children to a rounded rectangle by rendering them into an offscreen bitmap, erasing
 * the corners with a cached mask, and copying the result to the real canvas. The corner radius
 * comes from the corner_radius attribute in dp, defaulting to 40, and is converted to pixels once
 * at construction. The mask is rebuilt only when the canvas size differs from the mask's size.
 */
package com.pelledex.videoplayer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import unnamed.R;

public class RCorLayout extends FrameLayout {
    /**
     * Holds the radius in dp as read from attributes; it is turned into cornerRadiusPx right after
     * being read.
     */
    private static float cornerRadius = 40.0f;
    private float cornerRadiusPx;
    private Bitmap maskBitmap;
    private Paint bitmapPaint;
    private Paint clearPaint;

    public RCorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.RCorLayout);
            cornerRadius = attributes.getFloat(R.styleable.RCorLayout_corner_radius, 40.0f);
            attributes.recycle();
        }
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        // The radius is in dp, so it scales with screen density.
        cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadius, display);
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // FrameLayout does not draw itself by default; clearing that flag makes the draw override
        // below run.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        // Children and background are drawn into the offscreen bitmap instead of the real canvas
        // so their corners can be erased before display.
        super.draw(offscreenCanvas);
        // The mask is built at the first drawn size and again whenever that size changes.
        if (this.maskBitmap == null || this.maskBitmap.getWidth() != canvas.getWidth() || this.maskBitmap.getHeight() != canvas.getHeight()) {
            this.maskBitmap = createMaskBitmap(canvas.getWidth(), canvas.getHeight());
        }
        // The CLEAR paint removes offscreen pixels where the mask is opaque, which is only outside
        // the rounded rectangle, leaving the corners transparent.
        offscreenCanvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, this.clearPaint);
        canvas.drawBitmap(offscreenBitmap, 0.0f, 0.0f, this.bitmapPaint);
    }

    private Bitmap createMaskBitmap(int width, int height) {
        // ALPHA_8 keeps only coverage: the whole area is filled opaque, then the rounded rectangle
        // is cleared, so for a 200×100 view with an 80 px radius only the four corner regions
        // outside the arcs stay opaque.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rectf = new RectF(0.0f, 0.0f, width, height);
        canvas.drawRoundRect(rectf, this.cornerRadiusPx, this.cornerRadiusPx, paint);
        return bitmap;
    }
}
