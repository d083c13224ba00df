/*
 * Draws the image through an extra zoom matrix that pinches scale around the fingers and
 * one-finger drags shift. Each touch goes first to the scale detector, whose callback keeps the
 * total zoom in scale between 1x and 4x. onTouchEvent then pans only while zoomed, and onDraw
 * applies the matrix over the normal image drawing.
 */
package tara.com.taraurja.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with a pinch (1x to 4x, around the fingers) and pans with one finger while
 * zoomed. Zoom is applied on top of the view's scaleType; at 1x the image shows as laid out.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                // The factor is recomputed from the clamped scale so the matrix never passes the
                // limits: at 3.5x a pinch factor of 1.5 would give 5.25, which clamps to 4, so the
                // factor applied becomes about 1.14.
                factor = newScale / scale;
                scale = newScale;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Reaching 1x also clears any pan offsets, so the image again shows exactly as
                // laid out.
                if (scale == 1f) {
                    zoomMatrix.reset();
                }
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Keep a parent pager from taking the gesture while the image is zoomed.
                getParent().requestDisallowInterceptTouchEvent(scale > 1f);
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning needs zoom, no pinch in progress and a single finger, so a pinch does
                // not also drag the image.
                if (scale > 1f && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                // Updated on every move, even when not panning, so the next drag step starts from
                // the finger's current position instead of jumping.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Takes the other of the first two pointers, so after one finger lifts the pan
                // continues from a finger still down.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(zoomMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
