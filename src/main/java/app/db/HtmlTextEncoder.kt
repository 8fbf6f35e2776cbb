package app.db

import android.text.TextUtils

/**
 * Encodes the characters that HTML gives a meaning to (&, <, >, quotes) as entities, so the shared
 * notification text reads the same wherever it is shown as HTML.
 */
class HtmlTextEncoder {
    fun encode(text: String): String = TextUtils.htmlEncode(text)
}
