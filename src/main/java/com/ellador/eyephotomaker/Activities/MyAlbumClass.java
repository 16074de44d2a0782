/*
 * Shows, in a two-column grid, the videos the media store lists under the app's storage folder,
 * newest first. onCreate first asks for a media scan and reads whether the activity was opened
 * with EXTRA_FROM_VIDEO. It then finds the views, loads the videos while setting up the toolbar,
 * and hands the filled list to the recycler's adapter. That order matters because setupRecycler
 * uses both the views and the list built before it. When the activity came from a video, back
 * navigation restarts the splash page as the root of a fresh task.
 */
package com.ellador.eyephotomaker.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ellador.eyephotomaker.FirstPackage.SplashPage;
import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;
import com.ellador.eyephotomaker.ViewClass.EmptyRecyclerView;

import app.gallery.adapter.VideoAdapter;
import decorations.SpacingDecoration;
import model.VideoItem;
import navigation.NavigationUtil;
import storage.StorageUtil;

import java.io.File;
import java.util.ArrayList;

public class MyAlbumClass extends AppCompatActivity{
    /**
     * Filled by loadVideos and passed to the adapter; it is null until loadVideos runs.
     */
    private ArrayList<VideoItem> videoList;
    private Toolbar toolbar;
    private EmptyRecyclerView videoRecycler;
    private VideoAdapter videoAdapter;
    /**
     * True whenever the launching intent carries the EXTRA_FROM_VIDEO key, whatever its value.
     */
    private boolean fromVideo = false;


    /**
     * The empty view appears only when the list has no items; tapping it clears the global ad flag
     * and callback before opening the image picker.
     */
    private void bindEmptyListener(){
        findViewById(R.id.list_empty).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MyGlobalApplication.adEnabled = false;
                MyGlobalApplication.getInstance().setCallback(null);
                NavigationUtil.start(view, new Intent(MyAlbumClass.this, ImagePickerClass.class));
            }
        });
    }

    private void findViews(){
        toolbar = findViewById(R.id.toolbar);
        videoRecycler = findViewById(R.id.rvVideoAlbum);
    }

    private void loadVideos() {
        videoList = new ArrayList<>();
        // Seven columns are requested, but only path, title, date taken and duration are read
        // below.
        String[] projection = new String[]{"_data", "_id", "bucket_display_name", "duration", "title", "datetaken", "_display_name"};
        // Only videos stored under the app's own folder, newest first
        Cursor videoCursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data like '%" + StorageUtil.appDir.getAbsolutePath() + "%'" + "", null, "datetaken DESC");
        // moveToFirst returns false when there are no rows, so the list stays empty and the
        // recycler shows its empty view.
        if (videoCursor.moveToFirst()) {
            int pathCol = videoCursor.getColumnIndex("_data");
            int titleCol = videoCursor.getColumnIndex("title");
            int dateCol = videoCursor.getColumnIndex("datetaken");
            int durationCol = videoCursor.getColumnIndex("duration");
            do {
                VideoItem item = new VideoItem();
                item.duration = videoCursor.getLong(durationCol);
                item.path = videoCursor.getString(pathCol);
                item.title = videoCursor.getString(titleCol);
                item.dateTaken = videoCursor.getLong(dateCol);
                // Rows whose file no longer exists on disk are skipped, so the list can be shorter
                // than the cursor's row count.
                if (new File(item.path).exists()) {
                    videoList.add(item);
                }
            } while (videoCursor.moveToNext());
        }
        videoCursor.close();
    }


    private void setupRecycler() {
        videoRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        videoRecycler.setEmptyView(findViewById(R.id.list_empty));
        videoRecycler.setItemAnimator(new DefaultItemAnimator());
        videoRecycler.addItemDecoration(new SpacingDecoration(getResources().getDimensionPixelSize(R.dimen.spacing)));
        // The adapter gets the list built by loadVideos during setupToolbar, so setupToolbar must
        // run first.
        videoAdapter = new VideoAdapter(this, videoList);
        videoRecycler.setAdapter(videoAdapter);
    }

    private void setupToolbar() {

        // Loading happens here so that videoList is ready before setupRecycler builds the adapter.
        loadVideos();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) this.toolbar.findViewById(R.id.toolbar_title)).setText(getString(R.string.movie_album));
        // The built-in title is hidden because the custom TextView in the toolbar shows it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Normal back handling runs first; when opened from a video, the splash page is then
        // started with flags that clear the existing task.
        super.onBackPressed();
        if (fromVideo) {
            Intent i = new Intent(this, SplashPage.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            NavigationUtil.start(toolbar, i);
            finish();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Ask the media scanner to pick up files in the app's folder
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(StorageUtil.appDir)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        // Only the presence of the extra is checked.
        this.fromVideo = getIntent().hasExtra("EXTRA_FROM_VIDEO");
        setContentView(R.layout.class_movie_album);
        findViews();
        setupToolbar();
        setupRecycler();
        bindEmptyListener();
    }

    /**
     * The toolbar's home arrow goes through onBackPressed, so the fromVideo handling applies to
     * both.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
