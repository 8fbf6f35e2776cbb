/*
 * Shows video entries as thumbnail and title rows from homam_videoview. On a tap, it passes the
 * entry's videoUrl to the system in an ACTION_VIEW intent, so any installed app that handles that
 * URI can open it. It keeps no state beyond the list it is given.
 */
package com.brinoria.homam_services.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Gethomam_videogallery

import java.util.ArrayList

class Homam_Videogallery_adapter(
    val context: Context,
    private var imagelist: ArrayList<Homam_Gethomam_videogallery.Video>
) : RecyclerView.Adapter<Homam_Videogallery_adapter.ViewHolder>() {

    var preference: Homam_SharedPreference = Homam_SharedPreference()

    /**
     * Both child views are looked up once when the holder is created. The view must be non-null
     * because of the !!.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var service_image: ImageView = itemView.findViewById(R.id.service_image)
        var homam_title: TextView = itemView.findViewById(R.id.homam_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.homam_videoview, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Shows the placeholder until the thumbnail loads and caches the source and transformed
        // image on disk.
        Glide.with(context).load(imagelist[position].tumbnailImage)
            .placeholder(R.drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.service_image)
        holder.homam_title.text = imagelist[position].langTitle
        // The position is captured at bind time. Uri.parse does no validation, and if no activity
        // can handle the URI, startActivity throws ActivityNotFoundException.
        holder.itemView.setOnClickListener {
            println("==video url == " + imagelist[position].videoUrl)
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(imagelist[position].videoUrl)
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return imagelist.size
    }
}
