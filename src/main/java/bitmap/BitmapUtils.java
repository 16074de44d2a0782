package bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BitmapUtils {
    /**
     * Returns a width x height bitmap with the source scaled to fit inside it, keeping its aspect
     * ratio, centred; the uncovered edges stay transparent.
     */
    public static Bitmap scaleToFit(Bitmap source, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Scaling by the tighter axis keeps the whole source visible. For example, 1000x500 into
        // 500x500 gives scale 0.5, so the source is drawn 500x250 with top 125.
        float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
        int scaledWidth = Math.round(source.getWidth() * scale);
        int scaledHeight = Math.round(source.getHeight() * scale);
        int left = (width - scaledWidth) / 2;
        int top = (height - scaledHeight) / 2;
        // A null source rect draws the whole bitmap. Filtering smooths the resize.
        canvas.drawBitmap(source, null, new Rect(left, top, left + scaledWidth, top + scaledHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
