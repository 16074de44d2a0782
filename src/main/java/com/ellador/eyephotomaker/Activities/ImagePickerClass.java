/*
 * Reads every image from the media provider into the application's folder map, newest first,
 * grouped by folder. It then shows the folders, the photos of the current folder, and the strip of
 * selected photos. All three lists read shared state held by MyGlobalApplication, so a folder
 * click only needs to refresh the grid. Tapping a photo appends it to the application's selection.
 * Done either returns to a calling MainOutPutClass or starts one.
 */
package com.ellador.eyephotomaker.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.gallery.adapter.OnItemClickListener;
import app.gallery.adapter.SelectedImageAdapter;
import app.gallery.adapter.ThemeSelectorAdapter;
import model.ThemeItem;

/**
 * Lists the device's photos by folder; tapping a photo adds it to the slideshow, whose order the
 * strip of selected photos shows and lets the user change by dragging. Opened from
 * MainOutPutClass (EXTRA_FROM_OUTPUT) it changes that slideshow's photos and keeps at least 3.
 */
public class ImagePickerClass extends AppCompatActivity {
    /**
     * True when the caller put EXTRA_FROM_OUTPUT; only the extra's presence is checked, never its
     * value.
     */
    public boolean limitEnabled;
    private MyGlobalApplication app;
    private SelectedImageAdapter selectedAdapter;
    /**
     * Stays null when no folder was found, because onCreate returns before building it.
     */
    private PhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker);
        app = MyGlobalApplication.getInstance();
        limitEnabled = getIntent().hasExtra("EXTRA_FROM_OUTPUT");
        // The map must be filled before the emptiness check and before ThemeSelectorAdapter is
        // built.
        loadPhotos();

        RecyclerView selectedList = findViewById(R.id.rvSelected);
        selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new SelectedImageAdapter(this);
        selectedList.setAdapter(selectedAdapter);
        // Items drag only sideways, matching the horizontal strip. The swipe flags are 0, so
        // onSwiped is never called.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Called for each neighbour the dragged item passes, so the selection order
                // follows the drag step by step. Returning true tells ItemTouchHelper the move was
                // made.
                selectedAdapter.swapItems(from.getAdapterPosition(), to.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(selectedList);

        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (limitEnabled) {
                    // MainOutPutClass re-renders in onActivityResult for its request code,
                    // whatever the result.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // This picker is not finished, so Back from the preview returns here with the
                    // selection kept.
                    startActivity(new Intent(ImagePickerClass.this, MainOutPutClass.class));
                }
            }
        });

        // ThemeSelectorAdapter makes the first folder current, so it needs at least one.
        if (app.getThemeMap().isEmpty()) {
            // The folder list and grid get no adapters at all.
            findViewById(R.id.tvNoPhotos).setVisibility(View.VISIBLE);
            return;
        }
        RecyclerView folderList = findViewById(R.id.rvFolders);
        folderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ThemeSelectorAdapter folderAdapter = new ThemeSelectorAdapter(this);
        folderAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(View view, Object object) {
                // The grid rereads the current folder name on every bind, so refreshing it shows
                // whichever folder is current by then.
                photoAdapter.notifyDataSetChanged();
            }
        });
        folderList.setAdapter(folderAdapter);

        RecyclerView photoGrid = findViewById(R.id.rvPhotos);
        // Three columns, matching the width / 3 cell height in onCreateViewHolder.
        photoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter();
        photoGrid.setAdapter(photoAdapter);
    }

    /** Fills the application's map of folder name to photos from the media provider. */
    private void loadPhotos() {
        LinkedHashMap<String, ArrayList<ThemeItem>> themeMap = app.getThemeMap();
        themeMap.clear();
        // Column 0 is the file path and column 1 the folder name. Rows come newest first, so each
        // folder's list is newest first too.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data", "bucket_display_name"}, null, null, "datetaken DESC");
        if (cursor == null) {
            // A null cursor leaves the map empty, so onCreate shows tvNoPhotos.
            return;
        }
        while (cursor.moveToNext()) {
            ThemeItem item = new ThemeItem();
            item.thumbnail = cursor.getString(0);
            item.name = cursor.getString(1);
            // LinkedHashMap keeps first-insertion order, so the folder holding the newest photo
            // comes first.
            if (!themeMap.containsKey(item.name)) {
                themeMap.put(item.name, new ArrayList<ThemeItem>());
            }
            themeMap.get(item.name).add(item);
        }
        cursor.close();
    }

    /** The photos of the current folder; tapping one adds it to the selection. */
    class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list is fetched on every call, so the adapter never holds a stale folder.
         */
        private ArrayList<ThemeItem> photos() {
            return app.getThemeItems(app.getCurrentThemeName());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // This gives square cells in the three-column grid: a parent 1080 px wide gives cells
            // 360 px tall.
            int side = parent.getWidth() / 3;
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ThemeItem photo = photos().get(position);
            Glide.with(ImagePickerClass.this).load(photo.thumbnail).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Nothing stops repeats: tapping the same photo twice puts it in the slideshow
                    // twice.
                    app.getSelectedImages().add(photo);
                    selectedAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return photos().size();
        }
    }
}
