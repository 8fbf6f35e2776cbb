/*
 * Shows homam images in a RecyclerView, loading each URL with Glide, and opens Homamimages_View
 * when an image is tapped. Before launching, the tap stores the image URL, its service and its
 * list index in shared preferences under fixed keys.
 */
package com.brinoria.homam_services.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.R
import com.brinoria.homam_services.activity.Homamimages_View
import com.brinoria.homam_services.model.Homam_Gethomam_images

class Homam_Photogalary_adapter(
    val context: Context,
    private var imagelist: ArrayList<Homam_Gethomam_images.Image>
) : RecyclerView.Adapter<Homam_Photogalary_adapter.ViewHolder>() {
    var preference = Homam_SharedPreference()
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var service_image: ImageView = itemView.findViewById(R.id.service_image)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The placeholder drawable shows until the image loads, and DiskCacheStrategy.ALL keeps
        // both the fetched and the resized image on disk for later binds.
        Glide.with(context).load(imagelist[position].imageUrl)
            .placeholder(R.drawable.homam_languageletter)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.service_image)
        holder.itemView.setOnClickListener {
            val intent = Intent(context, Homamimages_View::class.java)
            // All three values are written before startActivity, so they are already saved when
            // the new screen opens.
            preference.putString(context,"img_position", imagelist[position].imageUrl)
            preference.putString(context,"servicepos", imagelist[position].service)
            preference.putInt(context,"position", position)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.homam_photoview, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return imagelist.size
    }

}
