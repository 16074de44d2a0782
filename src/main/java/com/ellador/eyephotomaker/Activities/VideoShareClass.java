/*
 * Plays one video whose file path arrives in the launching intent, with a play/pause button, a
 * seek bar, elapsed and total time labels, a share action, a native ad and a rating sheet.
 * onCreate must look up the views before the path is loaded and the listeners are bound, because
 * those steps use the view fields. While the video plays, a Runnable reposts itself on the handler
 * every 100 ms to copy the player position into the seek bar and labels. The seek bar's maximum is
 * the duration in milliseconds, so its progress is always a position in milliseconds. A back-press
 * count is saved in preferences, and presses alternate between showing the rating sheet and
 * returning to the album screen.
 */
package com.ellador.eyephotomaker.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;
import com.ellador.eyephotomaker.ViewClass.MyVideoView;
import com.ellador.eyephotomaker.nativetemplates.TemplateView;
import com.ellador.eyephotomaker.smilerating.SmileRating;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adstyle.TemplateStyle;
import storage.StorageUtil;

import java.io.File;
import java.util.ArrayList;

public class VideoShareClass extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MyVideoView.OnPlayPauseListener {
    /**
     * Built with no looper argument, so it posts to the thread that creates the activity, which is
     * the main thread, where the views may be changed.
     */
    private Handler handler = new Handler();
    private ImageView playPauseButton;
    private int position;
    private SeekBar seekBar;
    private TextView elapsedText, durationText;
    private MyVideoView videoView;
    private String videoPath;
    private File videoFile;
    /**
     * Set when playback reaches the end and cleared on start; while true, the updater stops
     * reposting itself.
     */
    private boolean completed;
    BottomSheetDialog rateDialog;
    private SmileRating ratingView;
    TextView btnRate, cancelButton;
    int backCount;
    /**
     * Polls rather than listens: each run reads the position, updates the seek bar and both
     * labels, and schedules itself 100 ms later. It stops once completed is set, or when a caller
     * removes it from the handler.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (!VideoShareClass.this.completed) {
                VideoShareClass.this.position = VideoShareClass.this.videoView.getCurrentPosition();
                VideoShareClass.this.elapsedMillis = elapsedMillis + 100;
                VideoShareClass.this.elapsedText.setText(StorageUtil.formatDuration(VideoShareClass.this.videoView.getCurrentPosition()));
                VideoShareClass.this.durationText.setText(StorageUtil.formatDuration(VideoShareClass.this.videoView.getDuration()));
                VideoShareClass.this.seekBar.setProgress(VideoShareClass.this.position);
                handler.postDelayed(this, 100);
            }
        }
    };
    private Long elapsedMillis = 0l;

    private void bindListeners() {
        videoView.setOnPlayPauseListener(VideoShareClass.this);
        // Runs once the player can report its duration, which is the first moment the seek bar
        // maximum and the total time label can be set.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // MediaPlayer methods throw IllegalStateException when called in the wrong player
                // state; that is logged so the screen still opens.
                try {
                    // Moves to 100 ms into the clip before anything is started.
                    mp.seekTo(100);
                    VideoShareClass.this.seekBar.setMax(mp.getDuration());
                    calculateSeekTime(mp.getDuration(), mp.getDuration());
                    elapsedText.setText(StorageUtil.formatDuration(mp.getCurrentPosition()));
                    durationText.setText(StorageUtil.formatDuration(mp.getDuration()));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                }
            }
        });
        findViewById(R.id.list_item_video_clicker).setOnClickListener(this);
        videoView.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                VideoShareClass.this.completed = true;
                handler.removeCallbacks(VideoShareClass.this.progressUpdater);
                elapsedText.setText(StorageUtil.formatDuration(mp.getDuration()));
                durationText.setText(StorageUtil.formatDuration(mp.getDuration()));
                if (VideoShareClass.this.handler != null && VideoShareClass.this.progressUpdater != null) {
                    VideoShareClass.this.handler.removeCallbacks(VideoShareClass.this.progressUpdater);
                }
                // Fades the play button back in from transparent, and fill-after keeps it fully
                // shown once the 500 ms fade ends.
                Animation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(500);
                anim.setFillAfter(true);
                VideoShareClass.this.playPauseButton.startAnimation(anim);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        VideoShareClass.this.playPauseButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
            }
        });
    }

    private void findViews() {
        this.videoView = findViewById(R.id.videoView);
        this.elapsedText = findViewById(R.id.tvDuration1);
        this.durationText = findViewById(R.id.tvDuration);
        this.playPauseButton = findViewById(R.id.ivPlayPause);
        this.seekBar = findViewById(R.id.sbVideo);
    }

    ArrayList items = new ArrayList();

    LinearLayout nativeAdContainer;


    @Override
    protected void onDestroy() {

        videoView.stopPlayback();
        handler.removeCallbacks(progressUpdater);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    private void loadNativeAd() {
        nativeAdContainer = findViewById(R.id.native_ad_container);

        // The ad unit id comes from a string resource; the container stays hidden until an ad
        // actually loads.
        AdLoader adLoader = new AdLoader.Builder(VideoShareClass.this, getString(R.string.ad_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Release the previously shown ad before replacing it
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAdContainer.setVisibility(View.VISIBLE);

                        nativeAd = unifiedNativeAd;
                        // An empty builder, so the template is drawn with its default style.
                        TemplateStyle styles = new TemplateStyle.Builder()
                                .build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                })
               .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private NativeAd nativeAd;


    /**
     * Built once in onCreate and shown from onBackPressed; it cannot be cancelled by tapping
     * outside, so it closes only through its two buttons.
     */
    private void setupRateDialog() {

        rateDialog = new BottomSheetDialog(this);

        rateDialog.setContentView(R.layout.rate_dialog);
        rateDialog.setCancelable(false);
        ratingView = rateDialog.findViewById(R.id.ratingView);
        btnRate = rateDialog.findViewById(R.id.btnRate);
        cancelButton = rateDialog.findViewById(R.id.btnCancel);
        // Pre-selects the same level that rating starts at, so pressing Rate without touching the
        // smileys behaves as a rating of 4.
        ratingView.setSelectedSmile(4);
        ratingView.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {
            @Override
            public void onSmileySelected(int level, boolean reselected) {


            }
        });
        ratingView.setOnRatingSelectedListener(new SmileRating.OnRatingSelectedListener() {
            @Override
            public void onRatingSelected(int level, boolean reselected) {
                rating = level;

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateDialog.dismiss();
                // With CLEAR_TOP, an album activity already in the task is brought forward and the
                // activities above it are closed; the extra tells it the user came from this
                // screen.
                Intent intent = new Intent(VideoShareClass.this, MyAlbumClass.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXTRA_FROM_VIDEO", true);
                startActivity(intent);
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rateDialog.dismiss();
                // A rating of 3 or more opens the app's store page; anything lower shows a
                // thank-you toast and goes back to the album instead.
                if (rating >= 3)
                {

                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    // The market scheme needs an app that handles it; without one, startActivity
                    // throws ActivityNotFoundException and the web page for the same package opens
                    // instead.
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }

                } else {
                    Toast.makeText(VideoShareClass.this, "Thank You for Your Feedback", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(VideoShareClass.this, MyAlbumClass.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("EXTRA_FROM_VIDEO", true);
                    startActivity(intent);
                }


            }
        });

    }

    int rating = 4;

    /**
     * The path is read from the EXTRA_TEXT extra; if it is missing, the File constructor throws
     * NullPointerException on the null path.
     */
    private void loadVideoFromIntent() {
        this.videoPath = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        this.videoFile = new File(this.videoPath);
        this.videoView.setVideoPath(this.videoPath);
    }

    // Maps a percentage onto the duration, rounded down to whole seconds, in milliseconds
    public int calculateSeekTime(int position, int duration) {
        // Worked example: position 50 and duration 12345 give a factor of 0.5; the integer
        // division gives 12 whole seconds, 12 × 0.5 = 6.0, and 6 × 1000 = 6000 ms.
        double currentPercent = position / 100.0;
        return ((int) (((double) (duration / 1000)) * currentPercent)) * 1000;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressUpdater);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressUpdater);
        // The player is sent straight to the progress value, since the seek bar maximum is the
        // duration and the progress is already in milliseconds.
        this.position = calculateSeekTime(seekBar.getProgress(), this.videoView.getDuration());
        this.videoView.seekTo(seekBar.getProgress());
        // Polling restarts only if the video is playing; a paused video keeps the dragged position
        // until it is started again.
        if (this.videoView.isPlaying()) {
            startProgressUpdates();
        }
    }

    public void startProgressUpdates() {
        // Removing first means at most one updater chain is pending, so repeated starts do not
        // multiply the 100 ms polls.
        try {
            this.handler.removeCallbacks(this.progressUpdater);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        this.handler.postDelayed(this.progressUpdater, 100);
    }

    @Override
    public void onPlaybackPaused() {
        if (!(this.handler == null || this.progressUpdater == null)) {
            this.handler.removeCallbacks(this.progressUpdater);
        }
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        this.playPauseButton.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                VideoShareClass.this.playPauseButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

    }

    @Override
    public void onPlaybackStarted() {
        startProgressUpdates();
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        this.playPauseButton.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                VideoShareClass.this.playPauseButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                VideoShareClass.this.playPauseButton.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Every other back press shows the rating dialog
        if (backCount % 2 == 0) {
            // The value is written and then read back, so the field always matches what is stored.
            MyGlobalApplication.prefs.putInt("count", ++backCount);
            backCount = MyGlobalApplication.prefs.getInt("count");

            rateDialog.show();
        } else {
            MyGlobalApplication.prefs.putInt("count", ++backCount);
            backCount = MyGlobalApplication.prefs.getInt("count");

            Intent intent = new Intent(VideoShareClass.this, MyAlbumClass.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXTRA_FROM_VIDEO", true);
            startActivity(intent);

        }
    }

    @Override
    public void onClick(View view) {
        // The button, the video and the list-item clicker all toggle playback the same way.
        switch (view.getId()) {
            case R.id.ivPlayPause:
            case R.id.list_item_video_clicker:
            case R.id.videoView: {
                if (this.videoView.isPlaying()) {
                    this.videoView.pause();
                    return;
                } else {
                    this.videoView.start();
                    // Clearing the flag after a finished run lets the updater repost itself again
                    // once playback restarts.
                    this.completed = false;
                    return;
                }
            }
            case R.id.menu_share: {
                // Shares the file through a chooser whose title is the app name, with any video
                // type offered.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                // The authority must match a provider declared as the package name followed by
                // ".provider", or getUriForFile throws. The flag grants the receiving app read
                // access to that URI.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", this.videoFile));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
                return;
            }
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.class_video_play);
        // Full-screen mode hides the status bar while the video screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViews();
        loadVideoFromIntent();
        bindListeners();
        setupRateDialog();
        backCount = MyGlobalApplication.prefs.getInt("count");
        findViewById(R.id.menu_share).setOnClickListener(this);
        loadNativeAd();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar up arrow goes through onBackPressed, so it counts toward the rating
            // sheet the same as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.videoView.pause();
    }
}
