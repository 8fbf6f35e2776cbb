/*
 * Binds a list of live homam bookings to cards in a RecyclerView. Each row shows the entry's
 * title, name, end date, language and WhatsApp number, hides the status, retry and edit controls,
 * and shows the video link row only when a URL is present. Tapping a row when a network is
 * available saves the entry's post, mobile, user and service ids to shared preferences, then opens
 * Homam_View_Completetrans with the invoice PDF as an extra. Tapping the link opens the URL
 * through an ACTION_VIEW intent. Without a network, both taps show a toast instead.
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
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.activity.Homam_View_Completetrans
import com.brinoria.homam_services.model.Homam_Getlive_homam
import app.helpers.DispatchHelper

/**
 * Keeps the caller's ArrayList by reference, so item count and bound data follow that list;
 * changes to it need the usual RecyclerView notify calls before they show up.
 */
class HomamUpAndLiveAdapter(private val context: Context, private val livehomamlist: ArrayList<Homam_Getlive_homam.LiveHomam>) : RecyclerView.Adapter<HomamUpAndLiveAdapter.ViewHolder>() {
    /**
     * One preferences helper is shared by all rows, and each call supplies the context.
     */
    var prefs = Homam_SharedPreference()
    /**
     * Looks up the row's thirteen views once, when the holder is created, so rebinding a recycled
     * row only sets their content.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name : TextView
        var servicename : TextView
        var eventdate : TextView
        var language : TextView
        var mobilenumber : TextView
        var retrypaymentbutton : CardView
        var editimg : CardView
        var failuretext : TextView
        var failure : CardView
        var stauslay : LinearLayout
        var fullview : CardView
        var urllay : LinearLayout
        var videourl : TextView
        init {
             name = itemView.findViewById(R.id.names)
             servicename = itemView.findViewById(R.id.servicename)
             eventdate = itemView.findViewById(R.id.eventdate)
             language = itemView.findViewById(R.id.language)
             mobilenumber = itemView.findViewById(R.id.mobilenumber)
             retrypaymentbutton = itemView.findViewById(R.id.retrypaymentbutton)
             editimg = itemView.findViewById(R.id.editimg)
             failuretext = itemView.findViewById(R.id.failuretext)
             failure = itemView.findViewById(R.id.failure)
             stauslay = itemView.findViewById(R.id.stauslay)
             fullview = itemView.findViewById(R.id.fullview)
             urllay = itemView.findViewById(R.id.urllay)
             videourl = itemView.findViewById(R.id.videourl)
        }
    }
    @Override override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row layout parameters suited to the list.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.homam_account_list, parent, false)
        return ViewHolder(view)
    }
    @Override override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Every text field is overwritten on each bind, so a recycled row keeps none of an earlier
        // item's values.
        holder.servicename.text = livehomamlist[position]!!.langTitle
        holder.name.text = livehomamlist[position]!!.name
        println(DispatchHelper.concatTwo("service tilename : ", livehomamlist[position]!!.langTitle))
        holder.eventdate.text = livehomamlist[position]!!.endDate
        holder.language.text = livehomamlist[position]!!.languageName
        holder.mobilenumber.text = livehomamlist[position]!!.waMobile

        // These are fixed on every bind: rows in this list never show the status area, retry
        // button or edit control, and always show the full card.
        holder.stauslay.visibility = View.GONE
        holder.retrypaymentbutton.visibility = View.GONE
        holder.editimg.visibility = View.GONE
        holder.fullview.visibility = View.VISIBLE

        // The video link row appears only for a non-null, non-empty videoUrl. The else branch
        // resets it, so a recycled row never shows a previous item's link.
        if (!livehomamlist[position].videoUrl.isNullOrEmpty()){
            holder.urllay.visibility = View.VISIBLE
            val spannableString = SpannableString(livehomamlist[position].videoUrl)
            // The underline spans the whole string, for example 0 to 30 for a 30-character URL, so
            // the link reads as tappable.
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
            holder.videourl.text = spannableString
        }else{
            holder.urllay.visibility = View.GONE
        }

        // The listener looks up the entry at the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            if (Homam_Utils.isNetworkAvailable(context)){
                val intent = Intent(context,Homam_View_Completetrans::class.java)
                intent.putExtra("activity_from", "complete_trans")
                intent.putExtra("invoicepdf", livehomamlist[position]!!.invoicePdf)
                // These four values go to shared preferences under fixed keys rather than into the
                // intent, and all are written before startActivity is called.
                prefs.putString(context, "postid", livehomamlist[position]!!.postId)
                prefs.putString(context, "mobilenumber", livehomamlist[position]!!.waMobile)
                prefs.putString(context, "usersid", livehomamlist[position]!!.userId)
                prefs.putString(context, "service", livehomamlist[position]!!.serviceId)
                context.startActivity(intent)

            }else{
                Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }
        holder.videourl.setOnClickListener {
            if (Homam_Utils.isNetworkAvailable(context)){
                // The stored string is parsed as-is, and the system picks an app that can view it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(livehomamlist[position].videoUrl))
                context.startActivity(intent)
            }else{
                Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show()
            }
        }
    }
    @Override override fun getItemCount(): Int {
        return livehomamlist.size
    }
}
