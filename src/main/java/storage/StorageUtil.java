package storage;

import java.io.File;
import java.util.Locale;

/**
 * The app's folders and small file helpers. appDir holds the finished videos; each theme renders
 * its frames into a folder of cacheDir named after it; outputFile is the chosen frame as a PNG.
 */
public class StorageUtil {
    public static File appDir;
    public static File cacheDir;
    public static File outputFile;

    /** Lays the app's folders out under the shared storage root; the application calls it. */
    public static void setRoot(File root) {
        appDir = new File(root, "EyePhotoMaker");
        // A dot folder, so that the media scanner leaves the rendered frames out of the gallery.
        cacheDir = new File(appDir, ".cache");
        outputFile = new File(cacheDir, "frame.png");
        // mkdirs creates appDir along the way. Its result is not checked.
        cacheDir.mkdirs();
    }

    public static File getThemeDir(String themeName) {
        // The name is a ThemeType constant's name. The folder is created if missing.
        File dir = new File(cacheDir, themeName);
        dir.mkdirs();
        return dir;
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error. Children go first because only an empty
            // directory can be deleted.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // The result reports only this file, not its children.
        return file.delete();
    }

    /** Deletes the frames that the theme of this name has rendered. */
    public static void clearCache(String themeName) {
        deleteFile(new File(cacheDir, themeName));
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on: 65000 reads 1:05. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        // For example, 3725000 ms is 3725 s, which reads 1:02:05. Below an hour the minutes do not
        // wrap.
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
