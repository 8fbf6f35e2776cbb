/*
 * Fills a popup list with the mobile strings of Homam_Getmoreservice.Service items. Tapping any
 * row opens the dialer through ACTION_DIAL. ACTION_DIAL only pre-fills the number, so no call
 * permission is needed. Depending on a comma check on the string, a row shows either the whole
 * string underlined or text taken from the list held in the shared mobilenumbers field. That field
 * belongs to the adapter, not the row, so after binding it holds whatever the last bound row
 * produced.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.R;
import com.brinoria.homam_services.model.Homam_Getmoreservice;

import java.util.ArrayList;
import java.util.Objects;

import zj.p_2;

public final class Homam_Popup_adapter extends RecyclerView.Adapter<Homam_Popup_adapter.ViewHolder> {
    private final Context context;
    private ArrayList<String> mobilenumbers;
    private final ArrayList<Homam_Getmoreservice.Service> viewlist;

    public Homam_Popup_adapter(Context context, ArrayList<Homam_Getmoreservice.Service> viewlist) {
        this.context = context;
        this.viewlist = viewlist;
        // Starts empty so getMobilenumbers never returns null before the first bind.
        this.mobilenumbers = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_popuplang_dialogue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        String mob = viewlist.get(position).getMobile();
        // The underline spans index 0 to the string's length, so the whole number is underlined;
        // an empty string gets a zero-length span.
        SpannableString spanString = new SpannableString(mob);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spanString.setSpan(underlineSpan, 0, spanString.length(), 0);

        // mobilenumbers is a field. It is emptied for a row with a single number, so for that row
        // the loop below changes nothing and the underlined number stays.
        if(p_2.m0(mob, ","))
        {
            // The result is assigned to the shared field, replacing the list from the previous
            // bind, and getMobilenumbers exposes it.
            mobilenumbers= (ArrayList<String>) p_2.C0(mob, new String[]{","}, 0, 6);

        }else{
            mobilenumbers = new ArrayList<>();
            holder.textView.setText(spanString);
        }

        for(int i=0;i<mobilenumbers.size();i++){
            holder.textView.setText(mobilenumbers.get(i));
        }

        holder.itemView.setOnClickListener(view -> {
            // The full mob string, commas included, goes into the tel: URI, not a single entry
            // from mobilenumbers.
            Uri numbers = Uri.parse("tel:" + mob);
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(numbers);
            context.startActivity(intent);
        });
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return viewlist.size();
    }

    public ArrayList<String> getMobilenumbers() {
        return mobilenumbers;
    }

    public void setMobilenumbers(ArrayList<String> mobilenumbers) {
        this.mobilenumbers = mobilenumbers;
    }

    /**
     * Caches the single TextView with id mobile for each row.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(@NonNull View itemView) {

            super(Objects.requireNonNull(itemView));

            textView = itemView.findViewById(R.id.mobile);

        }

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }
    }
}
