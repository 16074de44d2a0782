/*
 * Callback through which a row reports the tapped view and its data item.
 */
package app.gallery.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, Object object);
}
