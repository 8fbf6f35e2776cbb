/*
 * Renders one list row per subtitle entry, filling each row from parallel arrays read at the same
 * position. Each getView call inflates a fresh card layout, sets three texts, toggles two markers
 * by integer flags, and attaches a MultiClickListener built from this adapter, the position and 5.
 */
package adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ledger.MultiClickListener
import qualetec.lanvomex.horoscope.calendar.R

/**
 * The row count comes from subTitle, so every array read in getView must be at least as long as
 * subTitle or indexing throws.
 */
class DetailListAdapter(
    val activity: Activity,
    val title: Array<out String?>,
    val subTitle: Array<out String?>,
    val date: Array<out String?>,
    val isNeed: IntArray,
    val showNeeded: IntArray,
    val codes: IntArray,
    val htmls: Array<out String?>,
) : ArrayAdapter<String?>(activity, R.layout.list_item_05, subTitle.asList()) {

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val inflater = activity.layoutInflater
        // The recycled view argument is ignored, so each row is inflated anew; with a null root
        // the attach flag has no effect.
        val rowView = inflater.inflate(R.layout.carview_item_03, null, true)

        val listTitle = rowView.findViewById<TextView>(R.id.list_title)
        val listSubtitle = rowView.findViewById<TextView>(R.id.itemSubTitle)
        val listDate = rowView.findViewById<TextView>(R.id.date)
        val listShow = rowView.findViewById<TextView>(R.id.is_Show_text)
        val imageView = rowView.findViewById<ImageView>(R.id.need_status)
        val card = rowView.findViewById<CardView>(R.id.list_card)

        listTitle.text = title[position]
        listSubtitle.text = subTitle[position]
        listDate.text = date[position]

        // A showNeeded of 2 shows the text and any other value hides it; below, an isNeed of 0
        // hides the image and any nonzero value shows it.
        if (showNeeded[position] == 2) {
            listShow.visibility = View.VISIBLE
        } else {
            listShow.visibility = View.GONE
        }

        if (isNeed[position] == 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
        }

        card.setOnClickListener(MultiClickListener(this, position, 5))
        return rowView
    }
}
