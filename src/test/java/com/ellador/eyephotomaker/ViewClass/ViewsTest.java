/*
 * Checks two custom views on the splash screen. One test samples the title's gradient shader by
 * filling a one-pixel-wide column with it. The other feeds key events to a marker view and
 * records, in order, which listener callbacks fire.
 */
package com.ellador.eyephotomaker.ViewClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;

import com.ellador.eyephotomaker.FirstPackage.SplashPage;
import com.ellador.eyephotomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * Compares red, green and blue within 8 each, ignoring alpha, to allow for interpolation
     * rounding; a failure prints the actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) <= 8
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 8);
    }

    @Test
    public void theTitleIsDrawnWithAMirroredGradientFromTheStartToTheEndColour() {
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        GradientTextView title = splash.findViewById(R.id.tvTitle);
        int size = Math.round(title.getTextSize());
        // Copying only the shader into a fresh paint fills the bitmap with the gradient alone,
        // without any text.
        Paint gradient = new Paint();
        gradient.setShader(title.getPaint().getShader());
        // A column of 2 × size + 1 rows samples the gradient along y. With a size of 48, rows 0,
        // 48 and 96 must give the start, end and start colour again, so the gradient mirrors over
        // one text size.
        Bitmap drawn = Bitmap.createBitmap(1, 2 * size + 1, Bitmap.Config.ARGB_8888);

        new Canvas(drawn).drawPaint(gradient);

        assertNear(Color.parseColor("#E91E63"), drawn.getPixel(0, 0));
        assertNear(Color.parseColor("#1565C0"), drawn.getPixel(0, size));
        assertNear(Color.parseColor("#E91E63"), drawn.getPixel(0, 2 * size));
    }

    @Test
    public void repeatedPressesMoveTheMarkerFurtherUntilTheKeyIsReleased() {
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        // Built on the splash activity as context but never added to its layout, so only the key
        // handlers run.
        MarkerView marker = new MarkerView(splash, null);
        final List<String> calls = new ArrayList<>();
        marker.setListener(new MarkerView.MarkerListener() {
            public void onDragEnd(MarkerView m) {
                calls.add("dragEnd");
            }

            public void onDragMove(MarkerView m, float x) {
                calls.add("dragMove");
            }

            public void onDragStart(MarkerView m, float x) {
                calls.add("dragStart");
            }

            public void onDrawn() {
                calls.add("drawn");
            }

            public void onFocused(MarkerView m) {
                calls.add("focused");
            }

            public void onMoveLeft(MarkerView m, int step) {
                calls.add("left " + step);
            }

            public void onMoveRight(MarkerView m, int step) {
                calls.add("right " + step);
            }

            public void onReleased() {
                calls.add("released");
            }

            public void onSelected(MarkerView m) {
                calls.add("selected");
            }
        });
        // The same down event is sent six times with a repeat count of 0, so the larger sixth step
        // must come from the marker's own count of consecutive presses.
        KeyEvent right = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);

        for (int i = 0; i < 6; i++) {
            marker.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right);
        }
        marker.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        marker.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        marker.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));

        // There are five steps of 1, then 2 on the sixth press. Key up reports a release, the next
        // left step is back at 1, and centre selects.
        assertEquals(Arrays.asList("right 1", "right 1", "right 1", "right 1", "right 1", "right 2",
                "released", "left 1", "selected"), calls);
    }
}
