/*
 * Row click handler that BaseItemAdapter.onBindViewHolder creates; it passes the holder, the
 * clicked view and the bound item back to the adapter's onItemClick hook.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BaseItemAdapter adapter;

    final RecyclerView.ViewHolder holder;
    final Object item;

    ItemClickListener(BaseItemAdapter adapter, RecyclerView.ViewHolder holder, Object item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick( final View view) {
        this.adapter.onItemClick(this.holder, view, this.item);
    }
}
