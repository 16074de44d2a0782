package com.ellador.eyephotomaker.Services;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.ellador.eyephotomaker.MyGlobalApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.transition.PageTransition;
import app.transition.ThemeType;
import bitmap.BitmapUtils;
import model.ThemeItem;
import storage.StorageUtil;

/**
 * Renders the slideshow of the selected photos with the theme named by the extra
 * "selected_theme": for each pair of consecutive photos, every frame of the theme's next
 * transition, written into the theme's cache folder and added to the application's themeCache in
 * play order. A new start supersedes the render under way, whose frames then stop coming.
 */
public class ImageProAsync extends Service {
    // PageTransition keeps its state in statics, so only one render may run at a time.
    private static final ExecutorService renderer = Executors.newSingleThreadExecutor();
    /**
     * Each start takes a new number. Work of an older number stops at its next frame and posts
     * nothing more.
     */
    private static final AtomicInteger currentJob = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // valueOf throws for a null or unknown name.
        final ThemeType theme = ThemeType.valueOf(intent.getStringExtra("selected_theme"));
        // A copy taken on the main thread, so later edits in the picker do not reach this render.
        final ArrayList<ThemeItem> photos = new ArrayList<>(MyGlobalApplication.getInstance().getSelectedImages());
        // Incremented before queueing, so the render already running sees the mismatch at its next
        // frame.
        final int job = currentJob.incrementAndGet();
        renderer.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    render(theme, photos, job);
                } catch (IOException e) {
                    Log.e("ImageProAsync", "render failed", e);
                }
                // Runs after a failure too. A superseded job neither reports completion nor stops
                // the service.
                onMain(job, new Runnable() {
                    @Override
                    public void run() {
                        MyGlobalApplication.ProgressCallback callback = MyGlobalApplication.getInstance().getCallback();
                        if (callback != null) {
                            callback.onRenderFinished();
                        }
                        // stopSelf(startId) stops the service only if no later start has come in.
                        stopSelf(startId);
                    }
                });
            }
        });
        // The service is not restarted if the system kills it.
        return START_NOT_STICKY;
    }

    private void render(final ThemeType theme, ArrayList<ThemeItem> photos, int job) throws IOException {
        // Frames run from 0 to maxFrame inclusive, hence the + 1.
        final int framesPerPair = PageTransition.maxFrame + 1;
        // For example, 4 photos make 3 pairs, so total is 3 * framesPerPair. Fewer than 2 photos
        // give 0, and nothing renders.
        final int total = Math.max(0, photos.size() - 1) * framesPerPair;
        File dir = StorageUtil.getThemeDir(theme.toString());
        // The first photo is loaded only when there is a pair to render.
        Bitmap first = photos.size() < 2 ? null : load(photos.get(0));
        for (int pair = 0; pair + 1 < photos.size(); pair++) {
            Bitmap second = load(photos.get(pair + 1));
            // Consecutive pairs take the theme's transitions in turn.
            PageTransition.Transition transition = theme.getTransition(pair);
            // The transition is prepared once per pair, before any of its frames.
            transition.prepare(first, second);
            for (int frame = 0; frame <= PageTransition.maxFrame; frame++) {
                // Checked before each frame, so a superseded render stops after at most one frame.
                if (currentJob.get() != job) {
                    return;
                }
                // Counts from 1 across all pairs. For example, the first frame of pair 1 is
                // framesPerPair + 1. The five-digit name sorts in play order and overwrites the
                // same theme's earlier frames.
                final int done = pair * framesPerPair + frame + 1;
                final File file = new File(dir, String.format(Locale.US, "frame_%05d.png", done));
                Bitmap image = transition.render(first, second, frame);
                // The stream closes even when writing fails. An IOException ends the whole render.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // Only the file's path is kept after the frame is written.
                image.recycle();
                onMain(job, new Runnable() {
                    @Override
                    public void run() {
                        MyGlobalApplication app = MyGlobalApplication.getInstance();
                        // Until the newer render starts, a frame of one left behind may still come:
                        // it belongs to another theme, or the cache was cleared after it.
                        if (theme != app.selectedTheme || app.themeCache.size() != done - 1) {
                            return;
                        }
                        app.themeCache.add(file.getAbsolutePath());
                        if (app.getCallback() != null) {
                            app.getCallback().onRenderProgress(done, total);
                        }
                    }
                });
            }
            // The second photo is reused as the first of the next pair, so each photo is loaded
            // only once.
            first = second;
        }
    }

    private static Bitmap load(ThemeItem photo) {
        // Photos are loaded at the screen size the frames are rendered at.
        return BitmapUtils.scaleToFit(BitmapFactory.decodeFile(photo.thumbnail),
                MyGlobalApplication.screenWidth, MyGlobalApplication.screenHeight);
    }

    /** Runs the step on the main thread, unless a newer render has started by then. */
    private void onMain(final int job, final Runnable step) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The job is checked when the step runs, not when it is posted.
                if (currentJob.get() == job) {
                    step.run();
                }
            }
        });
    }
}
