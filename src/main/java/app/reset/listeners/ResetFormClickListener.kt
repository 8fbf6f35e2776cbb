/*
 * Resets an age-difference form on click by hiding every result view, including the two result
 * layouts held by the age_diff screen, emptying all six date fields and moving focus to the first
 * one.
 */
package app.reset.listeners

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff

class ResetFormClickListener (
    val resultImage: ImageView,
    val resultText: TextView,
    val resultCard: CardView,
    val ageDiff: age_diff,
    val stDobYear: EditText,
    val stDobDate: EditText,
    val stDobMonths: EditText,
    val edToYear: EditText,
    val edToDate: EditText,
    val edToMonths: EditText
) : View.OnClickListener {

    override fun onClick(v: View?) {
        resultImage.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);
        resultCard.setVisibility(View.GONE);
        // Both layouts are nullable on ageDiff, and the !! makes a click throw if either is still
        // null.
        ageDiff.secondResultLayout!!.setVisibility(View.GONE);
        ageDiff.firstResultLayout!!.setVisibility(View.GONE);
        stDobYear.setText("");
        stDobDate.setText("");
        stDobMonths.setText("");
        edToYear.setText("");
        edToDate.setText("");
        edToMonths.setText("");
        // Focus returns to the starting year field so entry restarts there.
        stDobYear.requestFocus()
    }

}
