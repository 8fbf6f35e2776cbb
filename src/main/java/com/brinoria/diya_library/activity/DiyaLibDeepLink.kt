/*
 * Routes an incoming link or a "goto" extra to one of the library's screens, then closes itself.
 * onCreate reads the intent's data URI as a string and the "goto" extra. A goto value of exactly
 * home, mycart, wishlist or myorder opens that screen. Any other value, or no value, hands the URI
 * to openProduct. openProduct checks the URI prefix, pulls an id and the campaign values c, s and
 * m out of the query text, and stores non-blank campaign values in DiyaLibCampaign. It then opens
 * a blog, category, product or home screen, or passes the URI to DiyaLibUtils.custom_tabs.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils

import java.util.regex.Pattern

/**
 * Holds no state of its own apart from go_to. Most paths start another screen and finish this one,
 * so it acts only as a router.
 */
class DiyaLibDeepLink : AppCompatActivity() {
    /**
     * The empty default does not last: onCreate replaces it with getStringExtra, which gives null
     * when the extra is absent.
     */
    var go_to: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent carries no URI, intent.data is null and Kotlin's toString turns it into
        // the text "null". That text matches neither prefix checked in openProduct.
        val data = intent.data.toString()
        // This runs before any campaign value from this link has been parsed. The category branch
        // of openProduct runs it again after storing new values.
        DiyaLibUtils.insertValues(this)

        val intent = intent
        if (intent != null) {
            go_to = intent.getStringExtra("goto")
        }

        Log.e("Deeplink", "== data_uri : $data : goto : $go_to")

        val goTo = go_to
        // A null goto and an empty goto both take the openProduct path below.
        if (goTo != null && goTo.length > 0) {
            // equals with ignoreCase false is case-sensitive, so "Home" or "HOME" does not match
            // here and falls through to openProduct.
            if (goTo.equals("home", false)) {
                // A DIRECT_APP preference of 0 sends the user to the library's dynamic home page.
                // Any other value sends them to whatever activity DiyaLibUtils.getOpenActivity
                // returns.
                if (DiyaLibUtils.diyaSharedPreference.getInt(this, "DIRECT_APP") == 0) {
                    val homePage = Intent(this, DiyaLibActivityHomePageDynamic::class.java)
                    // CLEAR_TASK together with NEW_TASK makes the target the root of a fresh task.
                    // Back from that screen therefore does not return to this router or to earlier
                    // screens.
                    homePage.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    homePage.putExtra("activity_from", "deeplink")
                    startActivity(homePage)
                    finish()
                } else {
                    // If getOpenActivity returns null, no screen starts and finish is not called,
                    // so this activity stays open.
                    if (DiyaLibUtils.getOpenActivity(this) != null) {
                        val homePage = Intent(this, DiyaLibUtils.getOpenActivity(this))
                        homePage.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        homePage.putExtra("activity_from", "deeplink")
                        startActivity(homePage)
                        finish()
                    }
                }
            } else if (goTo.equals("mycart", false)) {
                val cartPage = Intent(this, DiyaLibCartList::class.java)
                cartPage.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                cartPage.putExtra("activity_from", "deeplink")
                startActivity(cartPage)
                finish()
            } else if (goTo.equals("wishlist", false)) {
                val cartPage = Intent(this, DiyaLibWishList::class.java)
                cartPage.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                cartPage.putExtra("activity_from", "deeplink")
                startActivity(cartPage)
                finish()
            } else if (goTo.equals("myorder", false)) {
                val cartPage = Intent(this, DiyaLibMyOrder::class.java)
                cartPage.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                cartPage.putExtra("activity_from", "deeplink")
                startActivity(cartPage)
                finish()
            } else {
                openProduct(data)
            }
        } else {
            openProduct(data)
        }
    }

    /**
     * Reads the kind of target from plain substring checks on the URI, tried in a fixed order. The
     * order is blogs, then "?catid=", then "?id=", then a bare web prefix, then a bare app-scheme
     * prefix.
     */
    fun openProduct(data_uri: String) {
        // startsWith is case-sensitive here. Any URI outside both prefixes, including the text
        // "null", goes to custom_tabs in the final else.
        if (data_uri.startsWith("https://shop.example/", false) || data_uri.startsWith(
                "exampleshop://app.example",
                false
            )
        ) {
            // The blog id is the last "/" segment. For example, ".../blogs/news/42" gives "42",
            // while a trailing slash gives an empty id. This start sets no task flags.
            if (data_uri.contains("blogs")) {
                val split = data_uri.split("/")
                val title_id = split.last()
                val intent = Intent(this, DiyaLibBlogFullView::class.java)
                intent.putExtra("activity_from", "deeplink")
                intent.putExtra("title_id", title_id)
                intent.putExtra("title", "Store Blog")
                startActivity(intent)
                finish()
            } else if (data_uri.contains("?catid=")) {
                var pro_id = ""
                var lang = ""
                var full_view = ""
                var source = ""
                var medium = ""
                if (data_uri.trim { it <= ' ' }.length > 0) {
                    // Splitting on "&" gives one piece per query parameter. dropLastWhile removes
                    // empty pieces at the end, such as the one a trailing "&" leaves.
                    val data =
                        data_uri.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (url in data) {
                        Log.e("img slider", "== shop url : $url")
                        // Only the piece holding "?catid=" carries the id. It is normally the
                        // first piece, since it also contains the path.
                        if (url.contains("?catid=")) {
                            val data2 = url.split("?")
                            for (s2 in data2) {
                                if (s2.contains("catid=")) {
                                    var urlWithId = url.substring(url.indexOf("catid="))
                                    urlWithId = urlWithId.trim { it <= ' ' }
                                    pro_id = urlWithId.trim { it <= ' ' }
                                    val p = Pattern.compile("catid=")
                                    val m = p.matcher(pro_id)
                                    pro_id = m.replaceAll("")
                                }
                            }
                        } else if (url.contains("c=")) {
                            full_view = url.trim { it <= ' ' }
                            val p = Pattern.compile("c=")
                            val m = p.matcher(full_view)
                            full_view = m.replaceAll("")
                        } else if (url.contains("s=")) {
                            source = url.trim { it <= ' ' }
                            val p = Pattern.compile("s=")
                            val m = p.matcher(source)
                            source = m.replaceAll("")
                        } else if (url.contains("m=")) {
                            medium = url.trim { it <= ' ' }
                            val p = Pattern.compile("m=")
                            val m = p.matcher(medium)
                            medium = m.replaceAll("")
                        }
                    }
                }

                Log.e("img slider", "== shop pro_id : $pro_id")
                Log.e("img slider", "== shop c : $full_view")
                // lang is never assigned in the category branch, so this always logs an empty
                // value.
                Log.e("img slider", "== shop lang : $lang")


                // Only non-blank values overwrite the shared DiyaLibCampaign fields. A link
                // without c, s or m leaves the earlier values in place.
                if (full_view.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.c = full_view
                }

                if (source.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.s = source
                }

                if (medium.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.m = medium
                }

                DiyaLibUtils.insertValues(this)

                // Web links start the list as a fresh task marked "deeplink". App-scheme links
                // start it on top of the current stack, marked "homepage". The list opens even if
                // pro_id is empty.
                if (data_uri.contains("https://shop.example/")) {
                    val intent = Intent(this, DiyaLibCategoryProductListNew::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", "deeplink")
                    intent.putExtra("category_id", pro_id)
                    intent.putExtra("category_name", "Store")
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, DiyaLibCategoryProductListNew::class.java)
                    intent.putExtra("activity_from", "homepage")
                    intent.putExtra("category_id", pro_id)
                    intent.putExtra("category_name", "Store")
                    startActivity(intent)
                    finish()
                }
            } else if (data_uri.contains("?id=")) {
                var pro_id = ""
                var lang = ""
                var full_view = ""
                var offer_id = ""
                var source = ""
                var medium = ""
                if (data_uri.trim { it <= ' ' }.length > 0) {
                    val data =
                        data_uri.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (url in data) {
                        Log.e("img slider", "== shop url : $url")
                        if (url.contains("?id=")) {
                            val data2 = url.split("?")
                            for (s2 in data2) {
                                // Pieces split on "?" either hold the id or hold the path before
                                // it. The last path segment of that path becomes lang. For
                                // example, ".../en/Blue%20Shirt?id=55" gives lang "Blue%20Shirt"
                                // and pro_id "55".
                                if (s2.contains("id=")) {
                                    var urlWithId = url.substring(url.indexOf("id="))
                                    urlWithId = urlWithId.trim { it <= ' ' }
                                    pro_id = urlWithId.trim { it <= ' ' }
                                    val p = Pattern.compile("id=")
                                    val m = p.matcher(pro_id)
                                    pro_id = m.replaceAll("")
                                } else {
                                    lang = s2.split("/").last()

                                }
                            }
                        } else if (url.contains("c=")) {
                            full_view = url.trim { it <= ' ' }
                            val p = Pattern.compile("c=")
                            val m = p.matcher(full_view)
                            full_view = m.replaceAll("")
                        } else if (url.contains("s=")) {
                            source = url.trim { it <= ' ' }
                            val p = Pattern.compile("s=")
                            val m = p.matcher(source)
                            source = m.replaceAll("")
                        } else if (url.contains("m=")) {
                            medium = url.trim { it <= ' ' }
                            val p = Pattern.compile("m=")
                            val m = p.matcher(medium)
                            medium = m.replaceAll("")
                        } else if (url.contains("offer=")) {
                            offer_id = url.trim { it <= ' ' }
                            val p = Pattern.compile("offer=")
                            val m = p.matcher(offer_id)
                            offer_id = m.replaceAll("")
                        }
                    }
                }

                Log.e("img slider", "== shop pro_id : $pro_id")
                Log.e("img slider", "== shop c : $full_view")
                Log.e("img slider", "== shop lang : $lang")

                // Unlike the category branch, this branch does not call insertValues again after
                // the campaign fields change.
                if (full_view.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.c = full_view
                }

                if (source.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.s = source
                }

                if (medium.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.m = medium
                }

                // A blank product id makes the whole URI go to custom_tabs instead of a product
                // screen.
                if (pro_id.trim { it <= ' ' }.length != 0) {
                    if (data_uri.contains("https://shop.example/")) {
                        // With no offer the product opens in DiyaLibMergeProductFullViewNew. When
                        // an offer is present it opens in DiyaLibProductFullViewNew. product_url
                        // is lang with "%20" turned into spaces, so "Blue%20Shirt" becomes "Blue
                        // Shirt".
                        if (offer_id.length == 0) {
                            val intent = Intent(this, DiyaLibMergeProductFullViewNew::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("activity_from", "deeplink")
                            intent.putExtra("product_id", pro_id)
                            intent.putExtra("product_url", lang.replace("%20", " "))
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(this, DiyaLibProductFullViewNew::class.java)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.putExtra("activity_from", "deeplink")
                            intent.putExtra("product_id", pro_id)
                            intent.putExtra("product_url", lang.replace("%20", " "))
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        if (offer_id.length == 0) {
                            val intent = Intent(this, DiyaLibMergeProductFullViewNew::class.java)
                            intent.putExtra("activity_from", "homepage")
                            intent.putExtra("product_id", pro_id)
                            intent.putExtra("product_url", lang.replace("%20", " "))
                            startActivity(intent)
                        } else {
                            val intent = Intent(this, DiyaLibProductFullViewNew::class.java)
                            intent.putExtra("activity_from", "homepage")
                            intent.putExtra("product_id", pro_id)
                            intent.putExtra("product_url", lang.replace("%20", " "))
                            startActivity(intent)
                        }
                        finish()
                    }
                } else {
                    DiyaLibUtils.custom_tabs(this, data_uri)
                    finish()
                }
            } else if (data_uri.contains("https://shop.example/")) {
                DiyaLibUtils.insertValues(this)
                if (DiyaLibUtils.diyaSharedPreference
                        .getInt(this, "DIRECT_APP") == 0
                ) {
                    val intent = Intent(this, DiyaLibActivityHomePageDynamic::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("activity_from", "deeplink")
                    startActivity(intent)
                    finish()
                } else {
                    // As in onCreate, a null result from getOpenActivity leaves this activity open
                    // with nothing started.
                    if (DiyaLibUtils.getOpenActivity(this) != null) {
                        val intent =
                            Intent(this, DiyaLibUtils.getOpenActivity(this))
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("activity_from", "deeplink")
                        startActivity(intent)
                        finish()
                    }
                }
            } else if (data_uri.contains("exampleshop://app.example")) {
                DiyaLibUtils.insertValues(this)
                finish()
            } else {
                DiyaLibUtils.custom_tabs(this, data_uri)
                finish()
            }
        } else {
            // Only this call is wrapped in try. If custom_tabs throws, the stack trace is printed
            // and finish is skipped.
            try {
                DiyaLibUtils.custom_tabs(this, data_uri)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
