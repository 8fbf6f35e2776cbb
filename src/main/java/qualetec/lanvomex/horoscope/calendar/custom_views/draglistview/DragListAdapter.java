package qualetec.lanvomex.horoscope.calendar.custom_views.draglistview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list of items whose rows can be dragged; the subclass binds the rows, this class
 * keeps the list and counts it.
 */
public abstract class DragListAdapter<T, VH extends DragListAdapter.DragViewHolder> extends RecyclerView.Adapter<VH> {

    public List<T> mItemList;

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.mItemId = getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * A row with a drag handle (the view with the given id); a click on the row calls
     * onItemClicked.
     */
    public abstract static class DragViewHolder extends RecyclerView.ViewHolder {

        public final View mGrabView;
        public final boolean mDragOnLongPress;
        public long mItemId;

        public DragViewHolder(View itemView, int handleResId, boolean dragOnLongPress) {
            super(itemView);
            mGrabView = itemView.findViewById(handleResId);
            mDragOnLongPress = dragOnLongPress;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked();
                }
            });
        }

        public abstract void onItemClicked();
    }
}
