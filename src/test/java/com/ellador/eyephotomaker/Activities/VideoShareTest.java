/*
 * Robolectric tests for the screen that plays and shares one saved video, and for the player that
 * steps through a list of videos. open() writes a video into the app folder and starts the screen
 * on its path. prepare() acts as the decoder: it registers the path's duration with the shadow
 * player and fires the VideoView's prepared listener. Time passes only through idle(). The rating
 * count kept in the app's preferences carries over between screens opened in one test.
 */
package com.ellador.eyephotomaker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;

import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;
import com.ellador.eyephotomaker.ViewClass.MyVideoView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import model.VideoItem;
import storage.StorageUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoShareTest {
    private File file;

    /** Opened as the album opens it, on a video of the app's folder. */
    private VideoShareClass open() throws IOException {
        AlbumTest.forgetFileProviderRoots();
        file = AlbumTest.video(StorageUtil.appDir, "party.mp4", 1_000_000L, 65_000);
        // The screen plays the path it finds in EXTRA_TEXT; the first test compares it with the
        // VideoView's path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoShareClass.class)
                .putExtra(Intent.EXTRA_TEXT, file.getAbsolutePath());
        return Robolectric.buildActivity(VideoShareClass.class, intent).setup().get();
    }

    /** What the device's decoder does once the file is ready: a player of that duration. */
    private MediaPlayer prepare(VideoShareClass screen) throws IOException {
        // MediaInfo(65_000, 0) is a 65,000 ms duration with no preparation delay. It is registered
        // before setDataSource so the shadow player knows the path when it is set.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(file.getAbsolutePath());
        player.prepare();
        // Robolectric's VideoView never prepares by itself, so the listener the screen installed
        // is called by hand with this player.
        shadowOf((VideoView) screen.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(player);
        return player;
    }

    private static String text(VideoShareClass screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // idleFor runs every main-looper task due within the span, so posted and delayed tasks
        // fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsTheVideoFullScreenWithItsTimes() throws IOException {
        VideoShareClass screen = open();
        MyVideoView videoView = screen.findViewById(R.id.videoView);
        assertEquals(file.getAbsolutePath(), shadowOf(videoView).getVideoPath());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        prepare(screen);
        SeekBar seekBar = screen.findViewById(R.id.sbVideo);
        // 65,000 ms gives a bar of 0 to 65000 and a label of 1:05, since 65 seconds is one minute
        // and five.
        assertEquals(65_000, seekBar.getMax());
        assertEquals("1:05", text(screen, R.id.tvDuration));

        screen.findViewById(R.id.ivPlayPause).performClick();
        // Seeking while playing and then idling 100 ms lets the screen's update copy 3,000 ms into
        // the bar and 0:03 into the elapsed label.
        videoView.seekTo(3_000);
        idle(100);
        assertEquals(3_000, seekBar.getProgress());
        assertEquals("0:03", text(screen, R.id.tvDuration1));

        // setProgress from code is not a user drag. The test therefore calls onStopTrackingTouch
        // itself, as the end of a drag would, and expects the video at the bar's 42,000.
        seekBar.setProgress(42_000);
        screen.onStopTrackingTouch(seekBar);
        assertEquals(42_000, videoView.getCurrentPosition());
    }

    @Test
    public void tapsTogglePlayAndPause() throws IOException {
        VideoShareClass screen = open();
        MyVideoView videoView = screen.findViewById(R.id.videoView);
        View playButton = screen.findViewById(R.id.ivPlayPause);
        SeekBar seekBar = screen.findViewById(R.id.sbVideo);
        MediaPlayer player = prepare(screen);

        // A tap on the clicker area starts playback; 600 ms later the play button is expected to
        // be hidden.
        screen.findViewById(R.id.list_item_video_clicker).performClick();
        assertTrue(videoView.isPlaying());
        idle(600);
        assertEquals(View.INVISIBLE, playButton.getVisibility());

        videoView.performClick();
        assertFalse(videoView.isPlaying());
        idle(600);
        assertEquals(View.VISIBLE, playButton.getVisibility());
        // While paused, a seek to 7,000 ms followed by 300 ms of idling must leave the bar at 0,
        // so progress is not tracked during a pause.
        videoView.seekTo(7_000);
        idle(300);
        assertEquals(0, seekBar.getProgress());

        playButton.performClick();
        assertTrue(videoView.isPlaying());
        // Completion is signalled by hand; the elapsed label then shows the full 1:05 and the
        // button returns.
        shadowOf(videoView).getOnCompletionListener().onCompletion(player);
        idle(600);
        assertEquals("1:05", text(screen, R.id.tvDuration1));
        assertEquals(View.VISIBLE, playButton.getVisibility());
    }

    @Test
    public void shareSendsTheFileThroughTheFileProvider() throws IOException {
        VideoShareClass screen = open();

        screen.findViewById(R.id.menu_share).performClick();

        // The share starts a chooser, whose EXTRA_INTENT holds the actual send intent.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.ellador.eyephotomaker.provider/videos/party.mp4", uri.toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * The album is expected with CLEAR_TOP, so activities above an existing album are dropped, and
     * with an EXTRA_FROM_VIDEO extra.
     */
    private static void assertOpensAlbum(Intent started) {
        assertEquals(MyAlbumClass.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(started.hasExtra("EXTRA_FROM_VIDEO"));
    }

    @Test
    public void backAlternatesBetweenTheRateDialogAndTheAlbumAcrossStarts() throws IOException {
        VideoShareClass screen = open();
        screen.onBackPressed();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, MyGlobalApplication.prefs.getInt("count"));

        // A second screen in the same test sees the stored count of 1. Its back press opens the
        // album, the count becomes 2, and no new dialog appears.
        VideoShareClass again = open();
        again.onBackPressed();
        assertOpensAlbum(shadowOf(again).getNextStartedActivity());
        assertEquals(2, MyGlobalApplication.prefs.getInt("count"));
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    /** Back shows the dialog; the user taps the level (0 leaves the preset of 4), then the button. */
    private VideoShareClass rate(int level, int button) throws IOException {
        VideoShareClass screen = open();
        screen.onBackPressed();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Cells are levels 1 to 5 in order, so level n is child n - 1.
        if (level > 0) {
            ((ViewGroup) dialog.findViewById(R.id.ratingView)).getChildAt(level - 1).performClick();
        }
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return screen;
    }

    @Test
    public void ratingOfThreeOrMoreOpensTheStoreListing() throws IOException {
        VideoShareClass screen = rate(3, R.id.btnRate);
        Intent market = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.ellador.eyephotomaker", market.getDataString());
    }

    @Test
    public void theWebListingOpensWhenNothingHandlesTheMarketLink() throws IOException {
        // checkActivities(true) makes startActivity throw when no activity resolves an intent.
        // Only the web listing gets a browser here, so the market link fails and the screen must
        // fall back to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ellador.eyephotomaker"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        // Level 0 taps nothing, so the preset 4 counts, which is enough for the store path.
        VideoShareClass screen = rate(0, R.id.btnRate);

        assertEquals(web.getDataString(), shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratingBelowThreeThanksAndOpensTheAlbum() throws IOException {
        VideoShareClass screen = rate(2, R.id.btnRate);
        assertEquals("Thank You for Your Feedback", ShadowToast.getTextOfLatestToast());
        assertOpensAlbum(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void cancelOpensTheAlbum() throws IOException {
        VideoShareClass screen = rate(5, R.id.btnCancel);
        assertOpensAlbum(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void noAdShowsAndNothingFails() throws IOException {
        VideoShareClass screen = open();
        idle(1000);
        // No ad arrives in these tests. After a second of idling the ad container must still be
        // gone and no call may have failed.
        assertEquals(View.GONE, screen.findViewById(R.id.native_ad_container).getVisibility());
    }

    /**
     * Builds the list player on entries a, b and c in the app folder, starting at the given index.
     * Only paths are set and no files are written, since the checks read the VideoView's path.
     */
    private static ActivityController<VideoPlayer> player(int position) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        for (String name : Arrays.asList("a.mp4", "b.mp4", "c.mp4")) {
            VideoItem item = new VideoItem();
            item.path = new File(StorageUtil.appDir, name).getAbsolutePath();
            videos.add(item);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
                .putExtra("SER_VIDEO_DATA", videos).putExtra("VIDEO_POS", position);
        return Robolectric.buildActivity(VideoPlayer.class, intent).setup();
    }

    private static String playing(VideoPlayer player) {
        return new File(shadowOf((VideoView) player.findViewById(R.id.videoPlayer)).getVideoPath()).getName();
    }

    private static void press(VideoPlayer player, String button) {
        // The controller is a private field, so it is read by reflection by its name.
        MediaController controller = ReflectionHelpers.getField(player, "mediaController");
        // Its next and prev buttons carry the platform's own ids, looked up by name in the android
        // package.
        int id = controller.getResources().getIdentifier(button, "id", "android");
        controller.findViewById(id).performClick();
    }

    @Test
    public void playerStepsThroughTheListAndWrapsAtBothEnds() {
        // From index 1 (b): next goes to c, next wraps to a, prev wraps back to c, and prev goes
        // to b.
        VideoPlayer player = player(1).get();
        assertEquals("b.mp4", playing(player));
        press(player, "next");
        assertEquals("c.mp4", playing(player));
        press(player, "next");
        assertEquals("a.mp4", playing(player));
        press(player, "prev");
        assertEquals("c.mp4", playing(player));
        press(player, "prev");
        assertEquals("b.mp4", playing(player));
    }

    @Test
    public void playerKeepsItsVideoAndPlaceWhenRecreatedOrLeft() {
        ActivityController<VideoPlayer> controller = player(0);
        press(controller.get(), "next");
        ((VideoView) controller.get().findViewById(R.id.videoPlayer)).seekTo(12_000);

        // recreate() builds a new activity, so the view is looked up again. It must still show b,
        // reached by next from a, at 12,000 ms.
        controller.recreate();

        VideoView recreated = controller.get().findViewById(R.id.videoPlayer);
        assertNotNull(recreated);
        assertEquals("b.mp4", playing(controller.get()));
        assertEquals(12_000, recreated.getCurrentPosition());

        recreated.seekTo(20_000);
        // A full leave-and-return cycle on the same instance must keep the later 20,000 ms
        // position.
        controller.pause().stop().restart().start().resume();
        assertEquals(20_000, recreated.getCurrentPosition());
    }
}
