/*
 * Renders transition frames between two bitmaps, with frames numbered 0 to maxFrame (21 with the
 * default frameCount of 22). A caller first calls prepare on a Transition constant. That call sets
 * the shared slice count, orientation and current transition, replaces the Camera and Matrix and,
 * for slice effects, cuts the bitmaps into strips or bands through prepareSlices. Each render call
 * then maps its frame to angle, tilt and an offset through setProgress, creates a screen-sized
 * ARGB_8888 bitmap and hands a Canvas on it to one of the draw methods. All state is static, so
 * one transition is prepared and rendered at a time, and preparing another replaces it for every
 * caller.
 */
package app.transition;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.Log;

import com.ellador.eyephotomaker.MyGlobalApplication;

import java.util.Random;

/**
 * Holds no instance state: every field and method here is static and shared by all Transition
 * constants, and the nested enum is the only entry point used below.
 */
public abstract class PageTransition {
    /**
     * Shared by every draw method that does not build its own Paint. The fade methods change its
     * alpha and put it back to 255, and the circle methods install a BitmapShader on it.
     */
    final static Paint paint = new Paint();

    static {
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Read only when maxFrame is computed during class initialisation, so assigning a new value
     * later leaves maxFrame at 21.
     */
    public static float frameCount = 22;
    /**
     * Highest frame index. setProgress divides by it, so frame maxFrame reaches the full angle,
     * and the renders that pass maxFrame - frame run an effect backwards.
     */
    public static int maxFrame = (int) (frameCount - 1);
    /**
     * Each prepare sets this before calling prepareSlices. The slice loops in the draw methods
     * index sliceBitmaps up to it, so it has to match the array that prepareSlices built.
     */
    public static int sliceCount = 8;
    /**
     * The value 1 selects the vertical variant of an effect, with motion tied to offsetY. Any
     * other value selects the horizontal one. prepareSlices reads it as well, so it must be set
     * before slicing.
     */
    public static int orientation = 0;
    /**
     * Row 0 holds slices of the first bitmap handed to prepareSlices and row 1 those of the
     * second. Many prepare methods pass (b2, b1), which swaps the rows. The array stays null until
     * a prepareSlices call sees a positive screen dimension.
     */
    private static Bitmap[][] sliceBitmaps;
    /**
     * Scratch 3D camera shared by all draws, and every prepare replaces it. Draws follow save,
     * transform, getMatrix, restore, so the next step starts from an untransformed camera.
     */
    public static Camera camera = new Camera();
    /**
     * Overwritten by each camera.getMatrix call, then given pre and post translations. Around a
     * camera translation, a pre shift of -p and a post shift of +p cancel. Around a rotation, the
     * pair makes the turn pivot on source point p and places that point at the post shift.
     */
    public static Matrix matrix = new Matrix();
    private static float maxAlpha = 255;
    /**
     * The effect most recently prepared. setProgress and prepareSlices branch on it, and every
     * prepare method assigns it.
     */
    public static Transition transition;
    static Random random = new Random();

    /**
     * Written by setProgress. angle runs 0..90 for most effects, 0..180 for the slice group, and
     * 0..300 for RollInTurn with eight slices. tilt runs 0..90, and only the slice group updates
     * it.
     */
    private static float angle = 0, tilt = 0;
    /**
     * Seam positions from setProgress: angle scaled to screenHeight (offsetY, orientation 1) or to
     * screenWidth (offsetX, otherwise). Each call writes only the one that matches the
     * orientation.
     */
    private static float offsetX, offsetY;
    /**
     * Screen size divided by sliceCount with integer division, so up to sliceCount - 1 pixels at
     * the far edge belong to no slice. For example, 1920 / 7 gives 274 and leaves 2 rows
     * uncovered.
     */
    private static int sliceWidth, sliceHeight;

    /**
     * Draws b2 slid by angle: along x when orientation is 1, along y otherwise. It then draws b1
     * over it with alpha angle * 255 / 90. Fade transitions keep angle within 0..90, so the alpha
     * runs 0..255. Fade renders pass maxFrame - frame, so frame 0 shows b1 alone, opaque over b2
     * slid by 90, and frame 21 gives alpha 0 and no slide.
     */
    public static void drawFade(Bitmap b1, Bitmap b2, Canvas canvas) {
        Log.d("Data call", "circle: ");
        // Truncated to int before translating, so the slide moves in whole pixels. For example,
        // progress 11 gives angle 47.14 and a slide of 47.
        int an = (int) angle;
        if (orientation == 1) {
            camera.save();
            camera.translate(an, 0, 0);
        } else {
            camera.save();
            camera.translate(0, an, 0);
        }
        // The matrix is read before restore, so the translation stays in matrix while the camera
        // returns to its untransformed state for the next draw.
        camera.getMatrix(matrix);
        camera.restore();
        paint.setAlpha(255);
        // The equal and opposite x shifts cancel around a pure translation, so b2 ends up moved by
        // an alone.
        matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
        matrix.postTranslate(MyGlobalApplication.screenWidth / 2, 0);
        canvas.drawBitmap(b2, matrix, paint);

        // A save, getMatrix and restore with no transform in between yields the identity, so b1 is
        // drawn in place.
        camera.save();
        camera.getMatrix(matrix);
        camera.restore();
        paint.setAlpha((int) (angle * 255 / 90));
        matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
        matrix.postTranslate(MyGlobalApplication.screenWidth / 2, 0);
        canvas.drawBitmap(b1, matrix, paint);
        // Puts full opacity back on the shared paint so that later draws by other methods are not
        // faded.
        paint.setAlpha(255);
        finishFrame(canvas);
    }

    /**
     * Draws the same two layers as drawFade, but b2 moves by -angle / 2: along x when orientation
     * is 1 and along y otherwise. b1 again goes on top at alpha angle * 255 / 90. Fade_BT and
     * Fade_LR pass maxFrame - frame, so frame 0 shows b1 opaque over b2 moved by -45.
     */
    public static void drawFadeReverse(Bitmap b1, Bitmap b2, Canvas canvas) {
        Log.d("Data call", "circle: ");
        int an = (int) angle;
        if (orientation == 1) {
            camera.save();
            // -an / 2 is integer division on an int, so odd values round toward zero: an 47 moves
            // by -23.
            camera.translate(-an / 2, 0, 0);
            camera.getMatrix(matrix);
            camera.restore();
            paint.setAlpha(255);
            // The +w/2 pre shift and -w/2 post shift cancel around a translation, leaving only the
            // camera shift.
            matrix.preTranslate(MyGlobalApplication.screenWidth / 2, 0);
            matrix.postTranslate(-MyGlobalApplication.screenWidth / 2, 0);
            canvas.drawBitmap(b2, matrix, paint);
        } else {
            camera.save();
            camera.translate(0, -an / 2, 0);
            camera.getMatrix(matrix);
            camera.restore();
            paint.setAlpha(255);
            matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
            matrix.postTranslate(MyGlobalApplication.screenWidth / 2, 0);
            canvas.drawBitmap(b2, matrix, paint);
        }
        camera.save();
        camera.getMatrix(matrix);
        camera.restore();
        // Same alpha ramp as drawFade: angle 90 gives 255 and angle 30 gives 85.
        paint.setAlpha((int) (angle * 255 / 90));
        matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
        matrix.postTranslate(MyGlobalApplication.screenWidth / 2, 0);
        canvas.drawBitmap(b1, matrix, paint);
        finishFrame(canvas);
        // The alpha is reset after the per-frame hook, which draws nothing, so the order of these
        // two lines has no visible effect.
        paint.setAlpha(255);
    }

    /**
     * Draws b1 shifted along x by angle / 4 (22.5 at angle 90). It then draws a circle filled from
     * b2, centred on the screen, whose radius grows with offsetX / screenWidth up to half the
     * screen's diagonal. The last Circle_in frame gives offsetX screenWidth, so the circle covers
     * the screen. Circle_shape passes maxFrame - frame, so its circle shrinks instead.
     */
    public static void drawCircleIn(Bitmap b1, Bitmap b2, Canvas canvas) {

        Log.d("Data call", "circle: ");
        // offsetX is truncated to whole pixels before it scales the radius.
        int ofs = (int) offsetX;
        canvas.save();

        camera.save();
        camera.translate(angle / 4, 0, 0);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
        matrix.postTranslate(MyGlobalApplication.screenWidth / 2, 0);
        canvas.drawBitmap(b1, matrix, paint);

        // The shader samples b2 in canvas coordinates with no shift. The disc therefore shows b2
        // exactly where it would sit if drawn at the origin, repeated if b2 is smaller than the
        // screen.
        paint.setShader(new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        double ofs1 = ofs;
        // Radius example on a 1080 x 1920 screen: half the diagonal is about 1101.5. Circle_in at
        // frame 7 has angle 30 and offsetX 360, so the radius is 360 / 1080 * 1101.5, about 367.
        canvas.drawCircle(MyGlobalApplication.screenWidth / 2f, MyGlobalApplication.screenHeight / 2f,
                (float) (ofs1 / MyGlobalApplication.screenWidth
                        * Math.hypot(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight) / 2), paint);
        canvas.restore();

        finishFrame(canvas);
    }

    /**
     * Works like drawCircleIn, except that b1 moves by angle / 4 along the camera's y axis instead
     * of x. The disc of b2 grows with offsetX in the same way. Circle_in_BT and Circle_shape_BT
     * prepare orientation 0, so offsetX is the offset that setProgress writes for them.
     */
    public static void drawCircleInBottom(Bitmap b1, Bitmap b2, Canvas canvas) {

        Log.d("Data call", "circle: ");
        int ofs = (int) offsetX;
        canvas.save();

        camera.save();
        camera.translate(0, angle / 4, 0);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
        matrix.postTranslate(MyGlobalApplication.screenWidth / 2, 0);
        canvas.drawBitmap(b1, matrix, paint);

        paint.setShader(new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        double ofs1 = ofs;
        canvas.drawCircle(MyGlobalApplication.screenWidth / 2f, MyGlobalApplication.screenHeight / 2f,
                (float) (ofs1 / MyGlobalApplication.screenWidth
                        * Math.hypot(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight) / 2), paint);
        canvas.restore();

        finishFrame(canvas);
    }

    /**
     * Opening split for Slice_Open_LR and Slice_Open_BT, which both prepare two slices. The row 0
     * slice slides by a quarter of angle, then the row 1 slice is drawn over it, with slice 0 and
     * slice 1 pushed in opposite directions by 1.45 * dzeta. Bands stack down by sliceHeight when
     * orientation is 1; otherwise strips go across by sliceWidth.
     */
    public static void drawSliceOpen(Canvas canvas) {

        // angle runs 0..180 here, so dzeta runs -185..-5. Those renders pass maxFrame - frame, so
        // frame 0 gives dzeta -5 (a 7.25 px push) and the last frame gives -185 (268.25 px).
        float dzeta = angle - 185;
        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                // The Slice_Open constants pass their b2 first to prepareSlices, so row 0 holds
                // their b2 and row 1 their b1.
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }
            if (orientation == 1) {
                camera.save();

                camera.translate(0, -angle / 4, 0);
                camera.getMatrix(matrix);
                camera.restore();
                // The pre and post shifts cancel around the camera translation. What remains is
                // sliceHeight * i, which puts band i back at its own row.
                matrix.preTranslate(-b2.getWidth() / 2, -b2.getHeight() / 2);
                matrix.postTranslate(b2.getWidth() / 2, b2.getHeight()
                        / 2 + sliceHeight * i);
                canvas.drawBitmap(b1, matrix, paint);
                Log.d("Call data", "crossSlice: " + i);

                camera.save();
                // Opposite signs for slice 0 and slice 1 move the two halves apart along the band
                // axis.
                if (i == 0) {
                    camera.translate(0, -dzeta * 1.45f, 0);
                } else {
                    camera.translate(0, dzeta * 1.45f, 0);
                }
                camera.getMatrix(matrix);
                camera.restore();
                // The w/√2 and h/√2 shifts cancel as well, leaving only the row offset.
                matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                        (float) (-b1.getHeight() / Math.sqrt(2)));
                matrix.postTranslate(
                        (float) (b1.getWidth() / Math.sqrt(2)),
                        (float) (b1.getHeight() / Math.sqrt(2)
                                + sliceHeight * i));
                canvas.drawBitmap(b2, matrix, paint);
            } else {
                camera.save();

                camera.translate(0, angle / 4, 0);
                camera.getMatrix(matrix);
                camera.restore();

                matrix.preTranslate(
                        -b2.getWidth() / 2,
                        -b2.getHeight() / 2);
                matrix.postTranslate(
                        b2.getWidth() / 2 + sliceWidth * i,
                        b2.getHeight() / 2);
                canvas.drawBitmap(b1, matrix, paint);

                camera.save();
                if (i == 0) {
                    camera.translate(dzeta * 1.45f, 0, 0);
                } else {
                    camera.translate(-dzeta * 1.45f, 0, 0);
                }

                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(-b1.getWidth() / 2, -b1.getHeight() / 2);
                // The row 1 strip sits at (sliceWidth - 2) * i, which puts the strip for i = 1 at
                // x 538 instead of 540 on a 1080 px screen.
                matrix.postTranslate(b1.getWidth() / 2
                        + ((sliceWidth - 2) * i), b1.getHeight() / 2);

                canvas.drawBitmap(b2, matrix, paint);
            }

            // The hook runs once per slice, inside the loop.
            finishFrame(canvas);
        }
    }

    /**
     * Opening cross split for CrossOpenSlice_BT, which prepares one slice spanning the whole
     * screen. The row 0 image slides by a quarter of angle along x. Then a quadrilateral and a
     * triangle textured with the row 1 image are drawn and pushed in opposite diagonal directions
     * by 1.45 * dzeta, where dzeta = angle - 185.
     */
    public static void drawCrossSliceOpen(Canvas canvas) {
        float dzeta = angle - 185;

        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }

            camera.save();
            camera.translate(-angle / 4, 0, 0);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-b2.getWidth() / 2, -b2.getHeight() / 2);
            matrix.postTranslate(b2.getWidth() / 2, b2.getHeight() / 2 + sliceHeight * i);
            canvas.drawBitmap(b1, matrix, paint);

            // Nothing is applied to the camera after this save, so getMatrix gives the identity.
            // The restore after the second getMatrix pairs with this save.
            camera.save();
            camera.getMatrix(matrix);

            // A new Paint per piece keeps this shader off the shared paint. Shaders sample in the
            // canvas space current at draw time, so the texture moves with the canvas translation
            // below.
            Paint paintRight = new Paint();
            paintRight.setStyle(Paint.Style.FILL);
            paintRight.setShader(new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            int pieceHeight = b1.getHeight();
            int pieceWidth = b1.getWidth();

            Path path = new Path();
            // Quadrilateral through (0, h), (w + 240, h + 310), (100, 0) and (100, h), reaching
            // past the slice's lower right corner. On a 1080 x 1920 slice its far corner is (1320,
            // 2230).
            path.moveTo(0, pieceHeight);
            path.lineTo(pieceWidth + 240, pieceHeight + 310);
            path.lineTo(100, 0);
            path.lineTo(100, pieceHeight);

            path.close();


            canvas.save();
            // dzeta is negative, so this moves the first piece left and down: by 7.25 px at dzeta
            // -5 and by about 268 px at -185.
            canvas.translate(dzeta * 1.45f, -dzeta * 1.45f);

            canvas.drawPath(path, paintRight);

            // The camera is still untransformed, so this sets matrix to the identity again before
            // the shifts below.
            camera.getMatrix(matrix);
            camera.restore();
            // Both shifts are negative, so together they move the bitmap by about (-1.414 w,
            // -1.414 h), which is (-1527, -2715) for a 1080 x 1920 slice.
            matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));

            matrix.postTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));
            canvas.drawBitmap(b2, matrix, paintRight);

            canvas.restore();

            camera.save();
            camera.restore();
            Paint paintleft = new Paint();
            paintleft.setStyle(Paint.Style.FILL);
            paintleft.setShader(new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            int pieceHeight1 = b1.getHeight();
            int pieceWidth1 = b1.getWidth();

            Path path1 = new Path();
            // Triangle (w, 0), (w - 100, h), (100, 0). The last lineTo returns to the start point
            // before close.
            path1.moveTo(pieceWidth1, 0);

            path1.lineTo(pieceWidth1 - 100, pieceHeight1);

            path1.lineTo(100, 0);

            path1.lineTo(pieceWidth1, 0);

            path1.close();


            canvas.save();
            // This push is opposite to the first piece's: right and up while dzeta is negative.
            canvas.translate(-dzeta * 1.45f, dzeta * 1.45f);

            canvas.drawPath(path1, paintleft);

            // matrix is not reset before these shifts, so they stack on the earlier pair and
            // double the offset to about (-2.83 w, -2.83 h).
            matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));

            matrix.postTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));
            canvas.drawBitmap(b2, matrix, paintleft);

            canvas.restore();
            finishFrame(canvas);
        }
    }

    /**
     * Split for Slice_BT (bands, orientation 1) and Slice_LR (strips), both with two slices and
     * angle 0..180 from maxFrame - frame. Row 1 slices are laid down first, twice when orientation
     * is 1. Row 0 slices are then drawn over them, moved by the full angle in opposite directions
     * so the two halves part.
     */
    public static void drawSlice(Canvas canvas) {

        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }
            if (orientation == 1) {
                camera.save();

                camera.getMatrix(matrix);
                camera.restore();

                // (-h + 90) / 2 is integer division. With the post shift of h / 2, the band lands
                // 45 px below its row: for h 960, -435 + 480 = 45.
                matrix.preTranslate(-b2.getWidth() / 2, (-b2.getHeight() + 90) / 2);

                matrix.postTranslate(b2.getWidth() / 2, b2.getHeight() / 2 + sliceHeight * i);
                canvas.drawBitmap(b2, matrix, paint);

                camera.save();

                // A second copy of the same band, shifted by a quarter of angle along the camera's
                // y axis.
                camera.translate(0, angle / 4, 0);
                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(-b2.getWidth() / 2, (-b2.getHeight() + 90) / 2);
                matrix.postTranslate(b2.getWidth() / 2, b2.getHeight() / 2 + sliceHeight * i);
                canvas.drawBitmap(b2, matrix, paint);

                camera.save();
                // Slice 0 and slice 1 go opposite ways by the full angle, 180 at frame 0 and 0 at
                // the last frame.
                camera.translate(0, i == 0 ? angle : -angle, 0);
                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                        (float) (-b1.getHeight() / Math.sqrt(2)));
                matrix.postTranslate((float) (b1.getWidth() / Math.sqrt(2)),
                        (float) (b1.getHeight() / Math.sqrt(2)
                                + sliceHeight * i));
                canvas.drawBitmap(b1, matrix, paint);
            } else {
                camera.save();

                camera.translate(0, -angle / 4, 0);
                camera.getMatrix(matrix);
                camera.restore();

                // (-h - 90) / 2 with the post shift h / 2 places the strip 45 px above the top:
                // for 1920, -1005 + 960 = -45.
                matrix.preTranslate(-b2.getWidth() / 2,
                        (-b2.getHeight() - 90) / 2);

                matrix.postTranslate(
                        b2.getWidth() / 2 + sliceWidth * i,
                        b2.getHeight() / 2);
                canvas.drawBitmap(b2, matrix, paint);

                camera.save();

                // Slice 0 and slice 1 move in opposite senses along x by the full angle.
                camera.translate(i == 0 ? -angle : angle, 0, 0);
                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(-b1.getWidth() / 2, -b1.getHeight() / 2);
                matrix.postTranslate(b1.getWidth() / 2
                        + ((sliceWidth - 2) * i), b1.getHeight() / 2);
                canvas.drawBitmap(b1, matrix, paint);
            }

            finishFrame(canvas);
        }
    }

    /**
     * Cross split for Cross_Slice_BT, with one full-screen slice and angle 0..180 from maxFrame -
     * frame. The row 1 image is laid down offset along x. The row 0 image is then cut into a
     * quadrilateral and a triangle pushed diagonally apart by dzeta, which equals angle: 180 px
     * each way at frame 0 and 0 at the last frame, where the pieces meet.
     */
    public static void drawCrossSlice(Canvas canvas) {

        float dzeta = angle;

        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }

            camera.save();

            camera.translate(angle / 4, 0, 0);
            camera.getMatrix(matrix);
            camera.restore();
            // With the post shift, the net offset is (w - 110) / 2 - w / 2 in x and 0 in y. That
            // is -55 for a 1080 px width, plus the camera's angle / 4.
            matrix.preTranslate((b2.getWidth() - 110) / 2, b2.getHeight() / 2);
            matrix.postTranslate(-b2.getWidth() / 2, -b2.getHeight() / 2 + sliceHeight * i);

            canvas.drawBitmap(b2, matrix, paint);

            // The camera is untransformed here, so matrix becomes the identity. The matching
            // restore follows the second getMatrix.
            camera.save();
            camera.getMatrix(matrix);

            Paint paintRight = new Paint();
            paintRight.setStyle(Paint.Style.FILL);
            paintRight.setShader(new BitmapShader(b1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            int pieceHeight = b1.getHeight();
            int pieceWidth = b1.getWidth();

            Path path = new Path();
            path.moveTo(0, pieceHeight);
            path.lineTo(pieceWidth + 240, pieceHeight + 310);
            path.lineTo(100, 0);
            path.lineTo(100, pieceHeight);

            path.close();

            canvas.save();
            // Moves the quadrilateral left and down by dzeta; the triangle below moves the
            // opposite way.
            canvas.translate(-dzeta, dzeta);

            canvas.drawPath(path, paintRight);

            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));

            matrix.postTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));
            canvas.drawBitmap(b1, matrix, paintRight);

            canvas.restore();

            camera.save();
            camera.restore();
            Paint paintleft = new Paint();
            paintleft.setStyle(Paint.Style.FILL);
            paintleft.setShader(new BitmapShader(b1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            int pieceHeight1 = b1.getHeight();
            int pieceWidth1 = b1.getWidth();

            Path path1 = new Path();
            path1.moveTo(pieceWidth1, 0);

            path1.lineTo(pieceWidth1 - 100, pieceHeight1);

            path1.lineTo(100, 0);

            path1.lineTo(pieceWidth1, 0);

            path1.close();


            canvas.save();
            canvas.translate(dzeta, -dzeta);

            canvas.drawPath(path1, paintleft);

            // matrix still holds the first pair of shifts, so these add to them.
            matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));

            matrix.postTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));
            canvas.drawBitmap(b1, matrix, paintleft);

            canvas.restore();

            finishFrame(canvas);
        }
    }

    /**
     * Left-right counterpart of drawCrossSlice for Cross_Slice_LR (one slice, orientation 0). The
     * row 1 image sits shifted along x. The row 0 image is cut into a piece along the right edge
     * and a piece in the top left, pushed apart along the main diagonal by dzeta: 180 px each way
     * at frame 0, meeting at the last frame.
     */
    public static void drawCrossSliceLR(Canvas canvas) {

        float dzeta = angle;

        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }

            camera.save();

            camera.translate(-angle / 4, 0, 0);
            camera.getMatrix(matrix);
            camera.restore();
            // The net x offset is (-w + 110) / 2 + w / 2, which is 55 for a 1080 px width, and y
            // cancels. The camera adds -angle / 4.
            matrix.preTranslate((-b2.getWidth() + 110) / 2, -b2.getHeight() / 2);
            matrix.postTranslate(b2.getWidth() / 2, b2.getHeight() / 2);

            canvas.drawBitmap(b2, matrix, paint);

            camera.save();

            Paint paintRight = new Paint();
            paintRight.setStyle(Paint.Style.FILL);
            paintRight.setShader(new BitmapShader(b1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            int pieceHeight = b1.getHeight();
            int pieceWidth = b1.getWidth();

            Path path = new Path();
            // Right piece through (100, h), (w, h), (w, 0) and (w - 100, 0). Its slanted side runs
            // from x 100 at the bottom to w - 100 at the top.
            path.moveTo(100, pieceHeight);
            path.lineTo(pieceWidth, pieceHeight);
            path.lineTo(pieceWidth, 0);
            path.lineTo(pieceWidth - 100, 0);

            path.close();


            canvas.save();
            // Moves the right piece right and down by dzeta.
            canvas.translate(dzeta, dzeta);

            canvas.drawPath(path, paintRight);

            // The camera saved just above holds no transform, so this resets matrix to the
            // identity and the shifts below do not stack on earlier ones.
            camera.getMatrix(matrix);
            camera.restore();

            matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));

            matrix.postTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));
            canvas.drawBitmap(b1, matrix, paintRight);

            canvas.restore();

            camera.save();

            Paint paintleft = new Paint();
            paintleft.setStyle(Paint.Style.FILL);
            paintleft.setShader(new BitmapShader(b1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            int pieceHeight1 = b1.getHeight();
            int pieceWidth1 = b1.getWidth();

            Path path1 = new Path();
            // Left piece through (0, 0), (w - 100, 0), (0, h + 93) and (0, h), reaching 93 px
            // below the slice's bottom edge.
            path1.moveTo(0, 0);
            path1.lineTo(pieceWidth1 -100, 0);
            path1.lineTo(0, pieceHeight1 + 93);
            path1.lineTo(0, pieceHeight1);

            path1.close();


            canvas.save();
            // Moves the left piece left and up by dzeta, opposite to the right piece.
            canvas.translate(-dzeta, -dzeta);

            canvas.drawPath(path1, paintleft);

            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));

            matrix.postTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));
            canvas.drawBitmap(b1, matrix, paintleft);

            canvas.restore();
            finishFrame(canvas);
        }
    }

    /**
     * Opening counterpart for CrossOpenSlice_LR (one slice, orientation 0). The row 0 image slides
     * by a quarter of angle along x. The same two pieces as in drawCrossSliceLR, textured with the
     * row 1 image, are pushed apart along the diagonal by 1.45 * dzeta, with dzeta = angle - 185
     * running -185..-5.
     */
    public static void drawCrossSliceOpenLR(Canvas canvas) {
        float dzeta = angle - 185;

        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }

            camera.save();
            camera.translate(angle / 4, 0, 0);
            camera.getMatrix(matrix);
            camera.restore();
            // The pre and post shifts cancel, so only the camera shift moves the image.
            matrix.preTranslate(-b2.getWidth() / 2, -b2.getHeight() / 2);
            matrix.postTranslate(b2.getWidth() / 2, b2.getHeight() / 2);
            canvas.drawBitmap(b1, matrix, paint);

            camera.save();

            Paint paintRight = new Paint();
            paintRight.setStyle(Paint.Style.FILL);
            paintRight.setShader(new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            int pieceHeight = b1.getHeight();
            int pieceWidth = b1.getWidth();

            Path path = new Path();
            path.moveTo(100, pieceHeight);
            path.lineTo(pieceWidth, pieceHeight);
            path.lineTo(pieceWidth, 0);
            path.lineTo(pieceWidth - 100, 0);

            path.close();


            canvas.save();
            // dzeta is negative, so this moves the right piece right and down; the left piece
            // below goes left and up.
            canvas.translate(-dzeta * 1.45f, -dzeta * 1.45f);

            canvas.drawPath(path, paintRight);

            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));

            matrix.postTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));
            canvas.drawBitmap(b2, matrix, paintRight);

            canvas.restore();

            camera.save();

            Paint paintleft = new Paint();
            paintleft.setStyle(Paint.Style.FILL);
            paintleft.setShader(new BitmapShader(b2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            int pieceHeight1 = b1.getHeight();
            int pieceWidth1 = b1.getWidth();

            Path path1 = new Path();
            path1.moveTo(0, 0);
            path1.lineTo(pieceWidth1 - 100, 0);
            path1.lineTo(0, pieceHeight1 + 93);
            path1.lineTo(0, pieceHeight1);

            path1.close();


            canvas.save();
            canvas.translate(dzeta * 1.45f, dzeta * 1.45f);

            canvas.drawPath(path1, paintleft);

            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));

            matrix.postTranslate((float) (-b1.getWidth() / Math.sqrt(2)),
                    (float) (-b1.getHeight() / Math.sqrt(2)));
            canvas.drawBitmap(b2, matrix, paintleft);

            canvas.restore();
            finishFrame(canvas);
        }
    }

    /**
     * Blind effect for Jalousie_BT (six bands, maxFrame - frame) and Jalousie_LR (eight strips,
     * frame). For bands, the row 1 band is drawn flat, and the row 0 band then turns about its own
     * horizontal centre line by tilt. For strips, the row 0 strip is drawn shifted, and the row 1
     * strip then turns about its vertical centre line by 90 - tilt.
     */
    public static void drawJalousieBT(Canvas canvas) {
        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }
            if (orientation == 1) {
                camera.save();
                // matrix is read before the translate, so this draw uses the identity, and restore
                // discards the angle / 6 shift.
                camera.getMatrix(matrix);
                camera.translate(0, angle / 6, 0);
                camera.restore();
                // The quarter-size pre and post shifts cancel, leaving only sliceHeight * i.
                matrix.preTranslate(-b1.getWidth() / 4, -b1.getHeight() / 4);
                matrix.postTranslate(b1.getWidth() / 4, b1.getHeight() / 4
                        + sliceHeight * i);
                canvas.drawBitmap(b2, matrix, paint);

                camera.save();
                camera.translate(0, -angle / 4, 0);
                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(-b1.getWidth() / 2, -b1.getHeight() / 2);
                matrix.postTranslate(b1.getWidth() / 2, b1.getHeight() / 2
                        + sliceHeight * i);

                canvas.drawBitmap(b2, matrix, paint);

                camera.save();
                // For Jalousie_BT, tilt falls from 90 at frame 0 to 0 at the last frame, so the
                // band opens from edge-on to flat.
                camera.rotateX(tilt);
                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(-b2.getWidth() / 2, -b2.getHeight() / 2);
                matrix.postTranslate(b2.getWidth() / 2, b2.getHeight() / 2
                        + sliceHeight * i);

                canvas.drawBitmap(b1, matrix, paint);
            } else {
                camera.save();
                camera.translate(angle / 6, 0, 0);
                camera.getMatrix(matrix);
                camera.restore();

                // The int division happens before the float cast. For a 135 px strip, (-135 + 45)
                // / 4 = -22 and 135 / 4 = 33, so the strip lands 11 px right of sliceWidth * i,
                // plus the angle / 6 shift.
                matrix.preTranslate(
                        ((float) ((-b1.getWidth() + 45) / 4)), -b1.getHeight()
                                / 4);
                matrix.postTranslate(
                        b1.getWidth() / 4 + sliceWidth * i,
                        b1.getHeight() / 4);

                canvas.drawBitmap(b1, matrix, paint);

                camera.save();
                // Jalousie_LR runs tilt from 0 to 90 with frame, so the strip goes from edge-on
                // (90) at frame 0 to flat at the last frame.
                camera.rotateY(90 - tilt);

                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(-b2.getWidth() / 2, -b2.getHeight() / 2);
                matrix.postTranslate(b2.getWidth() / 2 + sliceWidth * i,
                        b2.getHeight() / 2);

                canvas.drawBitmap(b2, matrix, paint);
            }

            finishFrame(canvas);
        }
    }

    /**
     * Mirror of drawJalousieBT for Jalousie_TB (six bands) and Jalousie_RL (eight strips). The
     * band branch turns the row 0 band by -tilt, the other way from drawJalousieBT. The strip
     * branch swaps which row is drawn flat and which one turns.
     */
    public static void drawJalousieTB(Canvas canvas) {
        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }
            if (orientation == 1) {
                camera.save();
                // As in drawJalousieBT, the matrix is read before the translate, so the first band
                // is drawn in place.
                camera.getMatrix(matrix);
                camera.translate(0, 0 - angle / 6, 0);
                camera.restore();
                matrix.preTranslate(-b1.getWidth() / 4, -b1.getHeight() / 4);
                matrix.postTranslate(b1.getWidth() / 4, b1.getHeight() / 4
                        + sliceHeight * i);
                canvas.drawBitmap(b2, matrix, paint);

                camera.save();
                // Negative tilt turns the band the opposite way from drawJalousieBT: -90 at frame
                // 0 and flat at the last frame.
                camera.rotateX(-tilt);
                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(-b2.getWidth() / 2, -b2.getHeight() / 2);
                matrix.postTranslate(b2.getWidth() / 2, b2.getHeight() / 2
                        + sliceHeight * i);

                canvas.drawBitmap(b1, matrix, paint);
            } else {
                camera.save();
                camera.translate(0 - angle / 6, 0, 0);
                camera.getMatrix(matrix);
                camera.restore();

                // For a 135 px strip, (-135 + 170) / 4 = 8 and 135 / 4 = 33, so the strip lands 41
                // px right of sliceWidth * i, plus the camera's -angle / 6.
                matrix.preTranslate(
                        ((float) ((-b1.getWidth() + 170) / 4)), -b1.getHeight()
                                / 4);
                matrix.postTranslate(
                        b1.getWidth() / 4 + sliceWidth * i,
                        b1.getHeight() / 4);

                canvas.drawBitmap(b2, matrix, paint);

                camera.save();
                // Jalousie_RL runs tilt with frame, so the row 0 strip turns from edge-on at frame
                // 0 to flat at the last frame.
                camera.rotateY(90 - tilt);

                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(-b2.getWidth() / 2, -b2.getHeight() / 2);
                matrix.postTranslate(b2.getWidth() / 2 + sliceWidth * i,
                        b2.getHeight() / 2);

                canvas.drawBitmap(b1, matrix, paint);
            }

            finishFrame(canvas);
        }
    }
    /**
     * With flat true the camera rotation is 0, so the transition is a flat push. When orientation
     * is 1, b1's top edge and b2's bottom edge both sit on offsetY. For example, with a 1280 px
     * height, Roll2D_TB at frame 7 has angle 30 and offsetY 426.67, so b1 spans from y 426.67
     * downward and b2 spans y -853.33..426.67. Otherwise, b1's left edge and b2's right edge sit
     * on offsetX. With flat false, b2 also tilts about that seam by 90 - angle.
     */
    public static void drawRoll2D(Bitmap b1, Bitmap b2, Canvas canvas,boolean flat) {
        canvas.save();
        if (orientation == 1) {
            camera.save();
            // rotateX(0) leaves the camera flat, so b1 only moves.
            camera.rotateX(0);
            camera.getMatrix(matrix);
            // The -w/2 and +w/2 shifts cancel in x, and the post shift puts b1's top edge on
            // offsetY.
            matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
            matrix.postTranslate(MyGlobalApplication.screenWidth / 2, offsetY);
            canvas.drawBitmap(b1, matrix, paint);
            camera.save();
            // Each Roll2D constant passes flat as true, so this branch keeps b2 unrotated for
            // them.
            if (flat)
                camera.rotateX(0);
            else
                camera.rotateX(90 - angle);
            camera.getMatrix(matrix);
            camera.restore();
            // Shifting by -h first puts the centre of b2's bottom edge at the origin, so any
            // rotation pivots on that edge before it moves to offsetY.
            matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, -MyGlobalApplication.screenHeight);
            matrix.postTranslate(MyGlobalApplication.screenWidth / 2, offsetY);
            canvas.drawBitmap(b2, matrix, paint);
        } else {
            camera.save();
            camera.rotateY(0);
            camera.getMatrix(matrix);
            matrix.preTranslate(0, -MyGlobalApplication.screenHeight / 2);
            matrix.postTranslate(offsetX, MyGlobalApplication.screenHeight / 2);
            canvas.drawBitmap(b1, matrix, paint);
            camera.save();
            if (flat)
                camera.rotateY(0);
            else
                camera.rotateY(angle - 90);
            camera.getMatrix(matrix);
            camera.restore();
            // Shifting by -w puts b2's right edge on the origin, so it pivots on the seam at
            // offsetX.
            matrix.preTranslate(-MyGlobalApplication.screenWidth, -MyGlobalApplication.screenHeight / 2);
            matrix.postTranslate(offsetX, MyGlobalApplication.screenHeight / 2);
            canvas.drawBitmap(b2, matrix, paint);
        }

        canvas.restore();
        finishFrame(canvas);
    }



    /**
     * Staggered turn for the RollInTurn constants, which prepare eight slices. Slice i starts when
     * angle passes 30 * i and finishes 90 degrees later, so with angle 0..300 the last slice ends
     * on the last frame. At progress 7 angle is 100: slice 0 has finished, slices 1 to 3 sit at
     * 70, 40 and 10 degrees, and the rest have not started.
     */
    public static void drawRollInTurn(Canvas canvas) {
        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }

            // Clamping to 0..90 keeps slices that have not started flat and slices that are done
            // fully turned.
            float beta = angle - i * 30;
            if (beta < 0)
                beta = 0;
            if (beta > 90)
                beta = 90;

            canvas.save();

            if (orientation == 1) {
                // This slice's seam runs from 0 at beta 0 to screenHeight at beta 90, and the
                // clamps below keep it within the screen.
                float y = (beta / 90) * MyGlobalApplication.screenHeight;
                y = y > MyGlobalApplication.screenHeight ? MyGlobalApplication.screenHeight : y;
                y = y < 0 ? 0 : y;
                camera.save();
                camera.rotateX(-beta);
                camera.getMatrix(matrix);
                camera.restore();
                // The source's top right corner goes to (w + sliceWidth * i, y), so the column
                // keeps its place across and its top edge hangs on the seam, turning about that
                // edge by -beta.
                matrix.preTranslate(-b1.getWidth(), 0);
                matrix.postTranslate(b1.getWidth() + sliceWidth * i, y);
                canvas.drawBitmap(b1, matrix, paint);

                camera.save();
                camera.rotateX(90 - beta);
                camera.getMatrix(matrix);
                camera.restore();
                // The row 1 column's bottom edge sits on the same seam and turns by 90 - beta. It
                // starts edge-on and ends flat, covering 0..y.
                matrix.preTranslate(-b2.getWidth(), -b2.getHeight());
                matrix.postTranslate(b2.getWidth() + sliceWidth * i, y);
                canvas.drawBitmap(b2, matrix, paint);
            } else
            {
                // Bands here: the seam x runs from 0 to screenWidth with beta, and row 0's left
                // edge and row 1's right edge meet on it.
                float x = (beta / 90) * MyGlobalApplication.screenWidth;
                x = x > MyGlobalApplication.screenWidth ? MyGlobalApplication.screenWidth : x;
                x = x < 0 ? 0 : x;
                camera.save();
                camera.rotateY(beta);
                camera.getMatrix(matrix);
                camera.restore();
                matrix.preTranslate(0, -b1.getHeight() / 2);
                matrix.postTranslate(x, b1.getHeight() / 2 + sliceHeight * i);
                canvas.drawBitmap(b1, matrix, paint);

                camera.save();
                camera.rotateY(beta - 90);
                camera.getMatrix(matrix);
                camera.restore();

                matrix.preTranslate(-b2.getWidth(), -b2.getHeight() / 2);
                matrix.postTranslate(x, b2.getHeight() / 2 + sliceHeight * i);
                canvas.drawBitmap(b2, matrix, paint);
            }
            canvas.restore();

            finishFrame(canvas);
        }
    }

    /**
     * Per-slice 3D push for the SepartConbine constants, which prepare four slices, with angle
     * 0..90. Every slice uses the same angle and seam, so all slices move together. Each one turns
     * about its own centre, though, so the perspective repeats slice by slice instead of spanning
     * the screen. Orientation 1 uses columns split at offsetY; otherwise bands split at offsetX.
     */
    public static void drawSeparateCombine(Canvas canvas) {
        for (int i = 0; i < sliceCount; i++) {
            Bitmap b1, b2;
            {
                b1 = sliceBitmaps[0][i];
                b2 = sliceBitmaps[1][i];
            }

            canvas.save();
            if (orientation == 1) {
                camera.save();
                camera.rotateX(-angle);
                camera.getMatrix(matrix);
                camera.restore();
                // The top-centre of the column is the pivot, and it is placed at its column
                // position on offsetY.
                matrix.preTranslate(-b1.getWidth() / 2, 0);
                matrix.postTranslate(b1.getWidth() / 2 + sliceWidth * i, offsetY);
                canvas.drawBitmap(b1, matrix, paint);

                camera.save();
                camera.rotateX(90 - angle);
                camera.getMatrix(matrix);
                camera.restore();
                // The bottom edge of the row 1 column meets the row 0 column's top edge on
                // offsetY.
                matrix.preTranslate(-b2.getWidth() / 2, -b2.getHeight());
                matrix.postTranslate(b2.getWidth() / 2 + sliceWidth * i, offsetY);
                canvas.drawBitmap(b2, matrix, paint);
            } else
            {
                camera.save();
                camera.rotateY(angle);
                camera.getMatrix(matrix);
                camera.restore();
                // The left-middle of the band is the pivot and lands on offsetX; the row 1 band
                // below meets it with its right edge.
                matrix.preTranslate(0, -b1.getHeight() / 2);
                matrix.postTranslate(offsetX, b1.getHeight() / 2
                        + sliceHeight * i);
                canvas.drawBitmap(b1, matrix, paint);

                camera.save();
                camera.rotateY(angle - 90);
                camera.getMatrix(matrix);
                camera.restore();

                matrix.preTranslate(-b2.getWidth(), -b2.getHeight() / 2);
                matrix.postTranslate(offsetX, b2.getHeight() / 2
                        + sliceHeight * i);
                canvas.drawBitmap(b2, matrix, paint);
            }

            canvas.restore();

            finishFrame(canvas);
        }
    }

    /**
     * When orientation is 1, this draws b1 at the origin and b2 with its top edge on offsetY.
     * Otherwise, the pre and post shifts of b1 cancel and b2's left edge sits on offsetX, tilting
     * by angle - 90 about that edge only when flat is false.
     */
    public static void drawWhole3DLR(Bitmap b1, Bitmap b2, Canvas canvas, boolean flat) {

        canvas.save();
        if (orientation == 1) {
            camera.rotateX(0);
            camera.getMatrix(matrix);
            matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
            matrix.postTranslate(MyGlobalApplication.screenWidth / 2, 0);
            canvas.drawBitmap(b1, matrix, paint);

            camera.save();
            // This branch does not read flat, so both images stay unrotated.
            camera.rotateX(0);
            camera.getMatrix(matrix);

            matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
            matrix.postTranslate(MyGlobalApplication.screenWidth / 2, offsetY);
            canvas.drawBitmap(b2, matrix, paint);
        } else
        {

            camera.save();
            camera.rotateY(0);
            camera.getMatrix(matrix);

            // The +h/2 and -h/2 shifts cancel, so b1 stays at the origin.
            matrix.preTranslate(0, MyGlobalApplication.screenHeight / 2);
            matrix.postTranslate(0, -MyGlobalApplication.screenHeight / 2);
            canvas.drawBitmap(b1, matrix, paint);

            camera.save();
            if (flat)
                camera.rotateY(0);
            else
                camera.rotateY(angle - 90);
            camera.getMatrix(matrix);

            matrix.preTranslate(0, -MyGlobalApplication.screenHeight / 2);
            matrix.postTranslate(offsetX, MyGlobalApplication.screenHeight / 2);
            canvas.drawBitmap(b2, matrix, paint);
        }

        finishFrame(canvas);
    }

    /**
     * When orientation is 1, b1 stays at the origin and b2's bottom edge sits on offsetY, tilting
     * by 90 - angle about that edge unless flat is true. Otherwise b2's right edge sits on offsetX
     * and tilts by angle - 90. Whole3D_BT and Whole3D_RL pass their b2 as b1, flat as true and
     * maxFrame - frame as progress, so their b1 starts covering the screen and leaves upward or to
     * the left.
     */
    public static void drawWhole3DBT(Bitmap b1, Bitmap b2, Canvas canvas, boolean flat) {

        canvas.save();
        if (orientation == 1) {
            camera.rotateX(0);
            camera.getMatrix(matrix);
            matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, 0);
            matrix.postTranslate(MyGlobalApplication.screenWidth / 2, 0);
            canvas.drawBitmap(b1, matrix, paint);

            camera.save();
            if (flat)
                camera.rotateX(0);
            else
                camera.rotateX(90 - angle);
            camera.getMatrix(matrix);

            matrix.preTranslate(-MyGlobalApplication.screenWidth / 2, -MyGlobalApplication.screenHeight);
            matrix.postTranslate(MyGlobalApplication.screenWidth / 2, offsetY);
            canvas.drawBitmap(b2, matrix, paint);
        } else
        {
            camera.save();
            camera.rotateY(0);
            camera.getMatrix(matrix);

            matrix.preTranslate(0, -MyGlobalApplication.screenHeight / 2);
            matrix.postTranslate(0, MyGlobalApplication.screenHeight / 2);
            canvas.drawBitmap(b1, matrix, paint);

            camera.save();
            if (flat)
                camera.rotateY(0);
            else
                camera.rotateY(angle - 90);
            camera.getMatrix(matrix);

            matrix.preTranslate(-MyGlobalApplication.screenWidth, -MyGlobalApplication.screenHeight / 2);
            matrix.postTranslate(offsetX, MyGlobalApplication.screenHeight / 2);
            canvas.drawBitmap(b2, matrix, paint);
        }

        finishFrame(canvas);
    }

    /**
     * Copies the region whose top left corner is (x, y), using only rect's width and height, so
     * callers pass the corner twice. Bitmap.createBitmap throws IllegalArgumentException when the
     * region falls outside the source, so each source must be at least the screen's size.
     */
    private static Bitmap cropBitmap(Bitmap bitmap, int x, int y, Rect rect) {

        return Bitmap.createBitmap(bitmap, x, y, rect.width(), rect.height());

    }

    /**
     * Stores the transition, then cuts both bitmaps into sliceCount pieces. The slice group listed
     * below gets full-width bands when orientation is 1 and full-height strips otherwise, and
     * every other transition gets the reverse. On a 1080 x 1920 screen, Jalousie_BT (orientation
     * 1, six slices) gets 1080 x 320 bands, while SepartConbine_TB (orientation 1, four slices)
     * gets 270 x 1920 strips.
     */
    public static void prepareSlices(Bitmap b1, Bitmap b2, Transition transition) {

        // Assigned before the guard, so the transition is recorded even when no slices are built.
        PageTransition.transition = transition;

        // Slices are built only when a screen dimension is positive. Otherwise sliceBitmaps keeps
        // its previous contents, which are null before the first build.
        if (MyGlobalApplication.screenHeight > 0 || MyGlobalApplication.screenWidth > 0) {

            // A fresh array on each call, sized by the sliceCount that the caller's prepare has
            // just set.
            sliceBitmaps = new Bitmap[2][sliceCount];
            sliceWidth = MyGlobalApplication.screenWidth / sliceCount;
            sliceHeight = MyGlobalApplication.screenHeight / sliceCount;
            for (int i = 0; i < 2; i++) {
                for (int j = 0; j < sliceCount; j++) {
                    Bitmap bitmap = null;
                    Rect rectBitmap = null;
                    // CrossOpenSlice_BT and CrossOpenSlice_LR do not appear in this list, but with
                    // their single slice both branches cut the whole screen.
                    if (transition == Transition.Jalousie_BT
                            || transition == Transition.Jalousie_TB
                            || transition == Transition.Jalousie_LR
                            || transition == Transition.Jalousie_RL

                            || transition == Transition.Cross_Slice_BT
                            || transition == Transition.Cross_Slice_LR

                            || transition == Transition.Slice_BT
                            || transition == Transition.Slice_Open_BT
                            || transition == Transition.Slice_LR
                            || transition == Transition.Slice_Open_LR) {

                        if (orientation != 1) {
                            // Row 0 takes the first bitmap argument and row 1 the second.
                            bitmap = i == 0 ? b1 : b2;
                            rectBitmap = new Rect(sliceWidth * j, 0, sliceWidth * (j + 1),
                                    MyGlobalApplication.screenHeight);
                            // Strip j starts at x sliceWidth * j. With eight slices on a 1080 px
                            // width, strip 3 covers x 405 to 540.
                            bitmap = cropBitmap(bitmap, sliceWidth * j, 0, rectBitmap);
                        } else {
                            bitmap = i == 0 ? b1 : b2;
                            rectBitmap = new Rect(0, sliceHeight * j, MyGlobalApplication.screenWidth,
                                    sliceHeight * (j + 1));
                            // Band j starts at y sliceHeight * j. With six slices on a 1920 px
                            // height, band 2 covers y 640 to 960.
                            bitmap = cropBitmap(bitmap, 0, sliceHeight * j, rectBitmap);

                        }
                    } else {
                        if (orientation == 1) {
                            bitmap = i == 0 ? b1 : b2;
                            rectBitmap = new Rect(sliceWidth * j, 0, sliceWidth * (j + 1),
                                    MyGlobalApplication.screenHeight);
                            bitmap = cropBitmap(bitmap, sliceWidth * j, 0, rectBitmap);
                        } else {
                            bitmap = i == 0 ? b1 : b2;
                            rectBitmap = new Rect(0, sliceHeight * j, MyGlobalApplication.screenWidth,
                                    sliceHeight * (j + 1));
                            bitmap = cropBitmap(bitmap, 0, sliceHeight * j, rectBitmap);
                        }
                    }

                    sliceBitmaps[i][j] = bitmap;
                }
            }
        }
    }

    /**
     * Maps a frame index to angle, tilt and one offset for the current transition, so prepare must
     * already have set transition, sliceCount and orientation. There are three angle scales: 0..90
     * by default, 0..180 with tilt 0..90 for the slice group, and 0..90 + 30 * (sliceCount - 1)
     * for RollInTurn. The offset is angle over 90, or over 180 for the listed groups, times the
     * screen size.
     */
    public static void setProgress(int frame) {

        if (transition == Transition.RollInTurn_BT
                || transition == Transition.RollInTurn_LR
                || transition == Transition.RollInTurn_RL
                || transition == Transition.RollInTurn_TB) {
            // With eight slices this is frame * 300 / 21, giving 100 at frame 7 and 300 at frame
            // 21.
            angle = frame * (90f + (sliceCount - 1) * 30f) / maxFrame;
        } else {

            if (transition == Transition.Jalousie_BT
                    || transition == Transition.Jalousie_TB
                    || transition == Transition.Jalousie_LR
                    || transition == Transition.Jalousie_RL

                    || transition == Transition.Cross_Slice_BT
                    || transition == Transition.CrossOpenSlice_BT
                    || transition == Transition.Cross_Slice_LR
                    || transition == Transition.CrossOpenSlice_LR
                    || transition == Transition.Slice_BT
                    || transition == Transition.Slice_Open_BT
                    || transition == Transition.Slice_LR
                    || transition == Transition.Slice_Open_LR) {
                // Frame 7 gives angle 60 and tilt 30.
                angle = frame * 180f / maxFrame;
                tilt = frame * 90f / maxFrame;
            } else
                angle = frame * 90f / maxFrame;
        }

        if (orientation == 1) {

            // Example: Jalousie_BT at progress 7 has angle 60, so offsetY is 60 / 180 of the
            // height, 640 px on a 1920 px screen.
            offsetY = angle
                    / ((transition == Transition.Jalousie_BT
                    || transition == Transition.Jalousie_TB
                    || transition == Transition.Jalousie_LR
                    || transition == Transition.Jalousie_RL

                    || transition == Transition.Circle_shape
                    || transition == Transition.Circle_in
                    || transition == Transition.Circle_shape_BT
                    || transition == Transition.Circle_in_BT
                    || transition == Transition.Cross_Slice_BT
                    || transition == Transition.CrossOpenSlice_BT
                    || transition == Transition.Cross_Slice_LR
                    || transition == Transition.CrossOpenSlice_LR

                    || transition == Transition.Slice_BT
                    || transition == Transition.Slice_Open_BT
                    || transition == Transition.Slice_LR
                    || transition == Transition.Slice_Open_LR) ? 180 : 90)
                    * (MyGlobalApplication.screenHeight);
        } else {

            // Example: Circle_in at frame 7 has angle 30 and divides by 90, so offsetX is one
            // third of the width, 360 px on a 1080 px screen.
            offsetX = angle
                    / ((transition == Transition.Jalousie_BT
                	    || transition == Transition.Jalousie_TB
                	    || transition == Transition.Jalousie_LR
                	    || transition == Transition.Jalousie_RL

                	    || transition == Transition.Cross_Slice_BT
                	    || transition == Transition.CrossOpenSlice_BT
                	    || transition == Transition.Cross_Slice_LR
                	    || transition == Transition.CrossOpenSlice_LR

                	    || transition == Transition.Slice_BT
                	    || transition == Transition.Slice_Open_BT
                	    || transition == Transition.Slice_LR
                	    || transition == Transition.Slice_Open_LR) ? 180 : 90)
                    * (MyGlobalApplication.screenWidth);
        }
    }

    /**
     * Each constant pairs a prepare with a render. prepare sets sliceCount, orientation,
     * transition and a fresh Camera and Matrix, and calls prepareSlices for slice effects. render
     * sets progress for one frame and draws into a new screen-sized ARGB_8888 bitmap. Slice-based
     * renders draw only what prepare sliced; the b1 and b2 given to render are not handed to their
     * draw methods.
     */
    public enum Transition {
        /**
         * Fade with a slide along the camera's x axis. Progress runs backwards, so frame 0 shows
         * b1 opaque over a shifted b2, and the last frame shows b2 alone and unshifted.
         */
        Fade_TB("Fade_TB") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                // Frame 0 becomes progress 21 (angle 90), and the last frame becomes progress 0.
                setProgress(maxFrame - frame);
                // A new bitmap for every frame, owned by the caller. Bitmap.createBitmap throws
                // IllegalArgumentException if either screen dimension is 0.
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth,
                        MyGlobalApplication.screenHeight, Bitmap.Config.ARGB_8888);
                drawFade(b1, b2, new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {

                transition = this;
                sliceCount = 2;
                orientation = 1;
                // A fresh Camera and Matrix drop any state left by an earlier transition.
                camera = new Camera();
                matrix = new Matrix();
                // Passing (b2, b1) puts this constant's b2 in slice row 0.
                prepareSlices(b2, b1, this);
            }
        },
        /**
         * Same as Fade_TB except for orientation 0, so drawFade slides b2 along the camera's y
         * axis instead of x.
         */
        Fade_RL("Fade_RL") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth,
                        MyGlobalApplication.screenHeight, Bitmap.Config.ARGB_8888);
                drawFade(b1, b2, new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 2;
                orientation = 0;// Horizontal
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },
        /**
         * Fade through drawFadeReverse with orientation 1, so b2 moves by -angle / 2 along the
         * camera's x axis. Frame 0 shows b1 opaque and the last frame shows b2 alone.
         */
        Fade_BT("Fade_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth,
                        MyGlobalApplication.screenHeight, Bitmap.Config.ARGB_8888);
                drawFadeReverse(b1, b2, new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 2;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },
        /**
         * drawFadeReverse with orientation 0, so b2 moves by -angle / 2 along the camera's y axis.
         */
        Fade_LR("Fade_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth,
                        MyGlobalApplication.screenHeight, Bitmap.Config.ARGB_8888);
                drawFadeReverse(b1, b2, new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 2;
                orientation = 0;// Horizontal
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },
        /**
         * Two-band split through drawSlice with backward progress. Row 0 is this constant's b2, so
         * its bands start 180 apart and close over b1's bands at the last frame.
         */
        Slice_BT("Slice_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth,
                        MyGlobalApplication.screenHeight, Bitmap.Config.ARGB_8888);
                drawSlice(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 2;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },
        /**
         * Same as Slice_BT with orientation 0: two full-height strips of b2 start 180 apart along
         * x and meet at the last frame.
         */
        Slice_LR("Slice_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth,
                        MyGlobalApplication.screenHeight, Bitmap.Config.ARGB_8888);
                drawSlice(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 2;
                orientation = 0;// Horizontal
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },
        /**
         * Two-strip opening through drawSliceOpen. The strips of this constant's b1, held in row
         * 1, part by 1.45 * dzeta: 7.25 px at frame 0 and 268.25 px at the last frame.
         */
        Slice_Open_LR("Slice_Open_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth,
                        MyGlobalApplication.screenHeight, Bitmap.Config.ARGB_8888);
                drawSliceOpen(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 2;
                orientation = 0;// Horizontal
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * Same opening as Slice_Open_LR with orientation 1, so the two halves are bands that part
         * along the camera's y axis.
         */
        Slice_Open_BT("Slice_Open_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawSliceOpen(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 2;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * One full-screen slice through drawCrossSlice. The pieces of this constant's b2 close
         * from 180 px apart to their place at the last frame.
         */
        Cross_Slice_BT("Cross_Slice_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawCrossSlice(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 1;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * drawCrossSliceOpen with one slice: this constant's b2 slides by angle / 4 (45 at frame
         * 0), and pieces of its b1 part by 1.45 * dzeta.
         */
        CrossOpenSlice_BT("CrossOpenSlice_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth,
                        MyGlobalApplication.screenHeight, Bitmap.Config.ARGB_8888);
                drawCrossSliceOpen(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 1;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * One slice through drawCrossSliceLR. The two diagonal pieces of this constant's b2 close
         * from 180 px apart to meet at the last frame.
         */
        Cross_Slice_LR("Cross_Slice_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawCrossSliceLR(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 1;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * drawCrossSliceOpenLR with one slice: pieces of this constant's b1 part along the
         * diagonal as dzeta falls from -5 toward -185.
         */
        CrossOpenSlice_LR("CrossOpenSlice_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawCrossSliceOpenLR(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 1;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * Flat push through drawRoll2D with forward progress. b1 slides down off the bottom while
         * b2 follows from above, with both meeting at offsetY.
         */
        Roll2D_TB("Roll2D_TB") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                // render does not assign transition, and setProgress reads the one set by prepare,
                // so prepare has to run first.
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                                                    Bitmap.Config.ARGB_8888);
                drawRoll2D(b1, b2, new Canvas(result),true);
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                // No prepareSlices call: drawRoll2D works on the whole bitmaps.
                sliceCount = 8;
                orientation = 1;// vertical(up&down)
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },
        /**
         * Backward progress with the bitmaps swapped. b1 starts covering the screen, and b2 rises
         * from below, pushing it off the top.
         */
        Roll2D_BT("Roll2D_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {

            	setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                                                    Bitmap.Config.ARGB_8888);
                drawRoll2D(b2, b1, new Canvas(result),true);
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 8;
                orientation = 1;
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },
        /**
         * Horizontal push: b1's left edge and b2's right edge meet at offsetX, which grows with
         * frame, so b1 moves right and b2 follows from the left.
         */
        Roll2D_LR("Roll2D_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                                                    Bitmap.Config.ARGB_8888);
                drawRoll2D(b1, b2, new Canvas(result),true);
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 8;
                orientation = 0;// horizontal(left&right)
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },
        /**
         * Backward progress with swapped bitmaps. b1 starts covering the screen, and b2 enters
         * from the right, pushing it off to the left.
         */
        Roll2D_RL("Roll2D_RL") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {

                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawRoll2D(b2, b1, new Canvas(result),true);
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 8;
                orientation = 0;
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },
        /**
         * drawWhole3DLR with the bitmaps swapped. b2 stays still, and b1 is drawn on top with its
         * top edge at offsetY, so it slides down off the screen as frame grows.
         */
        Whole3D_TB("Whole3D_TB") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);

                drawWhole3DLR(b2, b1, new Canvas(result),true);
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 8;
                orientation = 1;
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },

        /**
         * drawWhole3DBT with swapped bitmaps and backward progress. b2 stays still, and b1, with
         * its bottom edge at offsetY, rises off the top.
         */
        Whole3D_BT("Whole3D_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                                                    Bitmap.Config.ARGB_8888);
                drawWhole3DBT(b2,b1, new Canvas(result),true);
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 8;
                orientation = 1;
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },

        /**
         * Horizontal: b1's left edge sits at offsetX, so it slides right off the screen over a
         * still b2.
         */
        Whole3D_LR("Whole3D_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);

                drawWhole3DLR(b2, b1, new Canvas(result),true);
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 8;
                orientation = 0;
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },

        /**
         * b1's right edge sits at offsetX, which falls from the full width to 0, so b1 leaves to
         * the left over a still b2.
         */
        Whole3D_RL("Whole3D_RL") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                                                    Bitmap.Config.ARGB_8888);
                drawWhole3DBT(b2,b1, new Canvas(result),true);
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 8;
                orientation = 0;
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },

        /**
         * drawSeparateCombine with four columns and forward progress. Row 0 is this constant's b1:
         * its columns start flat and turn away at the bottom, while b2's columns turn in from
         * above.
         */
        SepartConbine_TB("SepartConbine_TB") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawSeparateCombine(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 4;
                transition = this;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b1, b2, this);
            }
        },

        /**
         * Backward progress with (b2, b1) slicing. b1's columns start flat and turn away at the
         * top, while b2's columns come up from the bottom.
         */
        SepartConbine_BT("SepartConbine_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                                                    Bitmap.Config.ARGB_8888);
                drawSeparateCombine(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 4;
                transition = this;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * Four bands with the seam at offsetX moving right with frame. b1's bands turn away, and
         * b2's bands come in from the left.
         */
        SepartConbine_LR("SepartConbine_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                                                    Bitmap.Config.ARGB_8888);
                drawSeparateCombine(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 4;
                transition = this;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b1, b2, this);
            }
        },

        /**
         * Backward progress with swapped rows. b1's bands start flat, and b2's bands come in from
         * the right.
         */
        SepartConbine_RL("SepartConbine_RL") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawSeparateCombine(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 4;
                transition = this;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * Eight columns turned one after another through drawRollInTurn. Row 0 is b1, so b1's
         * columns drop away in turn and b2's columns come in from above, column 0 first.
         */
        RollInTurn_TB("RollInTurn_TB") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawRollInTurn(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                sliceCount = 8;
                transition = this;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b1, b2, this);
            }
        },

        /**
         * Backward progress with swapped rows. Every column starts fully turned, so b2's columns
         * rise from below in turn, highest index first and column 0 last.
         */
        RollInTurn_BT("RollInTurn_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawRollInTurn(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 8;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * Eight bands: the seam of band i moves right as its beta grows, so b2's bands slide in
         * from the left, band 0 first.
         */
        RollInTurn_LR("RollInTurn_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawRollInTurn(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 8;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b1, b2, this);
            }
        },

        /**
         * Backward progress with swapped rows: b2's bands enter from the right, highest index
         * first.
         */
        RollInTurn_RL("RollInTurn_RL") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawRollInTurn(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 8;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * Six bands through drawJalousieBT with backward progress. Row 0 is b2, so b2's bands turn
         * from edge-on to flat over b1's bands.
         */
        Jalousie_BT("Jalousie_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawJalousieBT(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 6;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },

        /**
         * Six bands through drawJalousieTB with backward progress. b2's bands turn the other way,
         * from -90 to flat, over b1's.
         */
        Jalousie_TB("Jalousie_TB") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawJalousieTB(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 6;
                orientation = 1;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b2, b1, this);
            }
        },
        /**
         * Eight strips with forward progress and (b1, b2) slicing. b1's strips lie underneath, and
         * b2's strips turn from edge-on to flat over them.
         */
        Jalousie_LR("Jalousie_LR") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawJalousieBT(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 8;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b1, b2, this);
            }
        },
        /**
         * Eight strips through drawJalousieTB with forward progress. b2's strips lie underneath,
         * shifted, and b1's strips turn from edge-on at frame 0 to flat at the last frame.
         */
        Jalousie_RL("Jalousie_RL") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawJalousieTB(new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {
                transition = this;
                sliceCount = 8;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b1, b2, this);
            }
        },
        /**
         * Forward progress: a disc of b2 grows from the screen centre over b1, which drifts along
         * x by up to 22.5 px.
         */
        Circle_in("Circle_in") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawCircleIn(b1, b2,new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {

                transition = this;
                sliceCount = 8;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b1, b2, this);

            }
        },

        /**
         * Same as Circle_in, but b1 drifts along the camera's y axis.
         */
        Circle_in_BT("Circle_in_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                transition = this;
                setProgress(frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawCircleInBottom(b1, b2, new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {

                transition = this;
                sliceCount = 8;
                orientation = 0;
                camera = new Camera();
                matrix = new Matrix();
                prepareSlices(b1, b2, this);

            }
        },

        /**
         * Bitmaps swapped and progress run backwards. At frame 0 a disc of b1 covers the screen
         * over b2, and it shrinks to nothing by the last frame.
         */
        Circle_shape("Circle_shape") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                // render does not assign transition here either, so the value set by prepare
                // decides how setProgress scales.
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                                                    Bitmap.Config.ARGB_8888);
                drawCircleIn(b2,b1, new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {

                sliceCount = 8;
                orientation = 0;
                transition = this;
                camera = new Camera();
                matrix = new Matrix();
            }
        },

        /**
         * Same shrinking disc as Circle_shape, with the underlying image drifting along the
         * camera's y axis.
         */
        Circle_shape_BT("Circle_shape_BT") {
            @Override
            public Bitmap render(Bitmap b1, Bitmap b2, int frame) {
                setProgress(maxFrame - frame);
                Bitmap result = Bitmap.createBitmap(MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight,
                        Bitmap.Config.ARGB_8888);
                drawCircleInBottom(b2, b1, new Canvas(result));
                return result;
            }

            @Override
            public void prepare(Bitmap b1, Bitmap b2) {

                sliceCount = 8;
                orientation = 0;
                transition = this;
                camera = new Camera();
                matrix = new Matrix();

            }
        };

        /**
         * Name passed to the constructor; every constant here passes its own identifier.
         */
        String label;

        private Transition(String label) {
            this.label = label;
        }

        /**
         * Returns a new screen-sized bitmap for a frame in 0..maxFrame, rewriting the shared
         * progress state on each call.
         */
        public abstract Bitmap render(Bitmap b1, Bitmap b2, int frame);

        /**
         * Sets the shared state for this transition and has to run before render.
         */
        public abstract void prepare(Bitmap b1, Bitmap b2);
    }

    // Per-frame hook called after each slice is drawn; currently draws nothing.
    private static void finishFrame(Canvas canvas) {
    }

}
