/*
 * Routes an incoming VIEW link to a screen of the app and copies tracking values from the link
 * into the preference store. onCreate strips the link's prefix. If the rest points at
 * single_view.php?id, it splits that on '&', reads the id, c, s, m and lang values, stores
 * non-blank c, s and m under USER_CAMPAIGN, USER_SOURCE and USER_MEDIUM, fills 'language' if it is
 * still blank, and opens Homam_View_more with the id. Other links open Homam_Home_screen, or
 * Homam_Privacy_policy for https pages on the site's host. openProducts repeats the same parsing
 * for a URL string handed in by another activity, and the activity keeps itself in
 * Homam_Utils.homamOpenedActivities from onCreate until onDestroy.
 */
package com.brinoria.homam_services.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.support.Homam_Privacy_policy
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Every branch that handles a VIEW link starts another activity and then calls finish(), so this
 * screen is never left showing after a link is handled. When the action is not VIEW or the intent
 * has no data, onCreate stops after registering and the activity stays open.
 */
class Homam_Deep_link : AppCompatActivity() {

    /**
     * Set in onCreate before any parsing, and used by every branch of it; openProducts runs
     * without an instance and makes its own helper instead of this field.
     */
    lateinit var preference: Homam_SharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // dataString is null exactly when intent.data is null, so once the VIEW check below
        // passes, data1 is non-null and its toString() is the text that every later match and
        // strip works on.
        val action: String? = intent.action
        val data: String? = intent.dataString
        val data1 = intent.data

        println("== homam: $data1")

        // Track homam deep link activity
        Homam_Utils.homamOpenedActivities.add(this@Homam_Deep_link)

        preference = Homam_SharedPreference()

        Homam_Utils.insertValues(this@Homam_Deep_link)

        if (Intent.ACTION_VIEW == action && data != null) {

            var id: String
            var c: String
            var m: String
            var s: String
            var get_lang_id: String

            // Both branches compile the prefix as a regular expression, so each '.' in it matches
            // any character, and replaceAll deletes every match anywhere in the link, not only a
            // leading one.
            val value = if (data1.toString().contains("https://www.diyahomam.in/")) {
                val pattern = Pattern.compile("https://diyahomam.in/")
                pattern.matcher(data1.toString()).replaceAll("")
            } else {
                val pattern = Pattern.compile("diyahomam://diyahomam/")
                pattern.matcher(data1.toString()).replaceAll("")
            }
            println("== diya : $value")

            // Only a link whose remaining text holds 'single_view.php?id' is parsed for
            // parameters; everything else falls to the routing in the else branch, which checks
            // value and the unstripped data1 again.
            if (value.contains("single_view.php?id")) {

                if (value.isNotEmpty()) {

                    // Splits on '&' only, with no percent-decoding, so each value is stored and
                    // passed on exactly as it is written in the link, and a raw '&' inside a value
                    // cuts it at that point.
                    val res: List<String> = value.split("&".toRegex())
                    val res1 = res.toTypedArray()

                    // Every value starts empty, so a link that lacks a parameter still passes an
                    // empty string to the extras and logs below instead of an unset variable.
                    id = ""
                    c = ""
                    s = ""
                    m = ""
                    get_lang_id = ""

                    // Each piece goes to the first branch whose marker it contains, tested in the
                    // order single_view.php?id, c=, lang=, s=, m=; a piece with none of them is
                    // ignored. When the same marker appears in two pieces the later one wins for
                    // the local value and, if non-blank, also overwrites the stored preference.
                    for (item in res1) {
                        println("== diya url : $item")

                        // For the example link the pieces 'single_view.php?id=42', 'c=spring',
                        // 's=mail', 'm=push' and 'lang=2' give id 42, c spring, s mail, m push and
                        // lang 2.
                        if (item.contains("single_view.php?id")) {

                            // If the piece has "single_view.php?id" without the "=", indexOf
                            // returns -1 and the id is left empty.
                            val value1 = item.indexOf("id=").let { if (it < 0) "" else item.substring(it) }

                            // Hand-written trim: it skips characters at or below U+0020 from the
                            // front, then from the back, and keeps the range first..last. On an
                            // empty or all-blank string first passes last and the kept range is
                            // empty. The same loop recurs throughout this file with only its
                            // variable names changed.
                            var first = 0
                            var last = value1.length - 1
                            var leadingSpaceDone = false
                            while (first <= last) {
                                val chStart = value1[if (!leadingSpaceDone) first else last]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone) {
                                    if (isSpace) first++ else leadingSpaceDone = true
                                } else {
                                    if (isSpace) last-- else break
                                }
                            }
                            val subSequence1 = value1.subSequence(first, last + 1)

                            var first1 = 0
                            var last1 = subSequence1.length - 1
                            var leadingSpaceDone1 = false
                            while (first1 <= last1) {
                                val chStart = subSequence1[if (!leadingSpaceDone1) first1 else last1]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone1) {
                                    if (isSpace) first1++ else leadingSpaceDone1 = true
                                } else {
                                    if (isSpace) last1-- else break
                                }
                            }
                            val subSequence2 = subSequence1.subSequence(first1, last1 + 1)

                            // 'id=42' becomes '42'. Every 'id=' in the piece is removed, so any
                            // later 'id=' in the same piece is deleted as well rather than ending
                            // the value.
                            val m3: Matcher = Pattern.compile("id=").matcher(subSequence2)
                            id = m3.replaceAll("")

                        } else if (item.contains("c=")) {

                            // A piece reaching here holds 'c=' but not the product marker;
                            // 'c=spring' trims to itself and removing every 'c=' leaves 'spring'.
                            var first = 0
                            var last = item.length - 1
                            var leadingSpaceDone = false
                            while (first <= last) {
                                val chStart = item[if (!leadingSpaceDone) first else last]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone) {
                                    if (isSpace) first++ else leadingSpaceDone = true
                                } else {
                                    if (isSpace) last-- else break
                                }
                            }
                            val subSequence1 = item.subSequence(first, last + 1)

                            val m3: Matcher = Pattern.compile("c=").matcher(subSequence1)
                            c = m3.replaceAll("")

                            // The trimmed copy of c is used only for the blank test below; the
                            // value stored and passed on is c as it stands.
                            var first3 = 0
                            var last3 = c.length - 1
                            var leadingSpaceDone3 = false
                            while (first3 <= last3) {
                                val chStart = c[if (!leadingSpaceDone3) first3 else last3]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone3) {
                                    if (isSpace) first3++ else leadingSpaceDone3 = true
                                } else {
                                    if (isSpace) last3-- else break
                                }
                            }
                            // A blank campaign leaves any USER_CAMPAIGN stored by an earlier link
                            // in place rather than clearing it.
                            if (c.subSequence(first3, last3 + 1).toString().isNotEmpty()) {
                                preference.putString(this@Homam_Deep_link, "USER_CAMPAIGN", c)
                            }

                        } else if (item.contains("lang=")) {

                            // lang is only kept locally in this loop; it reaches the preference
                            // store after the loop, and only when 'language' is still blank.
                            var first = 0
                            var last = item.length - 1
                            var leadingSpaceDone = false
                            while (first <= last) {
                                val chStart = item[if (!leadingSpaceDone) first else last]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone) {
                                    if (isSpace) first++ else leadingSpaceDone = true
                                } else {
                                    if (isSpace) last-- else break
                                }
                            }
                            val subSequence1 = item.subSequence(first, last + 1)

                            val m3: Matcher = Pattern.compile("lang=").matcher(subSequence1)
                            // 'lang=2' gives '2'.
                            get_lang_id = m3.replaceAll("")

                        } else if (item.contains("s=")) {

                            // A piece reaching this branch holds neither 'c=' nor 'lang=', since
                            // those are tested first, and 's=' is tested before 'm=', so a piece
                            // containing both is read as the source.
                            var first = 0
                            var last = item.length - 1
                            var leadingSpaceDone = false
                            while (first <= last) {
                                val chStart = item[if (!leadingSpaceDone) first else last]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone) {
                                    if (isSpace) first++ else leadingSpaceDone = true
                                } else {
                                    if (isSpace) last-- else break
                                }
                            }
                            val subSequence1 = item.subSequence(first, last + 1)

                            val m3: Matcher = Pattern.compile("s=").matcher(subSequence1)
                            s = m3.replaceAll("")

                            var first6 = 0
                            var last6 = s.length - 1
                            var leadingSpaceDone6 = false
                            while (first6 <= last6) {
                                val chStart = s[if (!leadingSpaceDone6) first6 else last6]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone6) {
                                    if (isSpace) first6++ else leadingSpaceDone6 = true
                                } else {
                                    if (isSpace) last6-- else break
                                }
                            }
                            // Same rule as the campaign: only a non-blank source replaces
                            // USER_SOURCE, and a blank one keeps the earlier value.
                            if (s.subSequence(first6, last6 + 1).toString().isNotEmpty()) {
                                preference.putString(this@Homam_Deep_link, "USER_SOURCE", s)
                            }

                        } else if (item.contains("m=")) {

                            // 'm=push' gives 'push', stored as USER_MEDIUM when non-blank.
                            var first = 0
                            var last = item.length - 1
                            var leadingSpaceDone = false
                            while (first <= last) {
                                val chStart = item[if (!leadingSpaceDone) first else last]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone) {
                                    if (isSpace) first++ else leadingSpaceDone = true
                                } else {
                                    if (isSpace) last-- else break
                                }
                            }
                            val subSequence1 = item.subSequence(first, last + 1)

                            val m3: Matcher = Pattern.compile("m=").matcher(subSequence1)
                            // Removing every 'm=' also strips it from inside the value, e.g.
                            // 'm=am=x' becomes 'ax'.
                            m = m3.replaceAll("")

                            var first8 = 0
                            var last8 = m.length - 1
                            var leadingSpaceDone8 = false
                            while (first8 <= last8) {
                                val chStart = m[if (!leadingSpaceDone8) first8 else last8]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone8) {
                                    if (isSpace) first8++ else leadingSpaceDone8 = true
                                } else {
                                    if (isSpace) last8-- else break
                                }
                            }
                            if (m.subSequence(first8, last8 + 1).toString().isNotEmpty()) {
                                preference.putString(this@Homam_Deep_link, "USER_MEDIUM", m)
                            }

                        }
                    }

                } else {
                    id = ""
                    c = ""
                    s = ""
                    m = ""
                    get_lang_id = ""
                }

                println("== diya id : $id")
                println("== diya c : $c")
                println("== diya s : $s")
                println("== diya m : $m")
                println("== diya lang : $get_lang_id")

                var first = 0
                var last = get_lang_id.length - 1
                var leadingSpaceDone = false
                while (first <= last) {
                    val chStart = get_lang_id[if (!leadingSpaceDone) first else last]
                    val isSpace = chStart <= '\u0020'
                    if (!leadingSpaceDone) {
                        if (isSpace) first++ else leadingSpaceDone = true
                    } else {
                        if (isSpace) last-- else break
                    }
                }
                // A non-blank lang from the link is stored, otherwise the value read for the
                // meta-data key 'app_language_id_homam' is stored. In both cases this happens only
                // when the stored 'language' is blank after trimming, so a language already chosen
                // is never replaced by a link.
                if (get_lang_id.subSequence(first, last + 1).toString().isNotEmpty()) {
                    if (preference.getString(this@Homam_Deep_link, "language")!!.trim().isEmpty()) {
                        preference.putString(this@Homam_Deep_link, "language", get_lang_id)
                    }
                } else {
                    // If the meta-data lookup returns null, the string concatenation stores the
                    // four-letter text 'null', which is not blank and so is kept by later runs.
                    if (preference.getString(this@Homam_Deep_link, "language")!!.trim().isEmpty()) {
                        preference.putString(
                            this@Homam_Deep_link,
                            "language",
                            "" + Homam_Utils.getContentFromMetaData(this@Homam_Deep_link, "app_language_id_homam"),
                        )
                    }
                }

                // The flags clear the existing task so Homam_View_more becomes the root of a fresh
                // task, and finish() removes this activity; Back from the product screen therefore
                // does not return here.
                val intent = Intent(this@Homam_Deep_link, Homam_View_more::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The id is kept under 'service' in addition to the product_id extra, with the
                // same value.
                preference.putString(this@Homam_Deep_link, "service", id)
                intent.putExtra("activity_from", "deeplink")
                intent.putExtra("product_id", "" + id)
                intent.putExtra("homam_compagain", "" + c)
                intent.putExtra("homam_source", "" + s)
                intent.putExtra("homam_medium", "" + m)
                startActivity(intent)
                finish()

            } else {
                // For links that are not product pages, an index.php link stores the full original
                // data string, not the stripped value, under 'deeplink_url' and then opens the
                // home screen with activity_from set to 'deeplink'.
                if (value.contains("diyahomam.in/index.php")) {

                    preference.putString(this@Homam_Deep_link, "deeplink_url", data)

                    val intent = Intent(this@Homam_Deep_link, Homam_Home_screen::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", "deeplink")
                    startActivity(intent)
                    finish()

                } else {

                    if ("https://diyahomam.in/" == data1.toString()) {
                        val intent = Intent(this@Homam_Deep_link, Homam_Home_screen::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "deeplink")
                        startActivity(intent)
                        finish()
                    } else if (data1.toString().contains("https://") && isSiteUri(data1)) {
                        preference.putInt(this@Homam_Deep_link, "DIYA_OTHERS", 1)
                        val intent = Intent(this@Homam_Deep_link, Homam_Privacy_policy::class.java)
                        intent.putExtra("url", "" + data1.toString())
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@Homam_Deep_link, Homam_Home_screen::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "deeplink")
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    private fun isSiteUri(uri: android.net.Uri?): Boolean {
        val host = uri?.host?.lowercase() ?: return false
        return "https".equals(uri.scheme, ignoreCase = true) &&
            (host == "diyahomam.in" || host.endsWith(".diyahomam.in"))
    }

    /**
     * Pairs with the add in onCreate, so the shared list drops this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remove from tracking when activity is destroyed
        Homam_Utils.homamOpenedActivities.remove(this@Homam_Deep_link)
    }

    companion object {

        /**
         * Parses a product URL from any Activity with the same marker, trim and language rules as
         * onCreate, then opens Homam_View_more with activity_from set to 'diyahomam'. Unlike
         * onCreate, no prefix is stripped and no intent flags are set, and the caller is finished
         * only when isFinish is true. A URL without 'single_view.php?id' does nothing at all.
         */
        fun openProducts(context: Activity, url: String, isFinish: Boolean) {

            var id: String
            var c: String
            var s: String
            var m: String
            var get_lang_id: String

            println("== diya url $url")

            // The companion has no activity instance, so it cannot use the preference field and
            // works through its own helper with the caller as context.
            val preference = Homam_SharedPreference()

            if (url.contains("single_view.php?id")) {

                if (url.isNotEmpty()) {

                    // Same "&" split and first-marker rule as in onCreate, and the same empty id
                    // for a piece without "id=".
                    val item: Array<String> = url.split("&".toRegex()).toTypedArray()

                    id = ""
                    c = ""
                    s = ""
                    m = ""
                    get_lang_id = ""

                    for (part in item) {
                        println("== diya url : $part")

                        if (part.contains("single_view.php?id")) {
                            val value1 = part.indexOf("id=").let { if (it < 0) "" else part.substring(it) }

                            var first9 = 0
                            var last9 = value1.length - 1
                            var leadingSpaceDone9 = false
                            while (first9 <= last9) {
                                val chStart = value1[if (!leadingSpaceDone9) first9 else last9]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone9) {
                                    if (isSpace) first9++ else leadingSpaceDone9 = true
                                } else {
                                    if (isSpace) last9-- else break
                                }
                            }
                            val subSequence1 = value1.subSequence(first9, last9 + 1)

                            var first10 = 0
                            var last10 = subSequence1.length - 1
                            var leadingSpaceDone10 = false
                            while (first10 <= last10) {
                                val chStart = subSequence1[if (!leadingSpaceDone10) first10 else last10]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone10) {
                                    if (isSpace) first10++ else leadingSpaceDone10 = true
                                } else {
                                    if (isSpace) last10-- else break
                                }
                            }
                            val subSequence2 = subSequence1.subSequence(first10, last10 + 1)

                            val m3: Matcher = Pattern.compile("id=").matcher(subSequence2)
                            id = m3.replaceAll("")
                        } else if (part.contains("c=")) {

                            // 'c=spring' gives 'spring', stored as USER_CAMPAIGN only when
                            // non-blank, exactly as in onCreate.
                            var first11 = 0
                            var last11 = part.length - 1
                            var leadingSpaceDone11 = false
                            while (first11 <= last11) {
                                val chStart = part[if (!leadingSpaceDone11) first11 else last11]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone11) {
                                    if (isSpace) first11++ else leadingSpaceDone11 = true
                                } else {
                                    if (isSpace) last11-- else break
                                }
                            }
                            val subSequence1 = part.subSequence(first11, last11 + 1)

                            val m3: Matcher = Pattern.compile("c=").matcher(subSequence1)
                            c = m3.replaceAll("")

                            var first12 = 0
                            var last12 = c.length - 1
                            var leadingSpaceDone12 = false
                            while (first12 <= last12) {
                                val chStart = c[if (!leadingSpaceDone12) first12 else last12]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone12) {
                                    if (isSpace) first12++ else leadingSpaceDone12 = true
                                } else {
                                    if (isSpace) last12-- else break
                                }
                            }
                            if (c.subSequence(first12, last12 + 1).toString().isNotEmpty()) {
                                preference.putString(context, "USER_CAMPAIGN", c)
                            }
                        } else if (part.contains("lang=")) {

                            var first13 = 0
                            var last13 = part.length - 1
                            var leadingSpaceDone13 = false
                            while (first13 <= last13) {
                                val chStart = part[if (!leadingSpaceDone13) first13 else last13]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone13) {
                                    if (isSpace) first13++ else leadingSpaceDone13 = true
                                } else {
                                    if (isSpace) last13-- else break
                                }
                            }
                            val subSequence1 = part.subSequence(first13, last13 + 1)

                            val m3: Matcher = Pattern.compile("lang=").matcher(subSequence1)
                            get_lang_id = m3.replaceAll("")
                        } else if (part.contains("s=")) {

                            // 's=' is tested after 'c=' and 'lang=' and before 'm=', so the same
                            // piece lands in the same branch as it would in onCreate.
                            var first14 = 0
                            var last14 = part.length - 1
                            var leadingSpaceDone14 = false
                            while (first14 <= last14) {
                                val chStart = part[if (!leadingSpaceDone14) first14 else last14]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone14) {
                                    if (isSpace) first14++ else leadingSpaceDone14 = true
                                } else {
                                    if (isSpace) last14-- else break
                                }
                            }
                            val subSequence1 = part.subSequence(first14, last14 + 1)

                            val m3: Matcher = Pattern.compile("s=").matcher(subSequence1)
                            s = m3.replaceAll("")

                            var first15 = 0
                            var last15 = s.length - 1
                            var leadingSpaceDone15 = false
                            while (first15 <= last15) {
                                val chStart = s[if (!leadingSpaceDone15) first15 else last15]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone15) {
                                    if (isSpace) first15++ else leadingSpaceDone15 = true
                                } else {
                                    if (isSpace) last15-- else break
                                }
                            }
                            if (s.subSequence(first15, last15 + 1).toString().isNotEmpty()) {
                                preference.putString(context, "USER_SOURCE", s)
                            }
                        } else if (part.contains("m=")) {

                            // 'm=push' gives 'push'; a blank medium leaves the stored USER_MEDIUM
                            // unchanged.
                            var first16 = 0
                            var last16 = part.length - 1
                            var leadingSpaceDone16 = false
                            while (first16 <= last16) {
                                val chStart = part[if (!leadingSpaceDone16) first16 else last16]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone16) {
                                    if (isSpace) first16++ else leadingSpaceDone16 = true
                                } else {
                                    if (isSpace) last16-- else break
                                }
                            }
                            val subSequence1 = part.subSequence(first16, last16 + 1)

                            val m3: Matcher = Pattern.compile("m=").matcher(subSequence1)
                            m = m3.replaceAll("")

                            var first17 = 0
                            var last17 = m.length - 1
                            var leadingSpaceDone17 = false
                            while (first17 <= last17) {
                                val chStart = m[if (!leadingSpaceDone17) first17 else last17]
                                val isSpace = chStart <= '\u0020'
                                if (!leadingSpaceDone17) {
                                    if (isSpace) first17++ else leadingSpaceDone17 = true
                                } else {
                                    if (isSpace) last17-- else break
                                }
                            }
                            if (m.subSequence(first17, last17 + 1).toString().isNotEmpty()) {
                                preference.putString(context, "USER_MEDIUM", m)
                            }
                        }
                    }
                } else {
                    id = ""
                    c = ""
                    get_lang_id = ""
                    s = ""
                    m = ""
                }

                println("== diya pro_id : $id")
                println("== diya c : $c")
                println("== diya s : $s")
                println("== diya m : $m")
                println("== diya lang : $get_lang_id")

                var first28 = 0
                var last28 = get_lang_id.length - 1
                var leadingSpaceDone28 = false
                while (first28 <= last28) {
                    val chStart = get_lang_id[if (!leadingSpaceDone28) first28 else last28]
                    val isSpace = chStart <= '\u0020'
                    if (!leadingSpaceDone28) {
                        if (isSpace) first28++ else leadingSpaceDone28 = true
                    } else {
                        if (isSpace) last28-- else break
                    }
                }
                // Same language rule as onCreate: a link's lang, or the meta-data fallback, is
                // written only while the stored 'language' is blank.
                if (get_lang_id.subSequence(first28, last28 + 1).toString().isNotEmpty()) {
                    if (preference.getString(context, "language")!!.trim().isEmpty()) {
                        preference.putString(context, "language", get_lang_id)
                    }
                } else {
                    if (preference.getString(context, "language")!!.trim().isEmpty()) {
                        preference.putString(
                            context,
                            "language",
                            "" + Homam_Utils.getContentFromMetaData(context, "app_language_id_homam"),
                        )
                    }
                }

                // As in onCreate, 'service' receives the id before the product screen is started,
                // and an id that was never found is stored as an empty string.
                preference.putString(context, "service", id)

                val intent = Intent(context, Homam_View_more::class.java)
                intent.putExtra("activity_from", "diyahomam")
                intent.putExtra("product_id", "" + id)
                intent.putExtra("homam_compagain", "" + c)
                intent.putExtra("homam_source", "" + s)
                intent.putExtra("homam_medium", "" + m)
                // No flags are set, so the product screen joins the caller's task and Back returns
                // to the caller unless isFinish ends it below.
                context.startActivity(intent)
                if (isFinish) {
                    context.finish()
                }
            }
        }
    }
}
