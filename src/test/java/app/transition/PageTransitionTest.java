/*
 * Robolectric tests of the transition renderers, driven through ThemeType and the Transition
 * constants. They check four things: the themes together cover every transition; first, middle and
 * last frames blend from one photo into the other; slice layouts fill the screen; and prepare cuts
 * both photos into correct slices. PageTransition keeps its state in statics (camera,
 * sliceBitmaps, sliceCount), so each check calls prepare right before rendering, and the slice
 * test reaches the private field by reflection.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;

import com.ellador.eyephotomaker.MyGlobalApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import app.transition.PageTransition.Transition;

@RunWith(RobolectricTestRunner.class)
public class PageTransitionTest {
    /**
     * These are the same sizes ImageProAsync scales photos to before rendering.
     */
    private final int width = MyGlobalApplication.screenWidth;
    private final int height = MyGlobalApplication.screenHeight;

    private Bitmap photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A photo whose every pixel tells where it lies, and which photo it is by its blue. */
    private Bitmap mapped(int blue) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Red encodes x and green encodes y: with width 480, x = 240 gives red 127. Blue
                // says which photo a pixel came from.
                bitmap.setPixel(x, y, Color.rgb(x * 255 / width, y * 255 / height, blue));
            }
        }
        return bitmap;
    }

    @Test
    public void theThemesReachEveryTransitionInTurn() {
        Set<Transition> reached = EnumSet.noneOf(Transition.class);
        for (ThemeType theme : ThemeType.values()) {
            // Slots 0 to 3 cover all four transitions of a theme.
            for (int i = 0; i < 4; i++) {
                reached.add(theme.getTransition(i));
            }
            // Index 4 must wrap back to the first transition.
            assertEquals(theme.getTransition(0), theme.getTransition(4));
        }
        // Equality with allOf proves every Transition belongs to some theme.
        assertEquals(EnumSet.allOf(Transition.class), reached);
    }

    @Test
    public void aTransitionBlendsTheFirstPhotoIntoTheSecond() {
        Bitmap red = photo(Color.RED);
        Bitmap blue = photo(Color.BLUE);

        // Each transition is prepared with the pair before rendering, as ImageProAsync does.
        Transition.Fade_TB.prepare(red, blue);
        assertEquals(Color.RED, Transition.Fade_TB.render(red, blue, 0).getPixel(width / 2, height / 2));
        int blend = Transition.Fade_TB.render(red, blue, PageTransition.maxFrame / 2).getPixel(width / 2, height / 2);
        // Midway, the centre mixes both colours rather than showing either photo alone.
        assertTrue(Color.red(blend) > 0 && Color.blue(blend) > 0);
        assertEquals(Color.BLUE, Transition.Fade_TB.render(red, blue, PageTransition.maxFrame).getPixel(width / 2, height / 2));

        Transition.Roll2D_TB.prepare(red, blue);
        assertEquals(Color.RED, Transition.Roll2D_TB.render(red, blue, 0).getPixel(width / 2, height / 2));
        assertEquals(Color.BLUE, Transition.Roll2D_TB.render(red, blue, PageTransition.maxFrame).getPixel(width / 2, height / 2));

        // The circle of the second photo grows from the screen's centre until it covers the screen.
        Transition.Circle_in.prepare(red, blue);
        Bitmap first = Transition.Circle_in.render(red, blue, 0);
        Bitmap middle = Transition.Circle_in.render(red, blue, PageTransition.maxFrame / 2);
        Bitmap last = Transition.Circle_in.render(red, blue, PageTransition.maxFrame);
        assertEquals(Color.RED, first.getPixel(width / 2, height / 2));
        assertEquals(Color.BLUE, middle.getPixel(width / 2, height / 2));
        // The corner lies outside the half-grown circle, so it still shows the first photo.
        assertEquals(Color.RED, middle.getPixel(1, 1));
        assertEquals(Color.BLUE, last.getPixel(1, 1));
        assertEquals(Color.BLUE, last.getPixel(width - 2, height - 2));
    }

    /**
     * A camera at rest, as a device's is at the frames read below: Robolectric's Camera has no
     * native part to write its matrix.
     */
    private static Camera cameraAtRest() {
        return new Camera() {
            @Override
            public void getMatrix(Matrix matrix) {
                matrix.reset();
            }
        };
    }

    @Test
    public void columnSlicesLieSideBySide() {
        // The second photo is clear, so the first photo's columns show wherever they are drawn.
        Bitmap red = photo(Color.RED);
        Bitmap clear = photo(Color.TRANSPARENT);

        Transition.Slice_LR.prepare(red, clear);
        // The stub is installed before each render, so the rendering reads an identity matrix.
        PageTransition.camera = cameraAtRest();
        Bitmap slices = Transition.Slice_LR.render(red, clear, PageTransition.maxFrame);
        assertEquals(Color.RED, slices.getPixel(width / 4, height / 2));
        assertEquals(Color.RED, slices.getPixel(width * 3 / 4, height / 2));

        Transition.Jalousie_LR.prepare(red, clear);
        PageTransition.camera = cameraAtRest();
        Bitmap slats = Transition.Jalousie_LR.render(red, clear, 0);
        // From x = width / 8 to the right edge, every pixel of the middle row must show the first
        // photo at frame 0.
        for (int x = width / 8; x < width; x++) {
            assertEquals("x " + x, Color.RED, slats.getPixel(x, height / 2));
        }
    }

    @Test
    public void bothPhotosAreCutIntoTheSlicesOfEverySliceCount() throws Exception {
        Bitmap b1 = mapped(0);
        Bitmap b2 = mapped(255);
        Field field = PageTransition.class.getDeclaredField("sliceBitmaps");
        field.setAccessible(true);
        Set<Integer> counts = new HashSet<>();
        for (Transition transition : Transition.values()) {
            // Resetting to null lets a transition that makes no slices be skipped below, instead
            // of reusing the previous transition's slices.
            field.set(null, null);
            transition.prepare(b1, b2);
            // The first index picks the photo and the second the slice.
            Bitmap[][] slices = (Bitmap[][]) field.get(null);
            if (slices == null) {
                continue;
            }
            int count = PageTransition.sliceCount;
            counts.add(count);
            assertEquals(transition.toString(), count, slices[0].length);
            // The two rows must come from different photos, told apart by blue 0 or 255.
            assertNotEquals(transition.toString(), Color.blue(slices[0][0].getPixel(0, 0)), Color.blue(slices[1][0].getPixel(0, 0)));
            for (Bitmap[] row : slices) {
                Bitmap source = Color.blue(row[0].getPixel(0, 0)) == 0 ? b1 : b2;
                // Slices of full screen height are columns; any others are rows across the full
                // width.
                boolean columns = row[0].getHeight() == height;
                for (int j = 0; j < count; j++) {
                    Bitmap slice = row[j];
                    // With width 480 and count 4, column 2 starts at x = 240 and is 120 px wide.
                    int left = columns ? j * (width / count) : 0;
                    int top = columns ? 0 : j * (height / count);
                    assertEquals(transition.toString(), columns ? width / count : width, slice.getWidth());
                    assertEquals(transition.toString(), columns ? height : height / count, slice.getHeight());
                    // The slice's first and last pixels must equal the source's pixels at its
                    // corners, which proves both its place and its extent.
                    assertEquals(transition + " slice " + j, source.getPixel(left, top), slice.getPixel(0, 0));
                    assertEquals(transition + " slice " + j, source.getPixel(left + slice.getWidth() - 1, top + slice.getHeight() - 1),
                            slice.getPixel(slice.getWidth() - 1, slice.getHeight() - 1));
                }
            }
        }
        // Across all transitions, the slice counts used are exactly 1, 2, 4, 6 and 8.
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 4, 6, 8)), counts);
    }
}
