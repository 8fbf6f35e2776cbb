/*
 * Binds Homam_GetHome.Service entries to rows of homam_service_items, showing a price or price
 * range, a thumbnail, dates, titles, place and a favourite icon. The favourite state has two
 * sources. When the stored "user_id" preference is non-empty, the item's check field decides the
 * icon, and a tap is passed to the host through fav_adapterclick. When it is empty, the local
 * homam_db Favorite table is read and toggled here. The database handle in mydb is opened during
 * binding and reused by the favourite tap handler, so a row must be bound before its icon can be
 * tapped.
 */
package com.brinoria.homam_services.adapter

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.homam_services.Homam_Adapter_Interface
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.activity.Homam_Services_search
import com.brinoria.homam_services.model.Homam_GetHome

import java.util.ArrayList

class Homam_Service_adapter(
    val context: Context,
    private var service_list: ArrayList<Homam_GetHome.Service>
) : RecyclerView.Adapter<Homam_Service_adapter.ViewHolder>() {
    var preference: Homam_SharedPreference = Homam_SharedPreference()
    var adapterInterface: Homam_Adapter_Interface
    /**
     * Null until the first bind. Because the favourite handler dereferences it with !!, it depends
     * on onBindViewHolder having run first.
     */
    var mydb: SQLiteDatabase? = null

    /**
     * Looks up every child view once per holder. The view passed in must be non-null, which the !!
     * enforces. event_date reads R.id.closeddate, while eventdate reads R.id.eventdate.
     */
    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var minamount: TextView
        var maxamount: TextView
        var service_image: ImageView
        var event_date: TextView
        var service_txt: TextView
        var cardview: TextView
        var split: TextView
        var favourite: ImageView
        var eng_service_txt: TextView
        var eventdate: TextView
        var location_area: TextView

        init {
            minamount = itemView.findViewById(R.id.minamount)
            maxamount = itemView.findViewById(R.id.maxamount)
            service_image = itemView.findViewById(R.id.service_image)
            event_date = itemView.findViewById(R.id.closeddate)
            service_txt = itemView.findViewById(R.id.service_txt)
            eng_service_txt = itemView.findViewById(R.id.eng_service_txt)
            cardview = itemView.findViewById(R.id.view_more)
            split = itemView.findViewById(R.id.split)
            favourite = itemView.findViewById(R.id.favourite_flaot)
            eventdate = itemView.findViewById(R.id.eventdate)
            location_area = itemView.findViewById(R.id.location_area)
        }
    }

    init {
        // The 'as' cast throws ClassCastException at construction if the context does not
        // implement Homam_Adapter_Interface.
        adapterInterface = context as Homam_Adapter_Interface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.homam_service_items, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Opens or creates the private homam_db only when there is no handle yet or the previous
        // one was closed, so later binds reuse the same handle.
        if (mydb?.isOpen != true) mydb = context.openOrCreateDatabase("homam_db", Context.MODE_PRIVATE, null)

        holder.minamount.text = "\u20b9" + service_list[position].minAmount
        holder.maxamount.text =
            "\u20b9" + service_list[position].maxAmount

        // Equal amounts, for example 500 and 500, show only the max label as ₹500. Different
        // amounts, for example 500 and 1000, show min, split and max.
        if (service_list[position].minAmount == service_list[position].maxAmount) {
            holder.minamount.visibility = View.GONE
            holder.split.visibility = View.GONE
            holder.maxamount.visibility = View.VISIBLE
        } else {
            holder.minamount.visibility = View.VISIBLE
            holder.split.visibility = View.VISIBLE
            holder.maxamount.visibility = View.VISIBLE
        }
        // Shows the placeholder until the thumbnail arrives and caches both the source and the
        // transformed image on disk.
        Glide.with(context).load(service_list[position].tumbnailImage)
            .placeholder(R.drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.service_image)
        // Concatenating with "" renders a null field as the text "null" rather than leaving the
        // view empty.
        holder.event_date.text = "" + service_list[position].closedDate

        holder.service_txt.text = "" + service_list[position].langTitle
        holder.eventdate.text = "" + service_list[position].homamDate
        holder.eng_service_txt.text = "(" + service_list[position].services + ")"
        holder.location_area.text = service_list[position].place
        // The position is captured when the row is bound, and the tap is routed to the
        // three-argument handler with this adapter.
        holder.itemView.setOnClickListener { view -> handleItemClick(this, position, view) }

        // Check user favorites
        if (preference.getString(context, "user_id") != "") {
            println("check fav " + preference.getString(context, "user_id"))
            // Only the exact string "1" counts as favourited, and any other value shows the empty
            // icon.
            if (service_list[position].check == "1") {
                holder.favourite.setBackgroundResource(R.drawable.homam_after_fav)
            } else {
                holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav)
            }
        } else {
            // For users without an id, favourites live only in the local table. Zero matching rows
            // means not favourited, and one or more rows mean favourited.
            val cursor = mydb!!.rawQuery(
                "select *from Favorite where serviceid= ?",
                arrayOf(service_list[position].sid.toString())
            )
            cursor.moveToFirst()
            if (cursor.count == 0) {
                holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav)
            } else {
                holder.favourite.setBackgroundResource(R.drawable.homam_after_fav)
            }
            cursor.close()
        }

        // Set favorite click listener
        holder.favourite.tag = service_list[position].sid
        // Icon taps use the four-argument overload, which also needs the holder so it can change
        // the icon directly.
        holder.favourite.setOnClickListener { view -> handleItemClick(this, position, holder, view) }
    }

    override fun getItemCount(): Int {
        return service_list.size
    }
    companion object {
        /** A row tap: opens the service through the adapter's interface. */
        @JvmStatic
        fun handleItemClick(adapter: Homam_Service_adapter, position: Int, view: View) {
            with(adapter) {
                    // With no network the host is never called, and only a short toast appears.
                    if (Homam_Utils.isNetworkAvailable(context)) {
                        // Hands the host the four identifying fields of the tapped service.
                        adapterInterface.adapterclick(
                            service_list[position].sid,
                            service_list[position].language,
                            service_list[position].langTitle,
                            service_list[position].languageName
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "Check your internet connection",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }
        }

        /** The favourite icon's tap on the row [holder] shows. */
        @JvmStatic
        fun handleItemClick(adapter: Homam_Service_adapter, position: Int, holder: ViewHolder, view: View) {
            with(adapter) {
                    // Set before either branch, so every favourite tap raises this shared static
                    // flag.
                    Homam_Services_search.check_fav = 1
                    if (preference.getString(
                            context,
                            "user_id"
                        ) == ""
                    ) {
                        val sid = service_list[position].sid
                        val cursor = mydb!!.rawQuery(
                            "select *from Favorite where serviceid =?",
                            arrayOf(sid.toString())
                        )
                        // The cursor's count is read without moving it. No row means the service
                        // is added and the icon is filled; any existing rows are all deleted and
                        // the icon is reset.
                        if (cursor.count == 0) {
                            holder.favourite.setBackgroundResource(R.drawable.homam_after_fav)
                            val insertFav =
                                "INSERT INTO Favorite (serviceid)VALUES (?)"
                            // The sid is stored as a string, matching the string argument used in
                            // the lookups.
                            mydb!!.execSQL(insertFav, arrayOf<Any>(sid.toString()))
                            Toast.makeText(
                                context,
                                "Added to favourite",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                            mydb!!.execSQL("delete from Favorite where serviceid=?", arrayOf<Any>(sid.toString()))
                            Toast.makeText(
                                context,
                                "Removed from favourite",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        cursor.close()
                    } else {
                        // For users with an id, the icon is redrawn from the item's current check
                        // value. The actual change is left to the host, which receives the sid and
                        // the icon view.
                        if (service_list[position].check == "1") {
                            holder.favourite.setBackgroundResource(R.drawable.homam_after_fav)
                        } else {
                            holder.favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                        }
                        adapterInterface.fav_adapterclick(
                            service_list[position].sid,
                            holder.favourite
                        )
                    }
            }
        }
    }
}
