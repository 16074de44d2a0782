/*
 * Follows a slideshow from selected photos to rendered frames, and on to the output screen's
 * preview, theme list and frame overlays. Photos reach the selection either through the splash and
 * picker or directly via select. MainOutPutClass then asks for the ImageProAsync service with the
 * chosen theme, and the tests start that service themselves from the application's started-service
 * queue, polling until it stops itself. Frame paths land in themeCache, under one folder per theme
 * in StorageUtil.cacheDir, with 22 frames for each adjacent pair of photos; frame content is
 * checked by the colour of the centre pixel.
 */
package com.ellador.eyephotomaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellador.eyephotomaker.FirstPackage.SplashPage;
import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;
import com.ellador.eyephotomaker.Services.ImageProAsync;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.transition.ThemeType;
import media.MediaProviderStandIn;
import model.ThemeItem;
import storage.StorageUtil;

@RunWith(RobolectricTestRunner.class)
public class SlideshowTest {
    /**
     * The application instance that holds the selection, selectedTheme and themeCache, the ordered
     * list of rendered frame paths.
     */
    private MyGlobalApplication app;

    @Before
    public void registerMediaProvider() {
        Robolectric.setupContentProvider(MediaProviderStandIn.class, "media");
        app = MyGlobalApplication.getInstance();
    }

    /** Puts photos of these colours into the selection, in this order, as the picker does. */
    private void select(int... colors) throws IOException {
        for (int i = 0; i < colors.length; i++) {
            ThemeItem item = new ThemeItem();
            item.name = "Camera";
            // Photo i is saved as i.png with takenAt 1000 * i, and the selection keeps the order
            // of the arguments.
            item.thumbnail = PickerTest.photo("DCIM/Camera", i + ".png", colors[i], 1000L * i).getAbsolutePath();
            app.getSelectedImages().add(item);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls condition for up to 60 seconds. Each round idles the main looper, so work the
        // background render posts there can run, then sleeps 10 ms. Past the deadline it fails
        // with "timed out".
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Starts the service that was asked for, as the system would. */
    private static ImageProAsync start(Intent intent) {
        assertEquals(ImageProAsync.class.getName(), intent.getComponent().getClassName());
        // Creates the service and delivers one start command with flags 0 and start id 1.
        return Robolectric.buildService(ImageProAsync.class, intent).create().startCommand(0, 1).get();
    }

    /** Runs the render that was asked for until the service stops itself. */
    private ImageProAsync render() throws InterruptedException {
        // Takes the next service intent the application started and removes it from the queue, so
        // each call matches one request.
        final ImageProAsync service = start(shadowOf(app).getNextStartedService());
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // An exact width of 4000 pixels and a height of 400 leave room for every row the tests
        // reach through getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 4000, 400);
        return list;
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private int centreOfFrame(int index) {
        // index is 0-based, while the file names on disk start at 1.
        return centre(BitmapFactory.decodeFile(app.themeCache.get(index)));
    }

    private static String progress(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvProgress)).getText().toString();
    }

    @Test
    public void theChosenPhotosAreRenderedFrameByFrameIntoTheThemesCache() throws Exception {
        // The picker grid lists the photos newest first, so the loop below taps red, blue and
        // green in that order.
        PickerTest.photo("DCIM/Camera", "red.png", Color.RED, 3_000_000L);
        PickerTest.photo("DCIM/Camera", "blue.png", Color.BLUE, 2_000_000L);
        PickerTest.photo("DCIM/Camera", "green.png", Color.GREEN, 1_000_000L);
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        splash.findViewById(R.id.btnCreate).performClick();
        ImagePickerClass picker = Robolectric.buildActivity(ImagePickerClass.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        RecyclerView grid = list(picker, R.id.rvPhotos);
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performClick();
        }
        picker.findViewById(R.id.btnDone).performClick();
        MainOutPutClass output = Robolectric.buildActivity(MainOutPutClass.class, shadowOf(picker).getNextStartedActivity()).setup().get();

        // peek leaves the request queued for render() to take; on a first run the theme asked for
        // is FADE.
        Intent asked = shadowOf(app).peekNextStartedService();
        assertEquals("FADE", asked.getStringExtra("selected_theme"));
        render();

        // Three photos make two pairs of 22 frames, so there are 44 paths, named frame_00001.png
        // to frame_00044.png in the FADE folder.
        int frames = 22;
        assertEquals(2 * frames, app.themeCache.size());
        File dir = new File(StorageUtil.cacheDir, "FADE");
        for (int i = 0; i < app.themeCache.size(); i++) {
            assertEquals(new File(dir, String.format("frame_%05d.png", i + 1)).getPath(), app.themeCache.get(i));
        }
        Bitmap first = BitmapFactory.decodeFile(app.themeCache.get(0));
        // Frames are written at the screen size held by MyGlobalApplication.
        assertEquals(MyGlobalApplication.screenWidth, first.getWidth());
        assertEquals(MyGlobalApplication.screenHeight, first.getHeight());
        // Each pair fades from the first photo alone, through a blend of both, to the second alone.
        assertEquals(Color.RED, centre(first));
        // Index 11 lies mid-way through the first pair and mixes red with blue. Index 21 is that
        // pair's last frame and 22 the first of the next pair, both pure blue. Index 33 mixes blue
        // with green, and 43 is pure green.
        int blend = centreOfFrame(frames / 2);
        assertTrue(Color.red(blend) > 0 && Color.blue(blend) > 0);
        assertEquals(Color.BLUE, centreOfFrame(frames - 1));
        assertEquals(Color.BLUE, centreOfFrame(frames));
        blend = centreOfFrame(frames + frames / 2);
        assertTrue(Color.blue(blend) > 0 && Color.green(blend) > 0);
        assertEquals(Color.GREEN, centreOfFrame(2 * frames - 1));
        assertEquals(output.getString(R.string.render_done), progress(output));
    }

    @Test
    public void withFewerThanTwoPhotosNothingIsRendered() throws Exception {
        // One photo makes no pair, so no frame is written, yet the progress text still reaches
        // render_done.
        select(Color.RED);
        MainOutPutClass output = Robolectric.buildActivity(MainOutPutClass.class).setup().get();

        render();

        assertTrue(app.themeCache.isEmpty());
        assertEquals(output.getString(R.string.render_done), progress(output));
    }

    @Test
    public void thePreviewPlaysTheFramesInALoopUnderTheChosenFrame() throws Exception {
        select(Color.RED, Color.BLUE);
        // The activity is only created here, so the render finishes before start and resume bring
        // up the preview.
        ActivityController<MainOutPutClass> controller = Robolectric.buildActivity(MainOutPutClass.class).create();
        render();
        MainOutPutClass output = controller.start().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView preview = output.findViewById(R.id.ivPreview);
        ImageView overlay = output.findViewById(R.id.ivFrame);

        // Each 50 ms step moves the preview on to the next cached frame, and after the last frame
        // the loop returns to frame 0.
        for (int i = 0; i < app.themeCache.size(); i++) {
            assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeFile(app.themeCache.get(i))));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(centreOfFrame(0), centre(((BitmapDrawable) preview.getDrawable()).getBitmap()));
        // With no frame chosen, the overlay shows love_v_frame_0.
        assertEquals(R.drawable.love_v_frame_0, shadowOf(overlay.getDrawable()).getCreatedFromResId());
    }

    private static void assertSelected(RecyclerView themes, int position, boolean selected) {
        // A selected theme row has its box checked and its name in blue; every other row is
        // unchecked and black.
        View row = themes.getChildAt(position);
        assertEquals(selected, ((CheckBox) row.findViewById(R.id.cbSelect)).isChecked());
        assertEquals(selected ? Color.BLUE : Color.BLACK, ((TextView) row.findViewById(R.id.txtTraName)).getCurrentTextColor());
    }

    @Test
    public void choosingAnotherThemeRendersItAndDropsTheFramesOfTheOldOne() throws Exception {
        select(Color.RED, Color.BLUE, Color.GREEN);
        MainOutPutClass output = Robolectric.buildActivity(MainOutPutClass.class).setup().get();
        RecyclerView themes = list(output, R.id.rvTransitions);
        // There is one row per ThemeType value: row 0 is selected on opening, and row 1 is named
        // Slice.
        assertEquals(ThemeType.values().length, themes.getAdapter().getItemCount());
        assertEquals("Slice", ((TextView) themes.getChildAt(1).findViewById(R.id.txtTraName)).getText().toString());
        assertSelected(themes, 0, true);
        assertSelected(themes, 1, false);
        // The fade frames are written in the background and wait for the main thread.
        start(shadowOf(app).getNextStartedService());
        final File fadeDir = new File(StorageUtil.cacheDir, "FADE");
        // All 44 FADE files must be on disk before the switch, so the later wait for the folder to
        // vanish tests the removal of a finished render.
        waitFor(() -> fadeDir.list() != null && fadeDir.list().length == 44);

        // Picking Slice empties themeCache, stores theme_no 1, resets the progress to 0 and asks
        // for a SLICE render.
        themes.getChildAt(1).findViewById(R.id.ivThumb).performClick();

        assertTrue(app.themeCache.isEmpty());
        assertEquals(1, MyGlobalApplication.prefs.getInt("theme_no"));
        assertEquals("SLICE", app.getSelectedThemeName());
        assertEquals(output.getString(R.string.rendering, 0), progress(output));
        themes = list(output, R.id.rvTransitions);
        assertSelected(themes, 0, false);
        assertSelected(themes, 1, true);
        assertEquals("SLICE", shadowOf(app).peekNextStartedService().getStringExtra("selected_theme"));
        render();
        // The new render again gives 44 frames, all under the SLICE folder.
        assertEquals(44, app.themeCache.size());
        for (String frame : app.themeCache) {
            assertTrue(frame, frame.startsWith(new File(StorageUtil.cacheDir, "SLICE").getPath()));
        }
        // The old theme's folder is removed from disk, not just dropped from the cache.
        waitFor(() -> !fadeDir.exists());

        // Setting FADE and running onCreate again shows that the chosen theme is read back from
        // the stored preferences.
        app.selectedTheme = ThemeType.FADE;
        app.onCreate();
        assertEquals(ThemeType.SLICE, app.selectedTheme);
    }

    @Test
    public void aChosenFrameIsShownAndSavedAtTheOutputSize() throws Exception {
        select(Color.RED, Color.BLUE);
        MainOutPutClass output = Robolectric.buildActivity(MainOutPutClass.class).setup().get();
        RecyclerView frames = list(output, R.id.rvFrames);
        // Eighteen frame overlays are offered.
        assertEquals(18, frames.getAdapter().getItemCount());

        // Choosing row 3 sets love_v_frame_3 on the overlay and checks that row. It also writes
        // StorageUtil.outputFile at maxWidth by maxHeight.
        frames.getChildAt(3).findViewById(R.id.ivThumb).performClick();

        assertEquals(R.drawable.love_v_frame_3, output.getSelectedFrameId());
        ImageView overlay = output.findViewById(R.id.ivFrame);
        assertEquals(R.drawable.love_v_frame_3, shadowOf(overlay.getDrawable()).getCreatedFromResId());
        frames = list(output, R.id.rvFrames);
        assertTrue(((CheckBox) frames.getChildAt(3).findViewById(R.id.cbSelect)).isChecked());
        assertFalse(((CheckBox) frames.getChildAt(0).findViewById(R.id.cbSelect)).isChecked());
        Bitmap saved = BitmapFactory.decodeFile(StorageUtil.outputFile.getPath());
        assertEquals(MyGlobalApplication.maxWidth, saved.getWidth());
        assertEquals(MyGlobalApplication.maxHeight, saved.getHeight());
    }

    @Test
    public void theFirstFrameCanBeChosenAgain() throws Exception {
        select(Color.RED, Color.BLUE);
        MainOutPutClass output = Robolectric.buildActivity(MainOutPutClass.class).setup().get();
        // Row 3 is chosen first, so going back to row 0 is a real change from another frame.
        list(output, R.id.rvFrames).getChildAt(3).findViewById(R.id.ivThumb).performClick();

        list(output, R.id.rvFrames).getChildAt(0).findViewById(R.id.ivThumb).performClick();

        assertEquals(R.drawable.love_v_frame_0, output.getSelectedFrameId());
        ImageView overlay = output.findViewById(R.id.ivFrame);
        assertEquals(R.drawable.love_v_frame_0, shadowOf(overlay.getDrawable()).getCreatedFromResId());
        RecyclerView frames = list(output, R.id.rvFrames);
        assertTrue(((CheckBox) frames.getChildAt(0).findViewById(R.id.cbSelect)).isChecked());
        assertFalse(((CheckBox) frames.getChildAt(3).findViewById(R.id.cbSelect)).isChecked());
        // The saved image's top-centre pixel matches that of frame 0, so the saved output carries
        // the re-chosen first frame.
        Bitmap frame = BitmapFactory.decodeResource(output.getResources(), R.drawable.love_v_frame_0);
        Bitmap saved = BitmapFactory.decodeFile(StorageUtil.outputFile.getPath());
        assertEquals(frame.getPixel(frame.getWidth() / 2, 0), saved.getPixel(saved.getWidth() / 2, 0));
    }

    @Test
    public void changedPhotosAreRenderedAgain() throws Exception {
        select(Color.RED, Color.BLUE, Color.GREEN);
        MainOutPutClass output = Robolectric.buildActivity(MainOutPutClass.class).setup().get();
        // Three photos render 44 frames.
        render();
        assertEquals(44, app.themeCache.size());

        // Change photos opens the picker for a result, with the minimum of three turned on.
        output.findViewById(R.id.btnChangePhotos).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(output).getNextStartedActivityForResult();
        ImagePickerClass picker = Robolectric.buildActivity(ImagePickerClass.class, forResult.intent).setup().get();
        assertTrue(picker.limitEnabled);
        // Tapping one more photo makes four; Done's result is then passed back to the output
        // screen by hand.
        list(picker, R.id.rvPhotos).getChildAt(0).performClick();
        picker.findViewById(R.id.btnDone).performClick();
        shadowOf(output).receiveResult(forResult.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The result clears the old frames and asks for a new render: four photos give three pairs
        // of 22, so 66 paths.
        assertTrue(app.themeCache.isEmpty());
        render();
        assertEquals(3 * 22, app.themeCache.size());
    }
}
