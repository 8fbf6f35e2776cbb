/*
 * Lists homam services as cards showing a price range, banner, dates, place and titles, each with
 * a favourite toggle. Favourite state has two sources, chosen by whether the "user_id" preference
 * is an empty string. When it is, the local SQLite table Favorite, keyed by serviceid, is read at
 * bind time and changed directly on tap. Otherwise the service's own check field decides the icon,
 * and taps are handed to the host through Homam_Favourite_interfce, which also receives card taps
 * through favouriteclick.
 */
package com.brinoria.homam_services.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.R.drawable
import com.brinoria.homam_services.R.id
import com.brinoria.homam_services.R.layout
import com.brinoria.homam_services.activity.Homam_Favourite_homamservice
import com.brinoria.homam_services.model.Homam_GetHome
import com.brinoria.homam_services.retrofit.Homam_Favourite_interfce

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class Homam_Favourite_adapter(
    val context: Context,
    var service_list: ArrayList<Homam_GetHome.Service>,
    var mydb: SQLiteDatabase
) : RecyclerView.Adapter<Homam_Favourite_adapter.ViewHolder>() {
    var preference: Homam_SharedPreference = Homam_SharedPreference()

    /**
     * Set once in init from the context, so a context that does not implement
     * Homam_Favourite_interfce makes construction fail with ClassCastException.
     */
    var adapterInterface: Homam_Favourite_interfce

    init {
        adapterInterface = context as Homam_Favourite_interfce

    }

    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var minamount: TextView = itemView.findViewById(id.minamount)
        var maxamount: TextView = itemView.findViewById(id.maxamount)
        var service_image: ImageView = itemView.findViewById(id.service_image)
        var event_date: TextView = itemView.findViewById(id.closeddate)
        var service_txt: TextView = itemView.findViewById(id.service_txt)
        var cardview: TextView = itemView.findViewById(id.view_more)
        var split: TextView = itemView.findViewById(id.split)
        var favourite: ImageView = itemView.findViewById(id.favourite_flaot)
        var eng_service_txt: TextView = itemView.findViewById(id.eng_service_txt)
        var eventdate: TextView = itemView.findViewById(id.eventdate)
        var location_area: TextView = itemView.findViewById(id.location_area)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.minamount.text = "₹" + service_list[position].minAmount
        holder.maxamount.text = "₹" + service_list[position].maxAmount
        // Equal amounts collapse to one price. With min and max both 500, only "₹500" shows; with
        // 300 and 500, "₹300", the split view and "₹500" all show.
        if (service_list[position].minAmount == service_list[position].maxAmount) {
            holder.minamount.visibility = View.GONE
            holder.split.visibility = View.GONE
            holder.maxamount.visibility = View.VISIBLE
        } else {
            holder.minamount.visibility = View.VISIBLE
            holder.split.visibility = View.VISIBLE
            holder.maxamount.visibility = View.VISIBLE
        }

        Glide.with(context).load(service_list[position].bannerImage)
            .placeholder(drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.service_image)

        // Concatenating onto a string literal turns each field into text, so a null field shows as
        // the word null instead of failing.
        holder.event_date.text = "" + service_list[position].closedDate
        holder.service_txt.text = "" + service_list[position].langTitle
        holder.eventdate.text = "" + service_list[position].homamDate
        holder.location_area.text = "" + service_list[position].place
        holder.eng_service_txt.text = "(" + service_list[position].services + ")"

        holder.itemView.setOnClickListener {
            onItemClick(
                this,
                position,
                it
            )
        }


        // The icon is set in every branch on every bind because holders are recycled. Otherwise a
        // row could show a previous row's icon.
        if (preference.getString(context,"user_id") != ""){

            println("check fav ${preference.getString(context,"user_id")}")
            // A check of "1" shows homam_after_fav, and any other value shows homam_icon_fav.
            if (service_list[position].check.equals("1")){
                holder.favourite.setBackgroundResource(drawable.homam_after_fav)
            }else{
                holder.favourite.setBackgroundResource(drawable.homam_icon_fav)
            }
        }else{
            // Counts the Favorite rows for this service id. Zero shows homam_icon_fav and one or
            // more shows homam_after_fav; the cursor is closed before the icon is chosen.
            val cursor = mydb.rawQuery("select *from Favorite where serviceid=?", arrayOf(service_list[position].sid.toString()))
            cursor.moveToFirst()
            val count = cursor.count
            cursor.close()
            if (count == 0) {
                holder.favourite.setBackgroundResource(drawable.homam_icon_fav)
            }
            else{
                holder.favourite.setBackgroundResource(drawable.homam_after_fav)
            }

        }

        // The service id is captured at bind time for the favourite click
        val sid = service_list[position].sid
        // The id is also stored as the icon's tag, but the click below uses the captured sid, not
        // the tag.
        holder.favourite.setTag(service_list[position].sid)
        holder.favourite.setOnClickListener {
            onFavouriteClick(
                this,
                sid,
                holder,
                position,
                it
            )
        }
        }


    companion object{
        @JvmStatic
        fun onItemClick(adapter: Homam_Favourite_adapter, position: Int, holder: View) {
            // Hands the tapped service's id, language and langTitle to the host.
            adapter.adapterInterface.favouriteclick(adapter.service_list[position].sid,adapter.service_list[position].language,adapter.service_list[position].langTitle)
        }

        @JvmStatic
        fun onFavouriteClick(
            adapter: Homam_Favourite_adapter,
            selectId: String?,
            holder: ViewHolder,
            position: Int,
            view: View?) {
            // Sets the static flag on Homam_Favourite_homamservice before either branch runs, so
            // every favourite tap raises it.
            Homam_Favourite_homamservice.check_fav_list = 1
            if (adapter.preference.getString(
                    adapter.context, "user_id"
                ) == ""
            ) {
                // Toggles the entry. An existing row is deleted and the icon becomes
                // homam_icon_fav; a missing row is inserted and the icon becomes homam_after_fav.
                // Each case shows a toast.
                val cursor = adapter.mydb.rawQuery(
                    "SELECT serviceid FROM Favorite WHERE serviceid=?",
                    arrayOf(selectId.toString())
                )
                val selCount = cursor.count
                cursor.close()
                if (selCount != 0) {
                    holder.favourite.setBackgroundResource(drawable.homam_icon_fav)
                    adapter.mydb.execSQL("delete from Favorite where serviceid=?", arrayOf(selectId.toString()))
                    Toast.makeText(adapter.context, "Removed from your favourite", Toast.LENGTH_SHORT).show()
                } else {
                    holder.favourite.setBackgroundResource(drawable.homam_after_fav)
                    adapter.mydb.execSQL(
                        "INSERT INTO Favorite " +
                                "(serviceid)" +
                                "VALUES " +
                                "(?)",
                        arrayOf(selectId.toString())
                    )
                    Toast.makeText(adapter.context, "Added to your favourite", Toast.LENGTH_SHORT).show()
                }
            } else {
                // This branch does not flip the icon. It redraws the icon from the check value as
                // last bound and leaves the change to send_favourite on the host, which gets the
                // id and position.
                if (adapter.service_list[position].check.equals("1")) {
                    holder.favourite.setBackgroundResource(drawable.homam_after_fav)
                } else {
                    holder.favourite.setBackgroundResource(drawable.homam_icon_fav)
                }
                adapter.adapterInterface.send_favourite(adapter.service_list[position].sid,position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(layout.homam_service_items, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return service_list.size
    }


}
