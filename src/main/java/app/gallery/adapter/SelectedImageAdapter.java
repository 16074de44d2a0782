/*
 * Shows the application's shared selected-image list as square thumbnails, each one quarter of the
 * screen width, with a remove button on each. MyGlobalApplication owns the list. This adapter
 * reads the list's size and items on every call, reorders it in swapItems and removes from it when
 * a remove button is tapped, then notifies RecyclerView of the change. A removal also adjusts
 * app.selectedIndex when the picker's limitEnabled is set, and it passes the removed item to the
 * registered OnItemClickListener.
 */
package app.gallery.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.ellador.eyephotomaker.Activities.ImagePickerClass;
import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;

import java.util.ArrayList;
import java.util.Collections;

import model.ThemeItem;

public class SelectedImageAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private MyGlobalApplication app;

    // Event listener
    private OnItemClickListener itemClickListener;
    ImagePickerClass pickerActivity;
    private RequestManager glideRequests;
    /**
     * View-type codes returned by getItemViewType. viewTypeAdd rows are bound as invisible
     * placeholders.
     */
    final int viewTypeAdd = 1;
    final int viewTypeItem = 0;

    public class SelectedImageHolder extends RecyclerView.ViewHolder  {
        private ImageView thumbnail;
        private ImageView removeButton;
        FrameLayout container;
        View rootView;
        public SelectedImageHolder(View v) {
            super(v);
            rootView = v;
            thumbnail = v.findViewById(R.id.ivThumb);
            removeButton = v.findViewById(R.id.ivRemove);
            container = v.findViewById(R.id.rlMainContainer);
        }
    }

    public SelectedImageAdapter(ImagePickerClass activity) {
        this.pickerActivity = activity;
        app = MyGlobalApplication.getInstance();
        inflater = LayoutInflater.from(activity);
        glideRequests = Glide.with(activity);
    }
    /**
     * Returns the picker's limitEnabled flag while the list holds 3 or fewer images, and false
     * otherwise. For example, with limitEnabled set, 4 images give false and 3 give true.
     */
    private boolean isSelectionLimitReached(){
        return (app.getSelectedImages().size() <= 3) ? pickerActivity.limitEnabled : false;
    }

    /**
     * Casts the context to Activity, so passing any other Context throws ClassCastException.
     * Returns the default display's width in pixels.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(
                metrics);
        return metrics.widthPixels;
    }

    /**
     * Returns an empty ThemeItem instead of throwing when the position is at or past the end of
     * the list.
     */
    public ThemeItem getImageAt(int position) {
        ArrayList<ThemeItem> list = app.getSelectedImages();
        if (list.size() <= position) {
            return new ThemeItem();
        }
        return list.get(position);
    }

    public void bindImage(SelectedImageHolder holder, final int position) {
        if (getItemViewType(position) == viewTypeAdd) {
            // INVISIBLE rather than GONE, so the placeholder still takes up its cell.
            holder.rootView.setVisibility(View.INVISIBLE);
            return;
        }

        // Square cell one quarter of the screen width; on a 1080 px wide screen that is 270 by
        // 270, with 3 px of padding on each side.
        holder.container.setLayoutParams(new FrameLayout.LayoutParams(
                getScreenWidth(pickerActivity)/4,
                getScreenWidth(pickerActivity)/4));
        holder.container.setPadding(3, 3, 3, 3);
        holder.rootView.setVisibility(View.VISIBLE);
        final ThemeItem image = getImageAt(position);

        glideRequests.load(image.thumbnail).into(holder.thumbnail);
        // Remove buttons are hidden while the limit check holds, so with limitEnabled set no image
        // can be removed once 3 or fewer remain.
        if(isSelectionLimitReached()){
            holder.removeButton.setVisibility(View.GONE);

        }else {
            holder.removeButton.setVisibility(View.VISIBLE);
        }

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = app.getSelectedImages().indexOf(image);
                if(SelectedImageAdapter.this.pickerActivity.limitEnabled){
                    // With the limit enabled, selectedIndex is capped at index - 1 and never
                    // drops below 0. For example, removing index 0 while selectedIndex is 2
                    // gives 0.
                    app.selectedIndex = Math.min(app.selectedIndex,Math.max(0,index-1));
                }
                // Removes by the looked-up index, since a swap moves rows without a rebind and
                // leaves the position bound at bind time stale.
                app.removeImageAt(index);
                if (SelectedImageAdapter.this.itemClickListener != null) {
                    SelectedImageAdapter.this.itemClickListener.onItemClick(v, image);
                }
                // Checked after the removal, so the count here already excludes the removed image.
                // The toast appears when 3 or fewer remain.
                if(isSelectionLimitReached()){
                    Toast.makeText(SelectedImageAdapter.this.pickerActivity,"At least 3 images require \nif you want to remove this images than add more images.",Toast.LENGTH_LONG).show();
                }
                // Every row is rebound because the visibility of each remove button depends on the
                // new count.
                SelectedImageAdapter.this.notifyDataSetChanged();
            }

        });
    }

    @Override
    public SelectedImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.grid_selected_item, parent, false);
        SelectedImageHolder selectedImageHolder = new SelectedImageHolder(v);
        if (getItemViewType(viewType) == viewTypeAdd)
            v.setVisibility(View.INVISIBLE);
        else
            v.setVisibility(View.VISIBLE);
        return selectedImageHolder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Public flag read only by getItemViewType. When it is true, every position is treated as an
     * image row.
     */
    public boolean showAddButton;

    /**
     * Swaps the two entries in the shared list and reports a move, which animates the rows without
     * rebinding them.
     */
    public synchronized void swapItems(int fromPosition, int toPosition) {
        ArrayList<ThemeItem> cachedImages = app.getSelectedImages();
        Collections.swap(cachedImages, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so any change to that list must be followed by a
        // notify call.
        return app.getSelectedImages().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions at or past the list size can get viewTypeAdd. Because getItemCount equals
        // the list size, positions that RecyclerView binds stay below that limit.
        if (!showAddButton && position >= app.getSelectedImages().size()) {
            return viewTypeAdd;
        }
        return viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindImage((SelectedImageHolder) holder, position);
    }

}
