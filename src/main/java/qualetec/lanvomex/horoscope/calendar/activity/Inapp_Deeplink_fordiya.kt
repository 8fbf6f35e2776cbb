/*
 * Routes the link from the "urllink" extra to the screen that handles it and then finishes. After
 * a connectivity check, links starting with the store prefix go to a category list ("?catid="), a
 * product page ("?id=") or the store home page, and each of those first calls
 * DiyaLibUtils.insertValues and putAppFCMToken with the saved "token". Links to rituals.example
 * store Homam settings and open a product or the splash screen, pdf_store links configure
 * NetworkUtils and open WebDetailsSingle, and anything else is opened as a URL. All routing runs
 * inside one try, so an Exception only stops the routing.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.db.AppUtils
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.putAppFCMToken
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.activity.Homam_Deep_link
import com.brinoria.homam_services.activity.Homam_Splashscreen
import androidx.browser.helper.NetworkUtils
import brinoria.pdf.store.library.WebDetailsSingle

class Inapp_Deeplink_fordiya : AppCompatActivity() {
    /**
     * Set once in onCreate and read with !! by every branch; stays null when the extras have no
     * "urllink" key.
     */
    var url: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // extras!! sits outside the try, so a start without any extras throws here. A missing key
        // only fails at the first url!! inside the try, which the catch absorbs before finish().
        url = extras!!.getString("urllink")

        // When offline, shows a toast and finishes at once without touching the link.
        if (!NetworkUtils.isNetworkAvailable(this@Inapp_Deeplink_fordiya)) {
            NetworkUtils.showToast(this@Inapp_Deeplink_fordiya, "कृपया अंतरजाल से जोड़ना करें ")
            finish()
            return
        } else {
            try {
                if (url!!.startsWith("https://store.example/", false)) {
                    // "?catid=" is tested before "?id=", so a link carrying both opens the
                    // category list.
                    if (url!!.contains(
                            "?catid="
                        )
                    ) {
                        // Each store route repeats the check with AppUtils; on failure it shows
                        // NET_CHECK and returns from inside the try.
                        if (!AppUtils.isNetworkAvailable(this@Inapp_Deeplink_fordiya)) {
                            DiyaLibUtils.showToastMessage(
                                this@Inapp_Deeplink_fordiya,
                                NET_CHECK
                            )
                            return
                        }
                        val productID = url!!.split(
                            "?catid="
                        )[1].split("&")[0]
                        val productUrl = url!!.split(
                            "?catid="
                        )[0].split(
                            "/"
                        )
                        var productName = productUrl[productUrl.size - 1]

                        // MainActivity.sharedPrefs!! throws if it is null; the catch then skips
                        // the screen start and the activity just finishes.
                        DiyaLibUtils.insertValues(this@Inapp_Deeplink_fordiya)
                        putAppFCMToken(
                            this@Inapp_Deeplink_fordiya,
                            MainActivity.sharedPrefs!!.getString(this@Inapp_Deeplink_fordiya, "token").toString()
                        )

                        val intProList = Intent(
                            this@Inapp_Deeplink_fordiya,
                            DiyaLibCategoryProductListNew::class.java
                        )
                        intProList.putExtra("activity_from", "home")
                        intProList.putExtra("category_id", productID)
                        // category_name is the fixed text "Online Store", not a value from the
                        // link.
                        intProList.putExtra("category_name", "Online Store")
                        startActivity(intProList)
                    } else if (url!!.contains(
                            "?id="
                        )
                    ) {
                        if (!AppUtils.isNetworkAvailable(this@Inapp_Deeplink_fordiya)) {
                            DiyaLibUtils.showToastMessage(
                                this@Inapp_Deeplink_fordiya,
                                NET_CHECK
                            )
                            return
                        }
                        var pro_id = ""
                        var lang = ""
                        var c = ""
                        var s = ""
                        var m = ""
                        val gtyIds = url!!.trim { it <= ' ' }
                        if (!gtyIds.isEmpty()) {
                            val List = url!!.split("&".toRegex())
                            val newArray = List.dropLastWhile { it.isEmpty() }.toTypedArray()

                            for (i in newArray) {
                                Log.e("img slider", "== store url : $i")
                                // The piece with "?id=" is split on "?": the part with "id=" gives
                                // pro_id, the other gives lang as its last path segment, here "7"
                                // and "ring%20set".
                                if (i.contains("?id=")) {
                                    for (et in i.split("?")) {
                                        if (et.contains("id=")) {
                                            val trimsub =
                                                i.substring(
                                                    i.indexOf(
                                                        "id="
                                                    )
                                                ).trim { it <= ' ' }
                                            // trimsub is cut from the whole piece i, from "id="
                                            // on, and every "id=" is then removed, so "id=7"
                                            // becomes "7".
                                            pro_id = trimsub.trim { it <= ' ' }.replace("id=".toRegex(), "")
                                        } else {
                                            val getlan =
                                                et.split("/")
                                            lang =  getlan[getlan.size - 1]
                                        }
                                    }
                                } else if (i.contains("c=")) {
                                    // Other pieces are matched by substring in the order c=, s=,
                                    // m=, and every occurrence of the key text is removed, so
                                    // "c=ab" gives "ab".
                                    c = i.trim { it <= ' ' }.replace("c=".toRegex(), "")
                                } else if (i.contains("s=")) {
                                    s = i.trim { it <= ' ' }.replace("s=".toRegex(), "")
                                } else if (i.contains("m=")) {
                                    m = i.trim { it <= ' ' }.replace("m=".toRegex(), "")
                                }

                            }
                        }
                        Log.e("img slider", "== store pro_id : $pro_id")
                        Log.e("img slider", "== store c : $c")
                        Log.e("img slider", "== store lang : $lang")

                        // Only non-blank values overwrite the shared DiyaLibCampaign fields, so
                        // earlier values survive a link without them.
                        if (!c.trim { it <= ' ' }.isEmpty()) {
                            DiyaLibCampaign.c = c
                        }
                        if (!s.trim { it <= ' ' }.isEmpty()) {
                            DiyaLibCampaign.s = s
                        }
                        if (!m.trim { it <= ' ' }.isEmpty()) {
                            DiyaLibCampaign.m = m
                        }
                        // Without a product id the whole link goes to AppUtils.openUrl instead of
                        // the product screen.
                        if (!pro_id.trim { it <= ' ' }.isEmpty()) {
                            DiyaLibUtils.insertValues(this@Inapp_Deeplink_fordiya)
                            putAppFCMToken(
                                this@Inapp_Deeplink_fordiya,
                                MainActivity.sharedPrefs!!.getString(this@Inapp_Deeplink_fordiya, "token").toString()
                            )

                            val intProList = Intent(
                                this@Inapp_Deeplink_fordiya,
                                DiyaLibProductFullViewNew::class.java
                            )
                            intProList.putExtra("activity_from", "from_slider")
                            intProList.putExtra("product_id", "" + pro_id)
                            // Only "%20" is decoded in product_url, so "ring%20set" is passed as
                            // "ring set".
                            intProList.putExtra(
                                "product_url",
                                "" + lang.replace(
                                    "%20",
                                    " "
                                )
                            )
                            startActivity(intProList)
                        } else {
                            AppUtils.openUrl(this@Inapp_Deeplink_fordiya, url )
                        }

                    } else if (url!!.contains(
                            "https://store.example/"
                        )
                    ) {
                        // Any other store link, with neither query key, opens the store home page
                        // after the same checks and set-up calls.
                        if (!AppUtils.isNetworkAvailable(this@Inapp_Deeplink_fordiya)) {
                            DiyaLibUtils.showToastMessage(
                                this@Inapp_Deeplink_fordiya,
                                NET_CHECK
                            )
                            return
                        }
                        DiyaLibUtils.insertValues(this@Inapp_Deeplink_fordiya)
                        putAppFCMToken(
                            this@Inapp_Deeplink_fordiya,
                            MainActivity.sharedPrefs!!.getString(this@Inapp_Deeplink_fordiya, "token").toString()
                        )

                        val home =
                            Intent(
                                this@Inapp_Deeplink_fordiya,
                                DiyaLibActivityHomePageDynamic::class.java
                            )
                        home.putExtra("activity_from", "home")
                        startActivity(home)
                    } else  {
                        AppUtils.openUrl(this@Inapp_Deeplink_fordiya, url )
                    }
                } else if (url!!.contains("rituals.example/single_view.php?")){
                    // The single_view.php test comes before the bare host test, so product links
                    // go to Homam_Deep_link.openProducts and other rituals.example links open
                    // Homam_Splashscreen; both first save "language" as "7".
                    Homam_SharedPreference().putString(this@Inapp_Deeplink_fordiya, "language", "7")

                    Homam_Deep_link.openProducts(this@Inapp_Deeplink_fordiya,url!!,false)
                }else if (url!!.contains("rituals.example")){
                    val preference = Homam_SharedPreference()
                    preference.putString(this@Inapp_Deeplink_fordiya, "language", "7")
                    // design_type is stored only on the splash-screen route.
                    preference.putInt(
                        this@Inapp_Deeplink_fordiya,
                        "design_type", 1
                    )
                    startActivity(
                        Intent(
                            this@Inapp_Deeplink_fordiya,
                            Homam_Splashscreen::class.java
                        )
                    )
                }else if (url!!.contains("library.example/pdf_store")) {
                    // The theme, store, user, language and app set-up steps run before
                    // WebDetailsSingle starts.
                    NetworkUtils.setThemeColor(this@Inapp_Deeplink_fordiya, "#ED6B87")
                    NetworkUtils.setStoreInfo(this@Inapp_Deeplink_fordiya)
                    NetworkUtils.setUserInfo(this@Inapp_Deeplink_fordiya)
                    NetworkUtils.setLanguage(
                        this@Inapp_Deeplink_fordiya,
                        "hi"
                    )
                    NetworkUtils.setAppInfo(this@Inapp_Deeplink_fordiya)
                    // The link is passed with "&close=0" appended, e.g.
                    // "library.example/pdf_store?id=3" becomes
                    // "library.example/pdf_store?id=3&close=0".
                    startActivity(
                        Intent(
                            this@Inapp_Deeplink_fordiya,
                            WebDetailsSingle::class.java
                        ).putExtra("url", url + "&close=0")
                    )
                }else {
                    // Links matching none of the hosts above are handed to NetworkUtils.openUrl.
                    NetworkUtils.openUrl(this@Inapp_Deeplink_fordiya, url)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Reached after every route and after any caught exception. The early network-check
        // returns do not reach it; the first one finishes before it returns.
        finish()
    }
}
