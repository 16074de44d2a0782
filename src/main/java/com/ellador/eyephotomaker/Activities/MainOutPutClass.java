/*
 * Previews the slideshow. onCreate registers this screen as the application's progress callback,
 * then renderFrames clears the shared frame list and starts ImageProAsync. The service appends
 * frame paths to app.themeCache on the main thread and reports progress here. While the screen is
 * resumed, the player runnable shows those frames one after another in a loop. Returning from the
 * picker starts a new render.
 */
package com.ellador.eyephotomaker.Activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;
import com.ellador.eyephotomaker.Services.ImageProAsync;

import app.gallery.adapter.FrameAdapter;
import app.gallery.adapter.TransitionAdapter;

/**
 * Previews the slideshow: ImageProAsync renders the frames of the selected theme, which play here
 * in a loop under the chosen frame. The user picks the theme, the frame, or other photos.
 */
public class MainOutPutClass extends AppCompatActivity implements MyGlobalApplication.ProgressCallback {
    /**
     * Matched in onActivityResult to re-render after the photos change.
     */
    private static final int REQUEST_CHANGE_PHOTOS = 1;
    /**
     * 50 ms per frame, about 20 frames per second.
     */
    private static final int FRAME_DELAY_MS = 50;
    private MyGlobalApplication app;
    private ImageView preview;
    private ImageView frameOverlay;
    private TextView progressText;
    /** The drawable resource id of the chosen frame. */
    private int selectedFrameId = R.drawable.love_v_frame_0;
    private int playIndex;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself on every tick, even while the cache is empty, so frames show as soon as the
     * service adds them.
     */
    private final Runnable player = new Runnable() {
        @Override
        public void run() {
            if (!app.themeCache.isEmpty()) {
                // Wraps the index first, because the list grows during a render and is cleared on
                // a re-render. With 3 frames, an index of 3 becomes 0.
                playIndex %= app.themeCache.size();
                // Each frame is decoded from its file on each tick; no bitmaps are kept between
                // ticks.
                preview.setImageBitmap(BitmapFactory.decodeFile(app.themeCache.get(playIndex++)));
            }
            handler.postDelayed(this, FRAME_DELAY_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_output);
        app = MyGlobalApplication.getInstance();
        // Registered before renderFrames, so the service's first progress report reaches this
        // screen.
        app.setCallback(this);
        preview = findViewById(R.id.ivPreview);
        frameOverlay = findViewById(R.id.ivFrame);
        progressText = findViewById(R.id.tvProgress);
        frameOverlay.setImageResource(selectedFrameId);

        RecyclerView transitionList = findViewById(R.id.rvTransitions);
        transitionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        transitionList.setAdapter(new TransitionAdapter(this));
        RecyclerView frameList = findViewById(R.id.rvFrames);
        frameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameList.setAdapter(new FrameAdapter(this));

        findViewById(R.id.btnChangePhotos).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainOutPutClass.this, ImagePickerClass.class);
                intent.putExtra("EXTRA_FROM_OUTPUT", true);
                startActivityForResult(intent, REQUEST_CHANGE_PHOTOS);
            }
        });
        // Must follow the findViewById calls, because reloadTheme writes to progressText.
        renderFrames();
    }

    /** Drops the frames shown so far and has ImageProAsync render the selection anew. */
    private void renderFrames() {
        // ImageProAsync appends frame n only while the list holds exactly n - 1 paths. A cleared
        // list therefore accepts the new render from its first frame.
        app.themeCache.clear();
        reloadTheme();
        Intent intent = new Intent(this, ImageProAsync.class);
        // The name comes from preferences, falling back to selectedTheme.toString(). The service
        // parses it with ThemeType.valueOf.
        intent.putExtra("selected_theme", app.getSelectedThemeName());
        startService(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE_PHOTOS) {
            // Also runs when the picker was left with Back, since the result code is not checked.
            renderFrames();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeCallbacks in onPause, so at most one player chain runs and none runs
        // while paused.
        handler.post(player);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(player);
    }

    @Override
    protected void onDestroy() {
        // Clears the callback only if it is still this screen, so a newer instance that registered
        // stays hooked up.
        if (app.getCallback() == this) {
            app.setCallback(null);
        }
        super.onDestroy();
    }

    public int getSelectedFrameId() {
        return selectedFrameId;
    }

    public void setSelectedFrameId(int frameId) {
        selectedFrameId = frameId;
        frameOverlay.setImageResource(frameId);
    }

    /** The preview starts again from the first frame of the newly chosen theme. */
    public void reloadTheme() {
        playIndex = 0;
        progressText.setText(getString(R.string.rendering, 0));
    }

    @Override
    public void onRenderProgress(int done, int total) {
        // Integer percent: 30 frames done of 120 shows 25.
        progressText.setText(getString(R.string.rendering, done * 100 / total));
    }

    @Override
    public void onRenderFinished() {
        progressText.setText(R.string.render_done);
    }
}
