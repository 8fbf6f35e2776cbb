/*
 * Feeds a grid or list with one white-text row per color string in the array. A row is inflated
 * only when no recycled view is passed in, and a recycled view only has its label replaced.
 * getItem and getItemId return fixed values, so callers get nothing back per position.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import qualetec.lanvomex.horoscope.calendar.R

class ColorGridAdapter(val context: FragmentActivity, val colors: Array<String>) : BaseAdapter() {
    override fun getCount(): Int {
        return colors.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var grid: View
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        if (convertView == null) {
            grid = View(context)
            grid = inflater!!.inflate(R.layout.color_custom_dialog_list_item, null)
            val textView = grid.findViewById<View>(R.id.color_textview) as TextView
            textView.setTextColor(Color.WHITE)
            textView.text = colors[position]
            // The background comes from the color string stored under color_codee in the private
            // pref file, and Color.parseColor throws on text it cannot parse. Recycled rows keep
            // the background they got when first inflated.
            val tt1 = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
            val clrCode = tt1.getString("color_codee", "")
            val mColor = Color.parseColor(clrCode)
            textView.setBackgroundColor(mColor)
            grid.isClickable = false
        } else {
            grid = convertView
            (grid.findViewById<View>(R.id.color_textview) as TextView).text = colors[position]
        }
        return grid
    }

}
