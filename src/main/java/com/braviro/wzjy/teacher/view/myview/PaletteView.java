/*
 * Drawing view that keeps all strokes in an offscreen ARGB bitmap and copies it to the screen in
 * onDraw. Touch events build a smoothed Path, which is drawn onto the bitmap with one shared
 * Paint. The mode decides what that Paint does: DRAW paints penColor at a 6 px width, and ERASER
 * clears pixels to transparent at a 40 px width. The bitmap is created in onSizeChanged, so no
 * drawing or clearing happens before layout gives the view a size.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 白板：画笔模式下按手指轨迹画线，橡皮擦模式下擦除已画内容
 */
public class PaletteView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    public interface Callback {
        void onUndoRedoStatusChanged();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();
    /**
     * Holds everything drawn so far. It is replaced on every size change, so earlier strokes are
     * lost when the view is resized.
     */
    private Bitmap buffer;
    private Canvas bufferCanvas;
    /**
     * Touch position from the previous event. It is set after every event, including ACTION_DOWN,
     * so the first MOVE curves from the down point.
     */
    private float lastX, lastY;
    private Mode mode = Mode.DRAW;
    /**
     * Kept apart from the paint so that switching back to DRAW after erasing restores the last pen
     * colour.
     */
    private int penColor = Color.BLACK;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Applies the DRAW stroke settings and colour at construction, so the paint is ready
        // before any touch arrives.
        setMode(Mode.DRAW);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        if (mode == Mode.DRAW) {
            paint.setXfermode(null);
            paint.setColor(penColor);
            paint.setStrokeWidth(6);
        } else {
            // CLEAR sets the pixels under the stroke to transparent in the buffer, revealing
            // whatever lies behind the view.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(40);
        }
    }

    public void setPenColor(int color) {
        penColor = color;
        if (mode == Mode.DRAW) {
            // In ERASER mode the colour is only stored. The CLEAR transfer mode ignores the paint
            // colour, so it is applied on the next switch to DRAW.
            paint.setColor(color);
        }
    }

    /**
     * 清空白板
     */
    public void clear() {
        if (buffer != null) {
            // Keeps the bitmap and its canvas and only wipes the pixels, so drawing can continue
            // at the same size.
            buffer.eraseColor(Color.TRANSPARENT);
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Skips zero sizes, since Bitmap.createBitmap rejects a width or height of 0.
        if (w > 0 && h > 0) {
            buffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(buffer);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (buffer != null) {
            // A null paint draws the bitmap as-is, including its transparent erased areas.
            canvas.drawBitmap(buffer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bufferCanvas == null) {
            // Returning false before the first layout lets the touch fall through to views
            // underneath.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves toward the midpoint of the last two points, using the previous point as
                // the control. For example, a move from (0,0) to (10,4) ends the segment at (5,2),
                // which smooths jitter between samples.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                // Draws the whole path so far onto the buffer on every move, not just the newest
                // segment.
                bufferCanvas.drawPath(path, paint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Finishes the stroke at the exact lift-off point, then resets the path so the
                // next stroke starts fresh.
                path.lineTo(x, y);
                bufferCanvas.drawPath(path, paint);
                path.reset();
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        // Consumes every event, including unhandled actions, so the view keeps getting the rest of
        // the gesture.
        return true;
    }
}
