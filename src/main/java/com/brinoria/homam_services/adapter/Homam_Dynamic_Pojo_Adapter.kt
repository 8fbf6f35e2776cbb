/*
 * Shows a list of hash maps in a RecyclerView, one row per map, with each row inflated from
 * homam_dynamic_pojo_list_item. Binding writes each map's keys and values to standard output and
 * puts nothing into the row's views.
 */
package com.brinoria.homam_services.adapter

import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.R.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class Homam_Dynamic_Pojo_Adapter(
    val context: Context,
    private val listof_familydetail: ArrayList<HashMap<Any?, Any?>>
) :
    RecyclerView.Adapter<Homam_Dynamic_Pojo_Adapter.ViewHolder>() {

    var sharedPreference = Homam_SharedPreference()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hashmap: HashMap<Any?, Any?> = listof_familydetail[position]
        for ((key, value) in hashmap) {
            println("---keys : $key")
            println("---values : $value")
        }
        hashmap.keys
        hashmap.values

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout.homam_dynamic_pojo_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listof_familydetail.size
    }


    /**
     * Holds no view references, so each row shows only what the inflated layout itself contains.
     * The view passed in must not be null.
     */
    class ViewHolder(v: View?) : RecyclerView.ViewHolder(v!!) {

    }
}
