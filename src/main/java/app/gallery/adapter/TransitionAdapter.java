/*
 * Lists every ThemeType constant with its preview image and display name, and ticks the box and
 * colors blue the constant equal to app.selectedTheme. Tapping a different constant clears the
 * cache for the old theme on a background thread and empties app.themeCache. It then stores the
 * position under "theme_no", replaces and saves app.selectedTheme, reloads the activity's theme
 * and starts the ImageProAsync service with the new theme name. The order matters: the old theme's
 * name must be read before selectedTheme is reassigned.
 */
package app.gallery.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellador.eyephotomaker.Activities.MainOutPutClass;
import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;
import com.ellador.eyephotomaker.Services.ImageProAsync;

import java.util.ArrayList;
import java.util.Arrays;

import storage.StorageUtil;
import app.transition.ThemeType;

public class TransitionAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private MyGlobalApplication app;
    private ArrayList<ThemeType> transitionThemes;
    private MainOutPutClass activity;

    public class TransitionHolder extends RecyclerView.ViewHolder  {
        TextView titleText;
        CheckBox checkBox;
        private ImageView thumbnail;

        public TransitionHolder(View v) {
            super(v);

            checkBox = v.findViewById(R.id.cbSelect);
            thumbnail = v.findViewById(R.id.ivThumb);
            titleText = v.findViewById(R.id.txtTraName);
        }
    }

    public TransitionAdapter(MainOutPutClass activity) {
        this.activity = activity;
        app = MyGlobalApplication.getInstance();

        // Built from values() in declaration order, so each position equals the constant's
        // ordinal. That position is the value stored under "theme_no".
        transitionThemes = new ArrayList<>(Arrays.asList(ThemeType.values()));
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Runs StorageUtil.clearCache on a new plain thread so the UI thread is not blocked. Nothing
     * waits for the thread to finish.
     */
    private void runInBackground(final String themeName) {
        new Thread() {
            @Override
            public void run() {
                StorageUtil.clearCache(themeName);
            }

        }.start();
    }

    public void bindTransition(TransitionHolder transitionHolder, final int position) {
        ThemeType theme = transitionThemes.get(position);

            transitionHolder.thumbnail.setImageResource(theme.getPreviewRes());
            transitionHolder.titleText.setText(theme.getDisplayName());
            transitionHolder.checkBox.setChecked((theme == app.selectedTheme));
            transitionHolder.titleText.setTextColor((theme == app.selectedTheme) ? Color.BLUE : Color.BLACK);

                transitionHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the theme that is already selected does nothing.
                        if(transitionThemes.get(position) != app.selectedTheme) {
                            // Called before selectedTheme is reassigned, so it clears the cache of
                            // the outgoing theme.
                            runInBackground(app.selectedTheme.toString());
                            app.themeCache.clear();
                            MyGlobalApplication.prefs.putInt("theme_no", position);
                            app.selectedTheme = transitionThemes.get(position);
                            app.saveSelectedTheme(app.selectedTheme.toString());
                            activity.reloadTheme();
                            // Started through the application context, with the new theme's name
                            // in the "selected_theme" extra.
                            Intent i = new Intent(app, ImageProAsync.class);
                            i.putExtra("selected_theme", app.getSelectedThemeName());
                            app.startService(i);
                            // Every row is redrawn because both the old and the new theme change
                            // their check state and text color.
                            TransitionAdapter.this.notifyDataSetChanged();
                        }
                    }

                });

    }

    @Override
    public TransitionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransitionHolder(inflater.inflate(R.layout.transtion_movie, parent, false));
    }

    @Override
    public int getItemCount() {
        return transitionThemes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindTransition((TransitionHolder) holder, position);
    }


}
