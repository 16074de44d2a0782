// Stand-in for Android's media provider (MediaStore, authority "media"), which Robolectric lacks.
// Like the device's media scanner it indexes the image and video files really on the shared
// storage (hidden folders left out) into SQLite tables, and answers each query with the caller's
// projection, selection and sort order. Rows outlive their files until they are deleted, as on a
// device. The start and the tests register it; the device's own provider serves the app there.
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class MediaProviderStandIn extends ContentProvider {
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, _display_name TEXT,"
            + " title TEXT, bucket_display_name TEXT, mime_type TEXT, datetaken INTEGER, duration INTEGER)";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images " + COLUMNS);
        db.execSQL("CREATE TABLE video " + COLUMNS);
        return true;
    }

    /** content://media/external/images/media and content://media/external/video/media */
    private static String table(Uri uri) {
        // Any other second segment, such as audio or files, is served from images, unlike
        // MediaStore, which has tables for those.
        return "video".equals(uri.getPathSegments().get(1)) ? "video" : "images";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan(Environment.getExternalStorageDirectory());
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Adds the media files below the folder that have no row yet. */
    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file);
                continue;
            }
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
            String table = extension.matches("mp4|3gp|mkv|webm") ? "video"
                    : extension.matches("jpe?g|png|webp|bmp") ? "images" : null;
            if (table == null) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("_data", file.getAbsolutePath());
            values.put("_display_name", name);
            values.put("title", name.substring(0, name.lastIndexOf('.')));
            values.put("bucket_display_name", dir.getName());
            values.put("mime_type", (table.equals("video") ? "video/" : "image/") + extension.replace("jpg", "jpeg"));
            values.put("datetaken", file.lastModified());
            if (table.equals("video")) {
                values.put("duration", durationOf(file));
            }
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    private static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes the row only; MediaStore also deletes the file.
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Single-row URIs get the dir type too; MediaStore gives vnd.android.cursor.item types for
        // those.
        return table(uri).equals("video") ? "vnd.android.cursor.dir/video" : "vnd.android.cursor.dir/image";
    }
}
