/*
 * Lists the keys of the application's theme map as circular thumbnails with names. The current
 * theme gets a thick green border and a ticked box, and every other theme gets a thin red border.
 * The constructor copies the key set into a list and makes the first key the current theme.
 * Tapping a thumbnail makes that theme current, passes its first ThemeItem to the listener, and
 * redraws every row. Row order follows the key set's iteration order.
 */
package app.gallery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.ellador.eyephotomaker.MyGlobalApplication;
import com.ellador.eyephotomaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import model.ThemeItem;

public class ThemeSelectorAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private MyGlobalApplication app;
    private ArrayList<String> themeNames;

    // Event listener
    private OnItemClickListener itemClickListener;
    RequestManager glideRequests;

    public class ThemeHolder extends RecyclerView.ViewHolder {
        CircleImageView circleImage;
        CheckBox checkBox;
        TextView nameText;
        View rootView;

        public ThemeHolder(View v) {
            super(v);
            rootView = v;

            checkBox = v.findViewById(R.id.cbSelect);
            circleImage = v.findViewById(R.id.imageView1);
            nameText = v.findViewById(R.id.textView1);
        }
    }

    public ThemeSelectorAdapter(Context context) {
        glideRequests = Glide.with(context);
        app = MyGlobalApplication.getInstance();

        // Copied into a list when the adapter is built, so positions stay fixed. An empty theme
        // map makes the get(0) on the next line throw IndexOutOfBoundsException.
        themeNames = new ArrayList<>(app.getThemeMap().keySet());
        app.setCurrentTheme(themeNames.get(0));
        inflater = LayoutInflater.from(context);
    }

    public String getThemeName(int pos) {
        return themeNames.get(pos);
    }

    public void bindTheme(ThemeHolder themeHolder, final int position) {
        final String themeName = getThemeName(position);
        // Each theme is shown by the first item of its list, so a theme with an empty list throws
        // here.
        final ThemeItem theme = app.getThemeItems(themeName).get(0);

        themeHolder.nameText.setSelected(true);
        themeHolder.nameText.setText(theme.name);
        glideRequests.load(theme.thumbnail).into(themeHolder.circleImage);
        // The same name comparison drives both the border style and, below, the check box.
        if(themeName.equals(app.getCurrentThemeName())){
            themeHolder.circleImage.setBorderColor(Color.GREEN);
            themeHolder.circleImage.setBorderWidth(6);
        }else{
            themeHolder.circleImage.setBorderColor(Color.RED);
            themeHolder.circleImage.setBorderWidth(1);
        }

        themeHolder.checkBox.setChecked(themeName.equals(app.getCurrentThemeName()));

        themeHolder.circleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app.setCurrentTheme(themeName);
                if (ThemeSelectorAdapter.this.itemClickListener != null) {
                    ThemeSelectorAdapter.this.itemClickListener.onItemClick(v, theme);
                }
                // Every row is redrawn because the adapter does not track which row was current
                // before the tap, and both that row and the tapped row change style.
                ThemeSelectorAdapter.this.notifyDataSetChanged();
            }

        });
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(inflater.inflate(R.layout.items, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return themeNames.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindTheme((ThemeHolder) holder, position);
    }

}
