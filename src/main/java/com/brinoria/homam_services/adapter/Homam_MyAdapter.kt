/*
 * Supplies an AdapterView with rows for a list of resolved activities, each showing the app's
 * icon, label and package name from homam_layout_share_app. getView inflates a row and looks up
 * its child views only when no convertView is given. A reused row gets its views from the
 * ViewHolder kept in its tag.
 */
package com.brinoria.homam_services.adapter

import com.brinoria.homam_services.R.id
import com.brinoria.homam_services.R.layout

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

class Homam_MyAdapter(
    var context: Context,
    var pm: PackageManager,
    var listApp: List<ResolveInfo>
) : BaseAdapter() {

    override fun getCount(): Int {
        return listApp.size
    }

    override fun getItem(position: Int): Any {
        return listApp[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var holder: ViewHolder? = null
        val rowView: View
        // The cast below works only because every row passed back as convertView was inflated here
        // and given a ViewHolder tag.
        if (convertView == null) {
            holder = ViewHolder()
            rowView = LayoutInflater.from(context).inflate(layout.homam_layout_share_app, parent, false)
            holder.ivLogo = rowView.findViewById<View>(id.iv_logo) as ImageView
            holder.tvAppName = rowView.findViewById<View>(id.tv_app_name) as TextView
            holder.tvPackageName = rowView.findViewById<View>(id.tv_app_package_name) as TextView
            rowView.tag = holder
        } else {
            rowView = convertView
            holder = rowView.tag as ViewHolder
        }

        val app = listApp[position]
        // The icon and label are loaded from the PackageManager on each call, including for reused
        // rows, so scrolling repeats those lookups.
        holder.ivLogo!!.setImageDrawable(app.loadIcon(pm))
        holder.tvAppName!!.text = app.loadLabel(pm)
        holder.tvPackageName!!.text = app.activityInfo.packageName
        return rowView
    }

    inner class ViewHolder {
        var ivLogo: ImageView? = null
        var tvAppName: TextView? = null
        var tvPackageName: TextView? = null
    }


}
