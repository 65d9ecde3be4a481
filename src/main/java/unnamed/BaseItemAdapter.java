package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<O, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final String TAG = BaseItemAdapter.class.getSimpleName();

    private Context context;
    private List<O> items = null;
    private LayoutInflater inflater;



    public BaseItemAdapter(Context context, List<O> items) {
        this.context = context;
        // A null list becomes an empty ArrayList, so items is never null afterwards. A given list
        // is kept as is and later mutated in place by setItems and clear.
        this.items = (items == null)
                ? new ArrayList<O>(0)
                : items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    public BaseItemAdapter<O, VH> setItems(List<O> items) {
        // Contents are replaced only when the new list differs. For example, items [a,b,c] given
        // [a,b] become [a,b], while the adapter's own list is left as it is.
        if (items != null && !this.items.equals(items)) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        return this;
    }



    /**
     * Get the layout id to inflate for each adapter item
     */
    public abstract int getItemLayout();

    /**
     * Create the viewHolder to attach to the inflated view
     */
    protected abstract VH createViewHolder(View itemView);

    /**
     * Bind data to the itemView
     */
    protected abstract void bindItem(VH holder, O item);


    public void clear() {
        if (this.items != null) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }

    protected void onItemClick(VH holder, View view, O item) {

    }

    protected void onItemLongClick(VH holder, View view, O item) {

    }


    @Override
    public int getItemCount() {
        return (this.items == null)
                ? 0
                : this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final View itemView = holder.itemView;
        final O item = items.get(position);

        bindItem(holder, item);
        // Listeners are rebuilt on each bind so they capture the item now at this position.
        itemView.setOnClickListener(new ItemClickListener(this, holder, item));
        itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, item));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false uses the parent's layout params without attaching, since RecyclerView
        // attaches the view itself.
        return createViewHolder(inflater.inflate(getItemLayout(), parent, false));
    }
}
