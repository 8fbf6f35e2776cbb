/*
 * Shows picker items in a RecyclerView as one-line text rows. When a query is set, it colours the
 * title characters that match the query's common subsequence. Row clicks go to a separate listener
 * class that forwards the item and the adapter's selectionHandler to the adapter's listener.
 */
package app.search;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import picker.ItemSelectListener;
import picker.PickerDialog;
import picker.PickerItem;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.List;

import textmatch.NumberToWords;

public final class SearchAdapter<T extends PickerItem> extends RecyclerView.Adapter {
  public final int layoutRes;
  public final LayoutInflater inflater;
  /**
   * Replaced by the constructor's list; positions index straight into it for binding, ids and
   * clicks.
   */
  public List<T> items = new ArrayList();
  public PickerDialog selectionHandler;
  public ItemSelectListener listener;
  public String query;
  public boolean highlightEnabled = true;
  /**
   * Parsed with Color.parseColor on each bind, so it must be a #RRGGBB or #AARRGGBB string.
   */
  public String highlightColor = "#FFED2E47";
public  Context context;
  public SearchAdapter(Context context, ArrayList<T> list) {

    this.context= context;
    inflater = LayoutInflater.from(context);
    this.items = list;
    // The built-in one-line layout supplies the android.R.id.text1 view that binding looks up.
    this.layoutRes = android.R.layout.simple_list_item_1;
  }

  // Not meant to be used; always fails.
  public SearchAdapter() {
    throw null;
  }

  @Override
  public final long getItemId(int position) {
    // Ids are positions, so an item's id changes when the list is reordered.
    return (long) position;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  public static final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
      super(itemView);this.itemView = itemView;
    }
  }
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = this.inflater.inflate(this.layoutRes, parent, false);
    view.setTag(new ItemViewHolder(view));
    return (ItemViewHolder) view.getTag();
  }

  @Override
  public final
  void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {
    ItemViewHolder holder = (ItemViewHolder) viewHolder;
    PickerItem data = this.items.get(position);
    View view = holder.itemView;
    TextView textView = view.findViewById(android.R.id.text1);
    textView.setTextColor(context.getResources().getColor(R.color.searchDialogResultColor,null));
    // A null query or disabled highlighting shows the plain title.
    if (this.query == null || !this.highlightEnabled) {
      textView.setText( data.getTitle());
    } else {
      String colour = highlightColor;
      String title = data.getTitle();
String q = query;
      int parseColor = Color.parseColor(colour);
      String remaining = NumberToWords.commonSubsequence(title.toLowerCase(), q.toLowerCase());
      String lowerCase = title.toLowerCase();
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
      spannableStringBuilder.append(title);
      int i = 0;
      // Colour the title characters that match the common subsequence, in order.
      while (i < lowerCase.length() && remaining.length() > 0) {
        if (lowerCase.charAt(i) == remaining.charAt(0)) {
          spannableStringBuilder.setSpan(new ForegroundColorSpan(parseColor), i, i + 1, 0);
          remaining = remaining.substring(1);
        }
        i++;
      }
      textView.setText(spannableStringBuilder);
    }

    // Without a listener, no click handler is set in this bind.
    if (listener != null) {
      holder.itemView.setOnClickListener(new SearchItemClickListener(this, data, position));
    }
  }

  public interface SelectionCallback<T> {
    void onSelected();}
}
