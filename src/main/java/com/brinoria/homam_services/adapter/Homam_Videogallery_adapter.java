/*
 * Binds a list of Homam_Gethomam_videogallery.Video entries to rows that show a thumbnail and a
 * title. Tapping a row logs the video URL and opens it with an ACTION_VIEW intent, so any
 * installed app that handles that URI can play it. The list is held by reference and its size
 * gives the row count. A Homam_SharedPreference is created in the constructor and exposed through
 * its getter and setter.
 */
package com.brinoria.homam_services.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.model.Homam_Gethomam_videogallery;

import java.util.ArrayList;

public final class Homam_Videogallery_adapter extends
        RecyclerView.Adapter<Homam_Videogallery_adapter.ViewHolder> {
    
    private final Context context;
    /**
     * The caller's list is stored without a copy, so changes to it show up in getItemCount.
     */
    private ArrayList<Homam_Gethomam_videogallery.Video> imagelist;
    private Homam_SharedPreference preference;

    public Homam_Videogallery_adapter(Context context, ArrayList<Homam_Gethomam_videogallery.Video> imagelist) {
        super();
        this.context = context;
        this.imagelist = imagelist;
        preference = new Homam_SharedPreference();

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homam_videoview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The placeholder shows while the thumbnail loads, and DiskCacheStrategy.ALL caches both
        // the source and the resized image on disk.
        Glide.with(context)
                .load(imagelist.get(position).getTumbnailImage())
                .placeholder(R.drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.service_image);
        // Concatenating with "" shows a null title as the text "null" instead of throwing.
        holder.homam_title.setText(imagelist.get(position).getLangTitle() + "");
        // The position is captured at bind time. The URL string is parsed into a Uri and sent as a
        // view intent. If no installed app can handle the URI, startActivity throws
        // ActivityNotFoundException.
        holder.itemView.setOnClickListener(view -> {
            System.out.println(imagelist.get(position).getVideoUrl() + "==video url == ");
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(imagelist.get(position).getVideoUrl())));
        });
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return imagelist.size();
    }

    public final Homam_SharedPreference getPreference() {
        return preference;
    }

    public final void setPreference(Homam_SharedPreference preference) {
        this.preference = preference;
    }

    /**
     * Finds the thumbnail and title views once per inflated row so binds can reuse them.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView service_image;
        private TextView homam_title;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            service_image = itemView.findViewById(R.id.service_image);
            homam_title = itemView.findViewById(R.id.homam_title);

        }

        public final TextView getHomam_title() {
            return homam_title;
        }

        public final ImageView getService_image() {
            return service_image;
        }

        public final void setHomam_title(TextView homam_title) {
            this.homam_title = homam_title;
        }

        public final void setService_image(ImageView service_image) {
            this.service_image = service_image;
        }
    }
}
