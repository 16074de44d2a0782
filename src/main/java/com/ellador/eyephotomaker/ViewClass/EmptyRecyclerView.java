/*
 * A RecyclerView that swaps visibility with a separate empty view. An observer registered on the
 * current adapter shows the empty view and hides the list when the item count is zero, and does
 * the reverse otherwise. setAdapter moves that observer from the old adapter to the new one.
 */
package com.ellador.eyephotomaker.ViewClass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    /**
     * Only read inside onChanged, so setting it takes effect at the next check; call setEmptyView
     * before setAdapter so the first check already sees it.
     */
    private View emptyView;

    // Shows the empty view instead of the list while the adapter has no items
    private RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        // Only the full-change callback is overridden, so item-range notifications leave
        // visibility as it was.
        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter = getAdapter();

            // With no adapter or no empty view, both views keep their current visibility.
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(VISIBLE);
                    setVisibility(GONE);
                } else {
                    emptyView.setVisibility(GONE);
                    setVisibility(VISIBLE);
                }
            }
        }
    };

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The old adapter stops telling this view of its changes.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }

        // Runs the check once now so the views match the new adapter at once; for example, an
        // empty adapter hides the list without waiting for a notification.
        adapterObserver.onChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
    }

}
