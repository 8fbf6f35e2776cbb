/*
 * Lists service contact numbers, one row per service, and opens the phone dialer with a row's
 * shown number when that row is tapped.
 */
package com.brinoria.homam_services.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Getmoreservice

class Homam_Popup_adapter(val context : Context,private val viewlist: ArrayList<Homam_Getmoreservice.Service>):
    RecyclerView.Adapter<Homam_Popup_adapter.ViewHolder>(){
    class ViewHolder(view: View):  RecyclerView.ViewHolder(view){
        /**
         * This is the row's only view, and the click handler later reads the number back from it.
         */
        var textView: TextView = itemView.findViewById(R.id.mobile)
    }

    /**
     * Holds the numbers of the most recently bound row whose mobile field contains commas, and is
     * replaced on each such bind.
     */
    var mobilenumbers: ArrayList<String> = arrayListOf()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pos = viewlist[position].mobile
        val content = SpannableString(pos)
        val span = UnderlineSpan()
        content.setSpan(span, 0, content.length, 0)
        // A field such as "A,B" is split into parts and the loop sets the text once per part, so
        // the row ends up showing only "B", without underline. A field with no comma is shown
        // whole and underlined.
        if (pos!!.contains(",")) {
            mobilenumbers = pos.split(",") as ArrayList<String>
            for (num in mobilenumbers) {
                holder.textView.text = num
            }
        }
        else{
            holder.textView.text = content
        }
        holder.itemView.setOnClickListener {

            // The number shown in the row goes into the tel: URI. ACTION_DIAL only fills in the dialer
            // and places no call, so no call permission is needed.
            val url = "tel:${holder.textView.text}"
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.homam_popuplang_dialogue, parent, false))
    }

    override fun getItemCount(): Int {
        return viewlist.size
    }

}
