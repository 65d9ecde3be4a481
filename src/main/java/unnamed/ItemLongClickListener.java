/*
 * Row long-press handler that BaseItemAdapter.onBindViewHolder creates; it passes the holder, the
 * pressed view and the bound item back to the adapter's onItemLongClick hook.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final BaseItemAdapter adapter;

    final RecyclerView.ViewHolder holder;
    final Object item;

    ItemLongClickListener(BaseItemAdapter adapter, RecyclerView.ViewHolder holder, Object item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.onItemLongClick(this.holder, view, this.item);
        // Returning true marks the long press as consumed, so an ordinary click does not also fire
        // for it.
        return true;
    }
}
