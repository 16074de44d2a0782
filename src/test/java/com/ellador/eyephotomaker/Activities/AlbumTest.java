/*
 * Drives the album screen end to end under Robolectric. Each test writes video files into
 * StorageUtil.appDir or elsewhere on shared storage, then opens the album the way the splash page
 * does. It lays out the grid and checks what the rows show and what their taps, menus and dialogs
 * start or delete. Before each test, MediaProviderStandIn is registered under the "media"
 * authority and FileProvider's cached roots are cleared, so storage paths from one test never
 * carry into the next.
 */
package com.ellador.eyephotomaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellador.eyephotomaker.FirstPackage.SplashPage;
import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;
import com.ellador.eyephotomaker.ViewClass.EmptyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import app.gallery.adapter.VideoAdapter;
import media.MediaProviderStandIn;
import model.VideoItem;
import storage.StorageUtil;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    @Before
    public void registerMediaProvider() {
        Robolectric.setupContentProvider(MediaProviderStandIn.class, "media");
        // Runs before any test code, so the first FileProvider lookup in a test resolves its roots
        // against that test's own storage folder.
        forgetFileProviderRoots();
    }

    /**
     * FileProvider keeps the roots it resolved in a static map, as for the life of a process; each
     * test here has a storage folder of its own, as a new process would.
     */
    static void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Creates dir if needed and writes a short fixed run of bytes to dir/name. It sets the
     * last-modified time to takenAt, which the album's ordering uses: a larger value sorts nearer
     * the top. It also registers durationMs for the file's absolute path with
     * ShadowMediaMetadataRetriever, so a MediaMetadataRetriever reading that path reports that
     * duration.
     */
    static File video(File dir, String name, long takenAt, long durationMs) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        file.setLastModified(takenAt);
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        return file;
    }

    /** 'My Album' on the splash page, as the user opens it. */
    private MyAlbumClass openAlbum() {
        // Goes through the real button, so the test also checks that btnAlbum starts MyAlbumClass.
        // It then builds the album from that exact intent, extras included.
        SplashPage splash = Robolectric.buildActivity(SplashPage.class).setup().get();
        splash.findViewById(R.id.btnAlbum).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyAlbumClass.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MyAlbumClass.class, started).setup().get();
    }

    /**
     * measure(0, 0) is an unspecified measure; the layout into 320 by 2000 then binds and places
     * the rows, so getChildAt returns row views. Call it again after a change to lay the grid out
     * afresh.
     */
    private static RecyclerView grid(AppCompatActivity album) {
        RecyclerView grid = album.findViewById(R.id.rvVideoAlbum);
        grid.measure(0, 0);
        grid.layout(0, 0, 320, 2000);
        return grid;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void albumShowsTheAppsVideosNewestFirst() throws IOException {
        // 3_725_000 ms is 3725 s, or 1 h 2 min 5 s, which is shown as "1:02:05". 65_000 ms is 65
        // s, which is shown as "1:05" with no hour part.
        video(StorageUtil.appDir, "older.mp4", 1_000_000L, 65_000);
        video(StorageUtil.appDir, "newer.mp4", 2_000_000L, 3_725_000);
        // This is the newest video of all, but it lies outside StorageUtil.appDir, so the count of
        // 2 shows it is left out.
        video(new File(Environment.getExternalStorageDirectory(), "Movies"), "elsewhere.mp4", 3_000_000L, 1000);

        MyAlbumClass album = openAlbum();
        RecyclerView grid = grid(album);

        assertEquals(2, grid.getAdapter().getItemCount());
        // The grid has two columns and carries one item decoration.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(1, grid.getItemDecorationCount());
        // Row 0 holds the larger takenAt, and titles drop the .mp4 extension.
        assertEquals("newer", text(grid.getChildAt(0), R.id.list_item_video_title));
        assertEquals("1:02:05", text(grid.getChildAt(0), R.id.list_item_video_duration));
        assertEquals("older", text(grid.getChildAt(1), R.id.list_item_video_title));
        assertEquals("1:05", text(grid.getChildAt(1), R.id.list_item_video_duration));
        assertEquals(View.GONE, album.findViewById(R.id.list_empty).getVisibility());
        assertEquals("My Album", text(album.findViewById(R.id.toolbar), R.id.toolbar_title));
        // The toolbar serves as the support action bar, with the up arrow enabled.
        assertTrue((album.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void aMediaRowWhoseFileIsGoneIsLeftOut() throws IOException {
        File gone = video(StorageUtil.appDir, "gone.mp4", 1_000_000L, 1000);
        video(StorageUtil.appDir, "kept.mp4", 2_000_000L, 1000);
        // The first open runs while both files exist; one is deleted from disk only afterwards, so
        // the second open must skip the entry whose file is gone.
        openAlbum();
        gone.delete();

        RecyclerView grid = grid(openAlbum());

        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("kept", text(grid.getChildAt(0), R.id.list_item_video_title));
    }

    @Test
    public void emptyAlbumLeadsToThePicker() {
        // A non-null callback is set first, so the later null check proves that the empty-view
        // click clears it.
        MyGlobalApplication.getInstance().setCallback(new MyGlobalApplication.ProgressCallback() {
            public void onRenderProgress(int done, int total) {
            }

            public void onRenderFinished() {
            }
        });
        MyAlbumClass album = openAlbum();
        View empty = album.findViewById(R.id.list_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.rvVideoAlbum).getVisibility());

        // The empty view is clickable and leads to the photo picker, turning ads off and dropping
        // the render callback on the way.
        empty.performClick();

        assertFalse(MyGlobalApplication.adEnabled);
        assertNull(MyGlobalApplication.getInstance().getCallback());
        assertEquals(ImagePickerClass.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theEmptyViewFollowsFullChangesOfTheList() {
        EmptyRecyclerView grid = openAlbum().findViewById(R.id.rvVideoAlbum);
        VideoAdapter adapter = (VideoAdapter) grid.getAdapter();
        // Reaches the adapter's backing list by reflection, so the test can change it without the
        // album's loading; only full-change notifications are used here.
        ArrayList<VideoItem> videos = ReflectionHelpers.getField(adapter, "videos");
        View empty = ((View) grid.getParent()).findViewById(R.id.list_empty);

        videos.add(new VideoItem());
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        videos.clear();
        adapter.notifyDataSetChanged();
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void tappingAVideoPlaysIt() throws IOException {
        File file = video(StorageUtil.appDir, "clip.mp4", 1_000_000L, 1000);
        MyAlbumClass album = openAlbum();

        grid(album).getChildAt(0).performClick();

        // The play intent is read from the application's shadow, not the activity's, and carries
        // the file's absolute path in EXTRA_TEXT.
        Intent started = shadowOf(album.getApplication()).getNextStartedActivity();
        assertEquals(VideoShareClass.class.getName(), started.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), started.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Opens the row's menu and picks the item at the index. */
    private static void pickFromRowMenu(View row, int index) {
        // linMore opens a PopupWindow whose content holds a ListView, and the latest popup is read
        // from the application shadow. The item view comes from the list's own adapter, so the
        // click passes the same view, position and id a user tap would. In the tests below, index
        // 0 shares and index 1 deletes.
        row.findViewById(R.id.linMore).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        list.performItemClick(list.getAdapter().getView(index, null, list), index, list.getAdapter().getItemId(index));
    }

    /**
     * Searches depth-first from view, view itself included, and returns the first ListView it
     * meets. The loop stops at the first hit, and the result is null when there is no ListView.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ListView found = null;
        for (int i = 0; view instanceof android.view.ViewGroup && found == null && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            found = findList(((android.view.ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    @Test
    public void deleteAsksThenRemovesTheRowAndTheFile() throws IOException {
        File file = video(StorageUtil.appDir, "holiday.mp4", 1_000_000L, 1000);
        MyAlbumClass album = openAlbum();
        RecyclerView grid = grid(album);

        // Index 1 opens the delete confirmation, whose message names the video by its title
        // without the extension.
        pickFromRowMenu(grid.getChildAt(0), 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to delete holiday ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button closes the dialog and keeps both the file and the row.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the click posted, such as the dismissal, before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(file.exists());
        assertEquals(1, grid.getAdapter().getItemCount());

        pickFromRowMenu(grid.getChildAt(0), 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button, the file is gone from disk and the adapter holds zero rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void afterADeleteTheRowsBelowStillActOnTheirOwnVideo() throws IOException {
        // Three videos, ordered by takenAt: first sits in row 0, then second, then third.
        video(StorageUtil.appDir, "first.mp4", 3_000_000L, 1000);
        File second = video(StorageUtil.appDir, "second.mp4", 2_000_000L, 1000);
        File third = video(StorageUtil.appDir, "third.mp4", 1_000_000L, 1000);
        MyAlbumClass album = openAlbum();
        RecyclerView grid = grid(album);
        pickFromRowMenu(grid.getChildAt(0), 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rows below move up without being bound again.
        View row = grid(album).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("second", text(row, R.id.list_item_video_title));

        // The tap on this moved row and the delete from its menu must both reach second, and third
        // must survive.
        row.performClick();
        assertEquals(second.getAbsolutePath(), shadowOf(album.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        pickFromRowMenu(row, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.exists());
        assertTrue(third.exists());
    }

    @Test
    public void shareSendsAContentUriWithReadPermission() throws IOException {
        video(StorageUtil.appDir, "trip.mp4", 1_000_000L, 1000);
        MyAlbumClass album = openAlbum();

        // Index 0 in the row menu shares the video.
        pickFromRowMenu(grid(album).getChildAt(0), 0);

        // The share goes out as a chooser wrapping an ACTION_SEND. Its stream is a content URI
        // under the app's provider authority, with a read grant so the receiving app can open the
        // file.
        Intent chooser = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.ellador.eyephotomaker.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/trip.mp4"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void backFromAVideoRestartsTheSplashAsANewTask() {
        // Built directly rather than through the splash, with EXTRA_FROM_VIDEO set as it is when
        // the album is reached from a video.
        ActivityController<MyAlbumClass> controller = Robolectric.buildActivity(MyAlbumClass.class,
                new Intent().putExtra("EXTRA_FROM_VIDEO", true)).setup();

        controller.get().onBackPressed();

        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SplashPage.class.getName(), started.getComponent().getClassName());
        // Compares the whole flag set, so exactly these two flags must be present and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void upClosesTheAlbum() {
        MyAlbumClass album = openAlbum();

        // The up arrow finishes the album without starting any screen, unlike back after a video.
        shadowOf(album).clickMenuItem(android.R.id.home);

        assertTrue(album.isFinishing());
        assertNull(shadowOf(album).getNextStartedActivity());
    }
}
