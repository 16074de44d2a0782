/*
 * Exercises the photo picker. Photos are written as small single-colour PNGs into folders of
 * shared storage. The picker is opened either from the splash 'Create' button or the way the
 * output screen opens it to change photos. Tests then check the folder list, the photo grid, the
 * selection strip and the Done button. Folder and selection state live on the MyGlobalApplication
 * instance, which the tests read and set directly; the EXTRA_FROM_OUTPUT flag turns on a minimum
 * of three selected photos.
 */
package com.ellador.eyephotomaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ellador.eyephotomaker.FirstPackage.SplashPage;
import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.gallery.adapter.SelectedImageAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import media.MediaProviderStandIn;
import model.ThemeItem;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * The application instance that holds the folder map, the current folder, the selection and
     * selectedIndex, all of which the picker works on.
     */
    private MyGlobalApplication app;

    @Before
    public void registerMediaProvider() {
        Robolectric.setupContentProvider(MediaProviderStandIn.class, "media");
        app = MyGlobalApplication.getInstance();
    }

    /** A photo of one colour, taken at the given time, in a folder of the shared storage. */
    static File photo(String folder, String name, int color, long takenAt) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // The image is 40 by 30 pixels, filled with color and saved as PNG. The last-modified time
        // is set to takenAt, and the tests expect the newest photo first.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(takenAt);
        return file;
    }

    /**
     * Camera gets red, the newest, then blue, while Trips gets only green. That makes two folders,
     * holding two photos and one photo.
     */
    private static void photos() throws IOException {
        photo("DCIM/Camera", "red.png", Color.RED, 3_000_000L);
        photo("DCIM/Camera", "blue.png", Color.BLUE, 2_000_000L);
        photo("Pictures/Trips", "green.png", Color.GREEN, 1_000_000L);
    }

    /** 'Create' on the splash page, as the user opens the picker. */
    private static ImagePickerClass openFromSplash() {
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        splash.findViewById(R.id.btnCreate).performClick();
        // Builds the picker from the intent the button started.
        return Robolectric.buildActivity(ImagePickerClass.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Measuring at exactly 320 pixels fixes any width derived from the list width; the layout
        // then creates row views for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 320, 2000);
        return list;
    }

    /**
     * The current folder's circle has a green border 6 wide and a checked box; every other folder
     * has a red border 1 wide and an unchecked box.
     */
    private static void assertMarked(View row, boolean current) {
        CircleImageView circle = row.findViewById(R.id.imageView1);
        assertEquals(current ? Color.GREEN : Color.RED, circle.getBorderColor());
        assertEquals(current ? 6 : 1, circle.getBorderWidth());
        assertEquals(current, ((CheckBox) row.findViewById(R.id.cbSelect)).isChecked());
    }

    @Test
    public void photosAreListedByFolderAndTheTappedFolderIsShown() throws IOException {
        photos();
        ImagePickerClass picker = openFromSplash();

        // Folders are keyed by the last path segment, in the order Camera, Trips. A folder's first
        // item is its newest photo and carries the folder name.
        assertEquals(Arrays.asList("Camera", "Trips"), new ArrayList<>(app.getThemeMap().keySet()));
        ThemeItem first = app.getThemeItems("Camera").get(0);
        assertEquals("Camera", first.name);
        assertTrue(first.thumbnail.endsWith("DCIM/Camera/red.png"));
        RecyclerView folders = list(picker, R.id.rvFolders);
        assertEquals(2, folders.getAdapter().getItemCount());
        // The first folder is current on opening, so the photo grid shows its two photos.
        assertMarked(folders.getChildAt(0), true);
        assertMarked(folders.getChildAt(1), false);
        assertEquals(2, list(picker, R.id.rvPhotos).getAdapter().getItemCount());

        // Tapping the circle makes Trips current, marks it and shows its one photo. The lists are
        // laid out again so the rebound rows can be read.
        folders.getChildAt(1).findViewById(R.id.imageView1).performClick();

        assertEquals("Trips", app.getCurrentThemeName());
        folders = list(picker, R.id.rvFolders);
        assertMarked(folders.getChildAt(0), false);
        assertMarked(folders.getChildAt(1), true);
        assertEquals(1, list(picker, R.id.rvPhotos).getAdapter().getItemCount());
    }

    @Test
    public void tappedPhotosMakeTheSelectionAndRemoveTakesOneOut() throws IOException {
        photos();
        ImagePickerClass picker = openFromSplash();
        RecyclerView grid = list(picker, R.id.rvPhotos);

        // Blue (row 1) is tapped before red (row 0), and blue ends up first: the selection follows
        // tap order, not grid order.
        grid.getChildAt(1).performClick();
        grid.getChildAt(0).performClick();

        assertEquals(2, app.getSelectedImages().size());
        assertTrue(app.getSelectedImages().get(0).thumbnail.endsWith("blue.png"));
        RecyclerView strip = list(picker, R.id.rvSelected);
        View row = strip.getChildAt(0);
        // Strip rows are a quarter of the list width: 320 / 4 = 80.
        assertEquals(320 / 4, row.findViewById(R.id.rlMainContainer).getLayoutParams().width);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivRemove).getVisibility());

        // Removing row 0 takes out blue and leaves red.
        row.findViewById(R.id.ivRemove).performClick();

        assertEquals(1, app.getSelectedImages().size());
        assertTrue(app.getSelectedImages().get(0).thumbnail.endsWith("red.png"));
    }

    @Test
    public void swappingSelectedPhotosChangesTheSlideshowOrder() throws IOException {
        photos();
        ImagePickerClass picker = openFromSplash();
        RecyclerView grid = list(picker, R.id.rvPhotos);
        // Red and then blue are selected; the adapter then swaps positions 0 and 1 in the
        // application's selection.
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();

        ((SelectedImageAdapter) list(picker, R.id.rvSelected).getAdapter()).swapItems(0, 1);

        assertTrue(app.getSelectedImages().get(0).thumbnail.endsWith("blue.png"));
        assertTrue(app.getSelectedImages().get(1).thumbnail.endsWith("red.png"));
        // The swapped rows are not bound again; a remove still takes out the photo it shows.
        list(picker, R.id.rvSelected).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemove).performClick();
        assertEquals(1, app.getSelectedImages().size());
        assertTrue(app.getSelectedImages().get(0).thumbnail.endsWith("red.png"));
    }

    /**
     * Fills the selection directly with `selected` grey photos, as if they had been chosen
     * earlier, then opens the picker the way the output screen does. When limit is true it adds
     * EXTRA_FROM_OUTPUT, which the picker reports as limitEnabled.
     */
    private ImagePickerClass openFromOutput(int selected, boolean limit) throws IOException {
        for (int i = 0; i < selected; i++) {
            ThemeItem item = new ThemeItem();
            item.name = "Camera";
            item.thumbnail = photo("DCIM/Camera", i + ".png", Color.GRAY, 1000L * i).getAbsolutePath();
            app.getSelectedImages().add(item);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerClass.class);
        if (limit) {
            intent.putExtra("EXTRA_FROM_OUTPUT", true);
        }
        return Robolectric.buildActivity(ImagePickerClass.class, intent).setup().get();
    }

    /**
     * Visibility of the remove button on the first strip row, after a fresh layout.
     */
    private static int removeVisibility(ImagePickerClass picker) {
        return list(picker, R.id.rvSelected).getChildAt(0).findViewById(R.id.ivRemove).getVisibility();
    }

    @Test
    public void changingPhotosKeepsAtLeastThree() throws IOException {
        // With four photos and the limit on, removing one is still allowed.
        ImagePickerClass picker = openFromOutput(4, true);
        assertTrue(picker.limitEnabled);
        assertEquals(View.VISIBLE, removeVisibility(picker));
        app.selectedIndex = 3;

        // Dropping to three reaches the minimum: a toast says so and the remove buttons are
        // hidden. selectedIndex, set to 3 before, is expected to be 1.
        list(picker, R.id.rvSelected).getChildAt(2).findViewById(R.id.ivRemove).performClick();

        assertEquals(3, app.getSelectedImages().size());
        assertEquals(1, app.selectedIndex);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("At least 3 images require"));
        assertEquals(View.GONE, removeVisibility(picker));
    }

    @Test
    public void withoutTheLimitThreePhotosCanStillBeRemoved() throws IOException {
        // With three photos and no limit, the remove button stays visible after going down to two,
        // selectedIndex 2 is kept, and no toast is shown.
        ImagePickerClass picker = openFromOutput(3, false);
        assertFalse(picker.limitEnabled);
        app.selectedIndex = 2;

        list(picker, R.id.rvSelected).getChildAt(0).findViewById(R.id.ivRemove).performClick();

        assertEquals(View.VISIBLE, removeVisibility(picker));
        assertEquals(2, app.selectedIndex);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void doneOpensThePreviewOrReturnsToIt() throws IOException {
        photos();
        ImagePickerClass picker = openFromSplash();
        // From the splash, Done starts the output screen.
        picker.findViewById(R.id.btnDone).performClick();
        assertEquals(MainOutPutClass.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        // From the output screen, Done finishes with RESULT_OK and starts nothing, handing control
        // back to the screen that asked.
        ImagePickerClass changing = openFromOutput(3, true);
        changing.findViewById(R.id.btnDone).performClick();
        assertTrue(changing.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(changing).getResultCode());
        assertNull(shadowOf(changing).getNextStartedActivity());
    }

    @Test
    public void withNoPhotoThePickerSaysSo() {
        // No photo is written, so the folder map is empty and the no-photos text is shown.
        ImagePickerClass picker = openFromSplash();

        assertTrue(app.getThemeMap().isEmpty());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tvNoPhotos).getVisibility());
    }
}
