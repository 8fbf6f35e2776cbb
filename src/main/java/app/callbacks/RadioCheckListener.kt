/*
 * In mode 0, shows the target EditText only while R.id.other is checked and hides it with GONE
 * otherwise; other modes do nothing.
 */
package app.callbacks

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import qualetec.lanvomex.horoscope.calendar.R

class RadioCheckListener(private val target: KeyEvent.Callback?,private val mode: Int):
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(mode){
            0->{
                // target must be an EditText; a null target passes this cast and then throws at
                // the !! below.
                val fess = target as EditText?
                when (checkedId) {
                    R.id.other -> {
                        fess!!.visibility = View.VISIBLE
                    }
                    else -> {
                        fess!!.visibility = View.GONE
                    }
                }
            }
        }
    }
}
