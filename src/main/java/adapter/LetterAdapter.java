/*
 * Shows each string in letters as a trimmed label on a card, with the card's background color
 * taken from the colors array by position and cycling when there are more letters than colors.
 * Each holder wraps a CardTextBinding inflated from baby_letters_list_item and keeps a reference
 * to its adapter. onBindViewHolder uses that reference to reach both letters and colors.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBinding;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.BabyNameActivity;

import java.util.List;

import kotlin.text.StringsKt;

public final class LetterAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<String> letters;
    /**
     * Nine-entry palette indexed by position modulo its length; each entry goes through
     * Color.parseColor at bind time.
     */
    public final String[] colors = new String[]{"", "", "", "", "",
            "", "", "", ""};

    /**
     * The list is taken as a raw List but read as List<String>, so each element must be a String
     * when it is bound.
     */
    public LetterAdapter(BabyNameActivity mContext, List letters) {
        this.context = mContext;
        this.letters = letters;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.baby_letters_list_item , parent, false);
        // The inflated binding is cast to CardTextBinding, so the layout's generated binding must
        // be that class.
        return new LetterHolder((CardTextBinding) inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LetterHolder holder1 = (LetterHolder) holder;
        String[] palette = holder1.adapter.colors;
        // colors repeat once the list is longer than the palette
        if (position < palette.length) {
            holder1.binding.backCard.setCardBackgroundColor(Color.parseColor(palette[position]));
        } else {
            holder1.binding.backCard.setCardBackgroundColor(Color.parseColor(palette[position % palette.length]));
        }
        // Leading and trailing whitespace is removed before display. Kotlin's trim returns a
        // CharSequence, so toString is needed for setText.
        CharSequence trimmed = StringsKt.trim(holder1.adapter.letters.get(position));
        holder1.binding.hindiLetter.setText(trimmed.toString());
    }

    @Override
    public final int getItemCount() {
        // One row per entry in letters.
        return letters.size();
    }

    public final class LetterHolder extends RecyclerView.ViewHolder {

        public final CardTextBinding binding;
        // outer adapter of this holder
        final LetterAdapter adapter;

        public LetterHolder(CardTextBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Keeping the enclosing adapter lets onBindViewHolder reach colors and letters through
            // the holder.
            this.adapter = LetterAdapter.this;
        }
    }
}
