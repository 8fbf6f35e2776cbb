/*
 * Reacts to text edits in one of two ways chosen by kind: with kind 0 each change clears the error
 * shown on the target AppCompatEditText, and with any other kind each finished edit builds a
 * JavaScript snippet from the target q_2's entries and loads it through its a member.
 */
package app.calendar.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import easypay.appinvoke.actions.q_2

class EditTextWatcher(val target: Any, val kind: Int) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        when (kind) {
        // Kind 0 does nothing here; its work happens in onTextChanged.
        0 -> Unit
        else -> {
                // The snippet is the functionStart entry of c, then d, then a clearing statement,
                // then the functionEnd entry of c.
                val actions = target as q_2
                // script that empties the first matched field of the page
                val js = StringBuilder(
                    "javascript:" + (actions.c["functionStart"] as String?) + actions.d +
                        "if(fields.length){fields[0].value='';};"
                )
                js.append(actions.c["functionEnd"])
                actions.a.loadUrl(js.toString())
            }

        }
    }

    /**
     * Every kind ignores the before-change callback, since onChangeStart does nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = onChangeStart(start, count, after, s)

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                (target as AppCompatEditText).error = null
            }

            else -> onChangeEnd(start, before, count, s)
        }
    }


    /**
     * Both helpers are empty, so neither callback that reaches them has any effect.
     */
    private fun onChangeStart(start: Int, before: Int, count: Int, s: CharSequence) = Unit

    private fun onChangeEnd(start: Int, before: Int, count: Int, s: CharSequence) = Unit
}
