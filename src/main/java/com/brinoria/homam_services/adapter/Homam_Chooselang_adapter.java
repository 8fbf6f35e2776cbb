/*
 * Shows the available languages as cards in a RecyclerView, each with its name and an image loaded
 * through Glide. The card whose id equals the id stored under the key language in
 * Homam_SharedPreference is highlighted in orange. Tapping a card stores that card's id under the
 * same key, then sets result code -1 on the host and finishes it. The cast in the click handler
 * means context must be an Activity, and the caller learns the choice only from the stored
 * preference.
 */
package com.brinoria.homam_services.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.model.Homam_GetLang;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class Homam_Chooselang_adapter extends RecyclerView.Adapter<Homam_Chooselang_adapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Homam_GetLang> langlist;
    /**
     * Read on every bind to find the highlighted card and written on every tap, always under the
     * key language.
     */
    private Homam_SharedPreference preference;

    public Homam_Chooselang_adapter(Context context, ArrayList<Homam_GetLang> langlist, Homam_SharedPreference preference) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(langlist, "langlist");
        Intrinsics.checkNotNullParameter(preference, "preference");
        this.context = context;
        this.langlist = langlist;
        this.preference = preference;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getTextView().setText(langlist.get(position).getLanguage());

        // Glide shows the placeholder while the image loads; DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk, so a row bound again can load it from disk.
        Glide.with(context)
                .load(langlist.get(position).getLangImage())
                .placeholder(R.drawable.homam_languageletter)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImage());

        // Both branches set the card and text colours, which matters because RecyclerView reuses
        // holders: a holder once highlighted for one row would otherwise keep orange when bound to
        // another.
        if (Intrinsics.areEqual(langlist.get(position).getId(), preference.getString(context, "language"))) {
            holder.getCardview().setCardBackgroundColor(ContextCompat.getColor(context, R.color.homam_orange1));
            holder.getTextView().setTextColor(ContextCompat.getColor(context, R.color.homam_black1));
        } else {
            holder.getCardview().setCardBackgroundColor(ContextCompat.getColor(context, R.color.homam_white1));
            holder.getTextView().setTextColor(ContextCompat.getColor(context, R.color.homam_black));
        }
        // The listener keeps the position given to this bind and reads langlist only at tap time,
        // so that index must still exist in langlist when the user taps.
        holder.itemView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(Homam_Chooselang_adapter.this, "this$0");
            preference.putString(context, "language", langlist.get(position).getId());
            System.out.println(Unit.INSTANCE + "--lang_id");
            preference.putString(context, "language", langlist.get(position).getId());
            // -1 equals Activity.RESULT_OK; the empty Intent carries no extras, so the chosen
            // language is available only through the preference just written.
            Intent resultIntent = new Intent();
            ((Activity) context).setResult(-1, resultIntent);
            ((Activity) context).finish();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_choose_lang_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return langlist.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cardview;
        private TextView textView;
        private ImageView image;

        /**
         * Looks up the three views once per holder so binding does not search the view tree again;
         * the card and image checks throw at once if the layout lacks those ids, while the text
         * lookup is not checked.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.lang_text);
            View findViewById = itemView.findViewById(R.id.lang_card);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.lang_card)");
            this.cardview = (CardView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.lang_img1);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.lang_img1)");
            this.image = (ImageView) findViewById2;
        }

        public final CardView getCardview() {
            return this.cardview;
        }

        public final ImageView getImage() {
            return this.image;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        /**
         * Each setter rejects null through checkNotNullParameter, so the getters return a view
         * only if one was found or set.
         */
        public final void setCardview(CardView cardView) {
            Intrinsics.checkNotNullParameter(cardView, "<set-?>");
            this.cardview = cardView;
        }

        public final void setImage(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.image = imageView;
        }

        public final void setTextView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.textView = textView;
        }
    }
}
