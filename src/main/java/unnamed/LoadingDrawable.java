/*
 * Drawable that animates itself: start schedules run, each run turns the arc and queues the next
 * frame, and stop cancels the queue.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Loading spinner: an arc that turns while the progress bar runs it.
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {

    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float angle;
    private boolean running;

    public LoadingDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF2196F3);
    }

    @Override
    public void draw(Canvas canvas) {
        // A 100 by 60 box gives a stroke of 6, and insetting by 6 on each side leaves an 88 by 48
        // oval.
        float stroke = Math.min(getBounds().width(), getBounds().height()) / 10f;
        paint.setStrokeWidth(stroke);
        arc.set(getBounds());
        arc.inset(stroke, stroke);
        // Draws 270 of 360 degrees starting at angle, so a quarter-circle gap moves with the
        // rotation.
        canvas.drawArc(arc, angle, 270, false, paint);
    }

    @Override
    public void run() {
        // Turns 6 degrees every 16 ms, so a full turn takes 60 frames, about 0.96 s, and angle
        // stays within 0 to 354.
        angle = (angle + 6) % 360;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }

    @Override
    public void start() {
        // The flag keeps a second start from queuing a second chain of frames.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
