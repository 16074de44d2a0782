/*
 * Shows a fixed set of frame drawables as thumbnails, each with a check box that is ticked when
 * its resource id matches the activity's selected frame id. Tapping a frame that is not selected
 * stores the new id in the activity and refreshes both the previous and the new row. It then
 * decodes the drawable, scales it to the application's maximum output size, and writes it as a PNG
 * over the shared StorageUtil.outputFile. The selectedPosition field remembers which row to
 * refresh on the next change, and it starts at 0.
 */
package app.gallery.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.ellador.eyephotomaker.Activities.MainOutPutClass;
import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;

import java.io.File;
import java.io.FileOutputStream;

import bitmap.BitmapUtils;
import storage.StorageUtil;

public class FrameAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private MyGlobalApplication app;
    /**
     * Drawable resource ids in display order. getItemCount returns this array's length and
     * getFrameId indexes it directly, so valid positions run from 0 to 17.
     */
    private int frameIds[] = new int[]{
            R.drawable.love_v_frame_0,
            R.drawable.love_v_frame_1,
            R.drawable.love_v_frame_2,
            R.drawable.love_v_frame_3,
            R.drawable.love_v_frame_4,
            R.drawable.love_v_frame_5,
            R.drawable.love_v_frame_6,
            R.drawable.love_v_frame_7,
            R.drawable.love_v_frame_8,
            R.drawable.love_v_frame_9,
            R.drawable.love_v_frame_10,
            R.drawable.love_v_frame_11,
            R.drawable.love_v_frame_12,
            R.drawable.love_v_frame_13,
            R.drawable.love_v_frame_14,
            R.drawable.love_v_frame_15,
            R.drawable.love_v_frame_16,
            R.drawable.love_v_frame_17};
    /**
     * Owner of the selected frame id. bindFrame reads it on every bind, and a tap writes to it.
     */
    MainOutPutClass activity;
    private RequestManager glideRequests;

    public class FrameHolder extends RecyclerView.ViewHolder  {
        CheckBox checkBox;
        private ImageView thumbnail;

        public FrameHolder(View v) {
            super(v);

            checkBox = v.findViewById(R.id.cbSelect);
            thumbnail = v.findViewById(R.id.ivThumb);
        }
    }

    public FrameAdapter(MainOutPutClass activity) {
        this.activity = activity;
        app = MyGlobalApplication.getInstance();
        inflater = LayoutInflater.from(activity);
        glideRequests = Glide.with(activity);
    }
    /**
     * Row last picked by a tap, kept so that row can be redrawn when another is picked. It starts
     * at 0 whatever the activity's selected id is, so the first change also refreshes row 0.
     */
    int selectedPosition = 0;

    /**
     * Binds one row and attaches a tap listener that captures this row's frameId and position at
     * bind time.
     */
    public void bindFrame(FrameHolder frameHolder, final int position) {
        final int frameId = getFrameId(position);

        // FIT_XY stretches the frame to the thumbnail's bounds without keeping its aspect ratio.
        frameHolder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
        frameHolder.thumbnail.setImageResource(frameId);

        // The activity stores the drawable resource id through setSelectedFrameId(frameId), so
        // the comparison is between resource ids.
        if(frameId == activity.getSelectedFrameId())
            frameHolder.checkBox.setChecked(true);
        else
            frameHolder.checkBox.setChecked(false);


        frameHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //here we select the selected Frame ID
                if(frameId != activity.getSelectedFrameId()) {
                    activity.setSelectedFrameId(frameId);

                    // The old row is redrawn to clear its check box and the new row to tick it.
                    // selectedPosition is reassigned only after both calls, so the first call
                    // still uses the previous value.
                    FrameAdapter.this.notifyItemChanged(selectedPosition);
                    FrameAdapter.this.notifyItemChanged(position);
                    selectedPosition = position;

                    // Replace the output file with the chosen frame scaled to the output size
                    File outputFile = StorageUtil.outputFile;
                    // The existing output is deleted before the new frame is written to the same
                    // path.
                    StorageUtil.deleteFile(outputFile);
                    try {
                        Bitmap frameBitmap = BitmapFactory.decodeResource(activity.getResources(), frameId);

                        // Passed through BitmapUtils.scaleToFit with the application-wide maxWidth
                        // and maxHeight, so every frame is written at the output size.
                        frameBitmap = BitmapUtils.scaleToFit(frameBitmap, MyGlobalApplication.maxWidth, MyGlobalApplication.maxHeight);

                        // Try-with-resources closes the stream even if compress throws. PNG is
                        // lossless, so the quality value of 100 has no effect.
                        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                            frameBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            fos.flush();
                        }
                        // Frees the bitmap's pixel memory right after the write, since the bitmap
                        // is not used again.
                        frameBitmap.recycle();
                        System.gc();
                    } catch (Exception e) {
                    }
                }
            }

        });
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from frame_movie without attaching it to the parent, because
        // RecyclerView attaches it itself.
        return new FrameHolder(inflater.inflate(R.layout.frame_movie, parent, false));
    }

    @Override
    public int getItemCount() {
        return frameIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindFrame((FrameHolder) holder, position);
    }

    /**
     * There is no bounds check, so a position outside 0 to 17 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getFrameId(int pos) {
        return frameIds[pos];
    }


}
