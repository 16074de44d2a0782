/*
 * Shows a caller-supplied list of VideoItem entries, each with a thumbnail, a title and a
 * formatted duration. Tapping a row opens VideoShareClass with the video's path. The more button
 * opens a popup whose delete item asks for confirmation and then removes the entry, deletes its
 * file and notifies the removal, while its share item sends the file through a FileProvider URI.
 * PopupClickListener, MenuItemListener and DeleteConfirmListener form a chain in which each holds
 * the one before it and reads the position captured when the popup opened. The adapter keeps a
 * reference to the caller's list, so deletions change that list.
 */
package app.gallery.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ellador.eyephotomaker.Activities.VideoShareClass;
import com.bumptech.glide.Glide;
import com.ellador.eyephotomaker.R;

import java.io.File;
import java.util.ArrayList;

import model.VideoItem;
import storage.StorageUtil;

public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself, not a copy. Deleting a video removes the entry from it directly.
     */
    ArrayList<VideoItem> videos;
    Context context;

    public VideoAdapter(Context context, ArrayList<VideoItem> videos) {
        this.videos = videos;
        this.context = context;
    }

    /**
     * Written by a row tap just before shareVideoLink reads it.
     */
    protected int selectedPosition;
    public class VideoHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        ImageView preview;
        private TextView titleText;
        private TextView durationText;
        LinearLayout moreButton;

        public VideoHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.list_item_video_thumb);
            preview = view.findViewById(R.id.imgg);
            durationText = view.findViewById(R.id.list_item_video_duration);
            titleText = view.findViewById(R.id.list_item_video_title);
            moreButton = view.findViewById(R.id.linMore);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting an activity from a context that is not an activity.
     * The video's path is sent as EXTRA_TEXT.
     */
    private void shareVideoLink() {
        Intent i = new Intent(context, VideoShareClass.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra(Intent.EXTRA_TEXT, videos.get(selectedPosition).path);
        context.startActivity(i);
    }

    public void bindVideo(VideoHolder holder, final int position) {
        // Each field is read from the list again at this bind's position.
        holder.durationText.setText(StorageUtil.formatDuration(videos.get(position).duration));
        Glide.with(context).load(videos.get(position).path).into(holder.thumbnail);
        holder.titleText.setText(videos.get(position).title);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set first because shareVideoLink reads it. The row's position is
                // read at the tap, since a delete above it moves the row without a rebind.
                selectedPosition = holder.getBindingAdapterPosition();
                shareVideoLink();
            }
        });
        // The popup reads the row's position when it opens. The menu and the delete confirmation
        // later act on that value.
        holder.moreButton.setOnClickListener(new PopupClickListener(this, holder, position));
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(this.context).inflate(R.layout.list_item_published_video, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindVideo((VideoHolder) holder, position);
    }

    /**
     * The position passed in is the bind-time value. onClick replaces it each time the popup
     * opens, and the later listeners read this field.
     */
    static class PopupClickListener implements View.OnClickListener {
        final VideoHolder holder;
        final VideoAdapter adapter;
        int position;

        PopupClickListener(VideoAdapter adapter, VideoHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            position = holder.getBindingAdapterPosition();
            // The popup is anchored to the preview image, not to the more button that was tapped.
            PopupMenu popup = new PopupMenu(this.adapter.context, this.holder.preview);
            popup.getMenuInflater().inflate(R.menu.home_item_exported_video_local_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new MenuItemListener(this));
            popup.show();
        }
    }

    static class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
        final PopupClickListener popupListener;

        MenuItemListener(PopupClickListener popupListener) {
            this.popupListener = popupListener;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int itemId = item.getItemId();
            // Only two menu ids are handled. Any other id is still reported as consumed.
            if (itemId == R.id.action_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(popupListener.adapter.context, R.style.AlertDialogCustom);
                builder.setTitle("Delete Video !");
                builder.setMessage("Are you sure to delete " + this.popupListener.adapter.videos.get(this.popupListener.position).title + " ?");
                builder.setPositiveButton("Delete", new DeleteConfirmListener(this));
                builder.setNegativeButton("Cancel", null);
                builder.show();
            } else if (itemId == R.id.action_share_native) {
                File file = new File(this.popupListener.adapter.videos.get(this.popupListener.position).path);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                // The authority is the package name plus ".provider". getUriForFile throws
                // IllegalArgumentException if no matching FileProvider is declared for it.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    popupListener.adapter.context,
                    popupListener.adapter.context.getPackageName() + ".provider", file));
                // Lets the receiving app read the content URI without a storage permission of its
                // own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.popupListener.adapter.context.startActivity(Intent.createChooser(intent, this.popupListener.adapter.context.getString(R.string.app_name)));
            }
            return true;
        }

    }

    /**
     * Attached only to the positive button, so Cancel dismisses the dialog without removing
     * anything.
     */
    static class DeleteConfirmListener implements DialogInterface.OnClickListener {
        final MenuItemListener menuListener;

        DeleteConfirmListener(MenuItemListener menuListener) {
            this.menuListener = menuListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Removes the entry at the captured position and then deletes the file at its path.
            // The same position is then passed to notifyItemRemoved, so the rows below move up
            // one.
            File file = new File(menuListener.popupListener.adapter.videos.remove(menuListener.popupListener.position).path);
            StorageUtil.deleteFile(file);
            menuListener.popupListener.adapter.notifyItemRemoved(this.menuListener.popupListener.position);
        }
    }

}
