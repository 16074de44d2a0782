/*
 * A focusable image that acts as a draggable, key-steppable marker and reports its interactions to
 * one MarkerListener. Touch drags arrive as raw screen x positions. D-pad left and right arrive as
 * step sizes that grow while keys keep being pressed, and center selects. Drawing, gaining focus
 * and key release are reported too.
 */
package com.ellador.eyephotomaker.ViewClass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class MarkerView extends ImageView {
    private MarkerListener listener = null;
    /**
     * Counts key-down events since the last key-up of any key, and sets the step size.
     */
    private int repeatCount = 0;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Focusable so the D-pad keys handled in onKeyDown can reach this view.
        setFocusable(true);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listener != null) {
            listener.onDrawn();
        }
    }

    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (gainFocus) {
            if (listener != null) {
                listener.onFocused(this);
            }
        }

        // The listener is told before the superclass handles the change; losing focus is not
        // reported.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Incremented before the step is computed, even with no listener or an unhandled key. With
        // integer division the step is 1 for counts 1 to 5, 2 for 6 to 15 (6/2+1 = 4, sqrt 2) and
        // 3 from 16 (16/2+1 = 9).
        repeatCount++;
        // Step size grows with the number of repeated key presses
        int step = (int)Math.sqrt(repeatCount / 2 + 1);
        if (listener != null) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                listener.onMoveLeft(this, step);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                listener.onMoveRight(this, step);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                listener.onSelected(this);
                return true;
            }
        }

        // Unhandled keys, or any key when no listener is set, fall through to ImageView.
        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key release resets the count, so the next press moves by 1 again.
        repeatCount = 0;
        if (listener != null) {
            listener.onReleased();
        }

        return super.onKeyUp(keyCode, event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Actions other than DOWN, UP and MOVE are ignored but still consumed.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Raw x is in screen coordinates, so it does not depend on where the marker
                    // itself has moved.
                    listener.onDragMove(this, event.getRawX());
                }
            } else {
                listener.onDragEnd(this);
            }
        } else {
            requestFocus();
            listener.onDragStart(this, event.getRawX());
        }

        return true;
    }

    public void setListener(MarkerView.MarkerListener listener) {
        this.listener = listener;
    }

    public interface MarkerListener {
        void onDragEnd(MarkerView marker);

        void onDragMove(MarkerView marker, float x);

        void onDragStart(MarkerView marker, float x);

        void onDrawn();

        void onFocused(MarkerView marker);

        void onMoveLeft(MarkerView marker, int step);

        void onMoveRight(MarkerView marker, int step);

        void onReleased();

        void onSelected(MarkerView marker);
    }
}
