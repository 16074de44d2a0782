package com.ellador.eyephotomaker;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.transition.ThemeType;
import model.ThemeItem;
import storage.StorageUtil;

/**
 * The application: holds the photos found on the device by folder, the selection that makes the
 * slideshow, the chosen transition theme and the frames rendered for it.
 */
public class MyGlobalApplication extends Application {
    /**
     * This is set in onCreate, which runs before any activity or service of the app starts.
     */
    private static MyGlobalApplication instance;
    public static boolean adEnabled = true;
    public static Prefs prefs;
    /** The size of the output, and of the screen the frames are rendered for, in pixels. */
    public static int maxWidth, maxHeight, screenWidth, screenHeight;

    /** The folder name of each photo folder, with its photos, in the order they were found. */
    private final LinkedHashMap<String, ArrayList<ThemeItem>> themeMap = new LinkedHashMap<>();
    private final ArrayList<ThemeItem> selectedImages = new ArrayList<>();
    private String currentThemeName;
    public int selectedIndex;
    /**
     * Loaded from the stored ordinal "theme_no". The renderer drops frames of any other theme.
     */
    public ThemeType selectedTheme;
    /** The paths of the rendered frames of selectedTheme, in play order. */
    public final ArrayList<String> themeCache = new ArrayList<>();
    /**
     * There is only one listener, so the last one set receives the progress.
     */
    private ProgressCallback callback;

    /** Told by the renderer how far it has come, on the main thread. */
    public interface ProgressCallback {
        void onRenderProgress(int done, int total);

        void onRenderFinished();
    }

    /** The app's settings, kept across starts. */
    public static class Prefs {
        final SharedPreferences preferences;

        Prefs(Context context) {
            preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        }

        public void putInt(String key, int value) {
            preferences.edit().putInt(key, value).apply();
        }

        public int getInt(String key) {
            // A missing key reads as 0.
            return preferences.getInt(key, 0);
        }
    }

    public static MyGlobalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        prefs = new Prefs(this);
        // This must run before anything asks StorageUtil for a folder.
        StorageUtil.setRoot(Environment.getExternalStorageDirectory());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = maxWidth = metrics.widthPixels;
        screenHeight = maxHeight = metrics.heightPixels;
        // A stored ordinal, so reordering the constants changes the saved choice. With no saved
        // value, the first theme, FADE, is used.
        selectedTheme = ThemeType.values()[prefs.getInt("theme_no")];
    }

    public void setCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    public ProgressCallback getCallback() {
        return callback;
    }

    public LinkedHashMap<String, ArrayList<ThemeItem>> getThemeMap() {
        return themeMap;
    }

    public ArrayList<ThemeItem> getThemeItems(String themeName) {
        return themeMap.get(themeName);
    }

    public void setCurrentTheme(String themeName) {
        currentThemeName = themeName;
    }

    public String getCurrentThemeName() {
        return currentThemeName;
    }

    public ArrayList<ThemeItem> getSelectedImages() {
        return selectedImages;
    }

    public void removeImageAt(int index) {
        selectedImages.remove(index);
    }

    public void saveSelectedTheme(String themeName) {
        // The name must be a ThemeType constant's name, because the renderer looks it up with
        // valueOf.
        prefs.preferences.edit().putString("selected_theme", themeName).apply();
    }

    public String getSelectedThemeName() {
        // With nothing stored, the selected theme's constant name is used.
        return prefs.preferences.getString("selected_theme", selectedTheme.toString());
    }
}
