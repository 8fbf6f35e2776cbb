/*
 * Loads each Homam_Gethomam_images.Image URL into a row with Glide. Tapping a row writes that
 * image's URL, its service and the adapter position to preferences under "img_position",
 * "servicepos" and "position", then starts Homamimages_View. The Intent carries no extras, so
 * those three preference values are all the data this adapter hands to the next screen.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homamimages_View;
import com.brinoria.homam_services.model.Homam_Gethomam_images;

import j3.l_2;

import java.util.ArrayList;
import java.util.Objects;

public final class Homam_Photogalary_adapter extends RecyclerView.Adapter<Homam_Photogalary_adapter.ViewHolder> {

    private final Context context;
    private ArrayList<Homam_Gethomam_images.Image> imagelist;
    private Homam_SharedPreference preference;

    /**
     * The list is kept by reference; getItemCount reads its current size.
     */
    public Homam_Photogalary_adapter(Context context, ArrayList<Homam_Gethomam_images.Image> imagelist) {
        this.context = context;
        this.imagelist = imagelist;
        preference = new Homam_SharedPreference();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homam_photoview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Glide.with(context).load(imagelist.get(position).getImageUrl()).m(R.drawable.homam_languageletter).h(l_2.a).into(holder.service_image);

        // Uses the position captured at bind time for all three stored values.
        holder.itemView.setOnClickListener(view -> {

            Intent myintent = new Intent(context, Homamimages_View.class);

            // The key "img_position" holds the image URL, not a number; the index goes under
            // "position".
            preference.putString(context, "img_position", imagelist.get(position).getImageUrl());
            preference.putString(context, "servicepos", imagelist.get(position).getService());
            preference.putInt(context, "position", position);
            // startActivity runs only after the three writes have been issued.
            context.startActivity(myintent);


        });
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return imagelist.size();
    }

    public Homam_SharedPreference getPreference() {
        return preference;
    }

    public void setPreference(Homam_SharedPreference preference) {
        this.preference = preference;
    }

    /**
     * Holds one ImageView looked up once per holder.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder
    {

        private ImageView service_image;

        public ViewHolder(@NonNull View itemView) {
            super(Objects.requireNonNull(itemView));
            service_image = itemView.findViewById(R.id.service_image);
        }

        public ImageView getService_image() {
            return service_image;
        }

        public void setService_image(ImageView service_image) {
            this.service_image = service_image;
        }
    }
}
