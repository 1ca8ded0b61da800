/*
 * Draws a ring whose arc follows a progress value: setProgress clamps the value and asks for a
 * redraw, and onDraw reads it to sweep an arc over a full circle track. Both paints share one
 * stroke width, set once in the constructor from the screen density, and onDraw uses that width to
 * inset the ring so the stroke stays inside the padding.
 */
package com.galririo.gqds.Utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a progress out of 100: a light track with an arc from the top, clockwise.
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Volatile so that a value written by setProgress on another thread is seen by onDraw on the
     * UI thread.
     */
    private volatile int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 3dp in pixels; on a screen of density 2.0 this is a 6px stroke.
        float width = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(width);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        // Only the arc gets round caps, so its ends show rounded over the track.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#B28857"));
    }

    /**
     * Sets the progress, kept within 0..100; safe to call from any thread, as it redraws with
     * postInvalidate.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the view; a 6px stroke puts the oval 3px inside the padding.
        float half = trackPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starting at -90 degrees begins at the top, and float division gives the sweep, so
        // progress 25 sweeps 360 * 25 / 100 = 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);
    }
}
