package com.brinoria.homam_services.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.R.drawable
import com.brinoria.homam_services.R.id
import com.brinoria.homam_services.R.layout
import com.brinoria.homam_services.model.Homam_GetLang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

/**
 * Shows the languages as tappable cards. Tapping one stores its id under "language" and closes the
 * host, so context must be an Activity.
 */
class Homam_Chooselang_adapter(
    private val context: Context, private val langlist: ArrayList<Homam_GetLang>,
    private var preference: Homam_SharedPreference
) : RecyclerView.Adapter<Homam_Chooselang_adapter.ViewHolder>() {

    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var textView: TextView = itemView.findViewById(id.lang_text)
        var cardview: CardView = itemView.findViewById(id.lang_card)
        var image: ImageView = itemView.findViewById(id.lang_img1)
    }

    override fun onBindViewHolder(holder: Homam_Chooselang_adapter.ViewHolder, position: Int) {

        holder.textView.text = langlist[position].language
        Glide.with(context).load(langlist[position].langImage)
            .placeholder(drawable.homam_languageletter).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image)

        // Highlights the card whose id matches the stored "language" value. The else branch resets
        // the colours because a recycled holder keeps the previous row's colours.
        if (langlist[position].id == preference.getString(context, "language")) {
            holder.cardview.setCardBackgroundColor(Color.parseColor("#F55F36"))
            holder.textView.setTextColor(Color.WHITE)
        } else {
            holder.cardview.setCardBackgroundColor(Color.WHITE)
            holder.textView.setTextColor(Color.BLACK)
        }
        // Returns RESULT_OK with an empty Intent, so the caller has to read the choice back from
        // the "language" preference. The cast throws ClassCastException if context is not an
        // Activity.
        holder.itemView.setOnClickListener { view -> handleItemClick(this, position, view) }
    }

    companion object {
        @JvmStatic
        fun handleItemClick(adapter: Homam_Chooselang_adapter, position: Int, view: View?) {
            val context = adapter.context
            val lang_id =
                adapter.preference.putString(context, "language",adapter.langlist[position].id)
            println("--lang_id$lang_id")
            val intent = Intent()
            adapter.preference.putString(context,"language",adapter.langlist[position].id)
            (context as Activity).setResult(Activity.RESULT_OK, intent)
            context.finish()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout.homam_choose_lang_items, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return langlist.size
    }

    companion object {
        /** A language card's tap: stores its id under "language" and closes the host with RESULT_OK. */
        @JvmStatic
        fun handleItemClick(adapter: Homam_Chooselang_adapter, position: Int, view: View?) {
            with(adapter) {
                val lang_id =
                    preference.putString(context, "language",langlist[position].id)
                println("--lang_id$lang_id")
                val intent = Intent()
                preference.putString(context,"language",langlist[position].id)
                (context as Activity).setResult(Activity.RESULT_OK, intent)
                context.finish()
            }
        }
    }
}
