package qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally

import android.content.Intent
import android.view.View

/**
 * The cash tally's save button (kind 2): opens add_Activity with the counts typed for each note
 * (ext1 to ext9, 2000 down to 5) and coin (ext10 to ext13: 10, 5, 2, 1), where the tally gets its
 * title and is stored.
 */
class CashTallyActionListener(private val activity: Main_Cash1, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val b = activity.binding
        val counts = arrayOf(
            b.note2000Input, b.note1000Input, b.note500Input, b.note200Input, b.note100Input,
            b.note50Input, b.note20Input, b.note10Input, b.note5Input,
            b.coin10Input, b.coin5Input, b.coin2Input, b.coin1Input
        )
        val intent = Intent(activity, add_Activity::class.java)
        for (i in counts.indices) {
            intent.putExtra("ext" + (i + 1), counts[i].text.toString())
        }
        activity.startActivity(intent)
    }
}
