/*
 * Renders the home screen's category cards in a RecyclerView. Each group fills one card with its
 * background color and title, plus a nested four-column grid of its main items through
 * HomeListAdapter. A group with extra items also shows a more button whose CategoryClickListener
 * gets the main and extra items joined. The context given to the constructor also serves as the
 * action listener, so it has to implement ActionListener.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ActionListener;
import app.model.ItemGroup;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;

public final class MainListAdapter extends RecyclerView.Adapter {
    public ActionListener listener;
    public ArrayList<ItemGroup> mainListItems;
    public Context mContext;
    public MainListAdapter(Context mContext, ArrayList<ItemGroup> mainListItems) {
        super();

        this.mContext = mContext;
        this.mainListItems = mainListItems;
        // The cast throws ClassCastException at construction if the context does not implement
        // ActionListener.
        this.listener = (ActionListener) this.mContext;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.hompage_list_item_2_lay, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MainViewHolder holder = (MainViewHolder) viewHolder;
        // Color.parseColor throws IllegalArgumentException for a color string it does not
        // recognise, so every group's background must be a valid color string.
        holder.card.setCardBackgroundColor(Color.parseColor(mainListItems.get(position).background));
        holder.header.setText(mainListItems.get(position).title);

        // Rows are recycled, so both branches set the button's visibility and listener. Otherwise
        // a row without extras could keep the button and click handler of an earlier row.
        if (mainListItems.get(position).extraItems != null) {
            holder.moreButton.setVisibility(View.VISIBLE);
            // Main items come first, then extras; for example, 3 main and 2 extra items give a
            // 5-item list.
            ArrayList list = new ArrayList<>();
            list.addAll(mainListItems.get(position).mainListItems);
            list.addAll(mainListItems.get(position).extraItems);
            CategoryClickListener showMoreClick = new CategoryClickListener(this, position, list);
            holder.moreButton.setOnClickListener(showMoreClick);
        } else {
            holder.moreButton.setVisibility(View.GONE);
            holder.moreButton.setOnClickListener(null);
        }

        holder.subList.setHasFixedSize(true);
        // A new layout manager and inner adapter are built on every bind. The grid shows only the
        // main items, 4 per row, so 6 items take two rows.
        holder.subList.setLayoutManager(new GridLayoutManager(mContext, 4));
        HomeListAdapter adapter = new HomeListAdapter<>(mContext, mainListItems.get(position).mainListItems, listener, 2);
        holder.subList.setAdapter(adapter);
    }

    @Override
    public final int getItemCount() {
        return mainListItems.size();
    }

    /**
     * Looks up the header, nested list, card and more button once per inflated row, so each bind
     * only touches fields.
     */
    public static final class MainViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView subList;
        public TextView header;
        public CardView card;
        public ImageView moreButton;

        public MainViewHolder(View view) {
            super(view);
            View headerView = view.findViewById(R.id.listHeader);
            header = (TextView) headerView;
            View subListView = view.findViewById(R.id.subList);
            subList = (RecyclerView) subListView;
            View cardView = view.findViewById(R.id.homepageListItemCard);
            card = (CardView) cardView;
            View moreButtonView = view.findViewById(R.id.more_btn);
            moreButton = (ImageView) moreButtonView;
        }
    }
}
