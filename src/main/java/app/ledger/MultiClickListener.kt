/*
 * Routes a click from many list rows and screens to the right behaviour, with one listener class
 * reused everywhere and the integer kind, fixed at construction, choosing the branch. Every branch
 * first casts target to the type it expects, so a target of the wrong type for its kind throws a
 * ClassCastException on the first click. Some kinds open a popup menu, some change a selection
 * held in the owning screen's fields and update its menu items, and others start a new activity.
 * The image-slider kind chooses a destination by matching its link text against known link
 * patterns. The last few kinds hand the adapter, position and view to static handlers on those
 * adapter classes, and a kind with no branch does nothing.
 */
package app.ledger

import adapter.DetailListAdapter
import adapter.ImageSliderAdapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.PopupMenu

import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.adapter.DiyaLibAdapterMyOrder
import com.brinoria.diya_library.adapter.DiyaLibAdapterOrderFullView
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterCart
import com.brinoria.diya_library.adapter.DiyaLibRecyclerViewAdapterPlaceOrder
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterCategoryNew
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.putAppFCMToken
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.activity.Homam_Deep_link
import com.brinoria.homam_services.activity.Homam_Splashscreen

import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainStoryView
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Fragment
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Mark
import qualetec.lanvomex.horoscope.calendar.activity.SubStory
import qualetec.lanvomex.horoscope.calendar.activity.Webview_Activity1

import brinoria.pdf.store.library.WebDetailsSingle

import androidx.browser.helper.NetworkUtils
import app.db.AppUtils

/**
 * Shared [View.OnClickListener]; [kind] selects which handler runs for the
 * item at [position] of [target].
 *
 * Kinds:
 *  0  Account_Adapter
 *  1  Noti_Fragment
 *  2  Noti_Mark
 *  3  SubStory
 *  4  ImageSliderAdapter
 *  5  DetailListAdapter
 *  6  DiyaLibAdapterMyOrder
 *  7  DiyaLibAdapterOrderFullView
 *  8  DiyaLibRecyclerViewAdapterCart
 *  9  DiyaLibRecyclerViewAdapterPlaceOrder
 * 10  DiyaLibAdapterCategoryNew
 */
class MultiClickListener(
    @JvmField val target: Any,
    @JvmField val position: Int,
    @JvmField val kind: Int,
) : View.OnClickListener {
    /**
     * view is nullable, but kinds 0 and 4 force it with !! and kinds 1 and 2 cast it to CheckBox,
     * so those kinds need a real view and, for 1 and 2, a CheckBox.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = target as AccountAdapter
                // The popup is anchored to the clicked view, and its item listener receives the
                // adapter, position and view so a chosen option can act on that row.
                val popupMenu = PopupMenu(adapter.context, view!!)
                popupMenu.inflate(R.menu.options_menu)
                popupMenu.setOnMenuItemClickListener(
                    AccountMenuListener(adapter, position, view),
                )
                popupMenu.show()
            }

            1 -> {
                val notiFragment = target as Noti_Fragment
                // Any checkbox click clears the all-selected flag first; it is set back to true
                // below only when the scan finds no unchecked box.
                notiFragment.allSelected = false
                val m = notiFragment.optionsMenu!!
                val delete = m.findItem(R.id.menu_delete_select)
                val readAll = m.findItem(R.id.menu_rename)
                val cancel = m.findItem(R.id.action_search)
                val action = m.findItem(R.id.menu_renameselect)
                val unread = m.findItem(R.id.menu_renamecancel)
                // These visibility settings put the menu into selection mode, with delete and the
                // select action shown and the other items hidden, before the scan below picks
                // between the select and cancel items.
                delete.isVisible = true
                unread.isVisible = false
                action.isVisible = true
                readAll.isVisible = false
                cancel.isVisible = false
                val cb = view as CheckBox
                if (cb.isChecked) {
                    // The selection is kept in two forms, the per-row boolean array and a text of
                    // " or id='…'" clauses built from each row's "idd" value. For example,
                    // checking a row whose idd is 7 appends " or id='7'", and unchecking it
                    // removes that exact text.
                    notiFragment.getCheckBoxState()[position] = true
                    notiFragment.selectedIds = notiFragment.selectedIds +
                        " or id='${(notiFragment.notifications!![position] as HashMap<*, *>)["idd"]}'"
                } else {
                    notiFragment.getCheckBoxState()[position] = false
                    // Removal is an exact text replace, so it removes every copy of this row's
                    // clause and leaves other rows' clauses unchanged.
                    notiFragment.selectedIds = notiFragment.selectedIds.replace(
                        " or id='${(notiFragment.notifications!![position] as HashMap<*, *>)["idd"]}'",
                        "",
                    )
                }
                // Despite its name, isChecked ends true as soon as any row is still unchecked. For
                // example, with states [true, false, true] it stops at index 1 and keeps the
                // select action shown; with all true it stays false and the screen is marked
                // all-selected.
                var isChecked = false
                val boxes = notiFragment.getCheckBoxState()
                for (i in boxes.indices) {
                    if (!boxes[i]) {
                        isChecked = true
                        break
                    }
                }
                if (isChecked) {
                    action.isVisible = true
                    unread.isVisible = false
                } else {
                    action.isVisible = false
                    unread.isVisible = true
                    notiFragment.allSelected = true
                }
            }

            2 -> {
                val notiMark = target as Noti_Mark
                // Same flow as kind 1, but for a different screen, with its own menu ids and
                // selection fields, and its all-checked test done by allChecked().
                notiMark.selectAll = false
                val m = notiMark.menu!!
                val delete = m.findItem(R.id.action_delete)
                val readAll = m.findItem(R.id.action_mark)
                val cancel = m.findItem(R.id.action_search)
                val action = m.findItem(R.id.action_select_all)
                val unread = m.findItem(R.id.action_done)
                delete.isVisible = true
                unread.isVisible = false
                action.isVisible = true
                readAll.isVisible = false
                cancel.isVisible = false
                val cb = view as CheckBox
                if (cb.isChecked) {
                    notiMark.checkBoxState[position] = true
                    // With += the row's " or id='…'" clause is appended to the query text, so
                    // checking the same row twice without unchecking adds it twice.
                    notiMark.selectedIdsQuery += " or id='${(notiMark.items!![position] as HashMap<*, *>)["idd"]}'"
                } else {
                    notiMark.checkBoxState[position] = false
                    notiMark.selectedIdsQuery = notiMark.selectedIdsQuery.replace(
                        " or id='${(notiMark.items!![position] as HashMap<*, *>)["idd"]}'",
                        "",
                    )
                }
                // When every box is checked, the select-all item is swapped for the done item and
                // selectAll is set; otherwise the select-all item stays visible.
                if (notiMark.allChecked()) {
                    action.isVisible = false
                    unread.isVisible = true
                    notiMark.selectAll = true
                } else {
                    action.isVisible = true
                    unread.isVisible = false
                }
            }

            3 -> {
                val subStory = target as SubStory
                val list = SubStory.storyItems
                // With no story items there is nothing to show, so the click is ignored and the
                // shared story_str array stays as it was.
                if (list == null || list.size == 0) return
                // story_str is a static array rebuilt on every click with the same length as the
                // item list, so its indices line up with the clicked position.
                SubStory.story_str = arrayOfNulls<String>(list.size)

                for (i in list.indices) {
                    // Each entry joins image, title and content with an apostrophe. For example,
                    // image "a.jpg", title "Dawn" and content "text" give "a.jpg'Dawn'text", so an
                    // apostrophe inside any part would shift the fields for anyone who splits the
                    // entry on it.
                    SubStory.story_str[i] =
                        list[i].image + "'" +
                            list[i].title + "'" +
                            list[i].content
                }
                val intent = Intent(subStory, MainStoryView::class.java)
                // The clicked position is saved under "story_poss" before the story screen starts.
                subStory.prefs!!.setInt(subStory, "story_poss", position)
                subStory.startActivity(intent)
            }

            4 -> {
                val adapter = target as ImageSliderAdapter
                // Views tagged "no_image" ignore clicks; any other slide is routed by the text in
                // the third field of its item.
                if (view!!.tag != "no_image") {
                    val list = adapter.items!!
                    val ctx = adapter.context!!
                    // Links that begin with the shop prefix are checked first, and inside that
                    // group "?catid=" is tested before "?id=". For example, a link ending
                    // "?catid=12" opens the category list with category_id "12".
                    if (list[position].third!!
                            .startsWith("https://shop.example/", false)
                    ) {
                        if (list[position].third!!.contains("?catid=")) {
                            if (AppUtils.isNetworkAvailable(ctx)) {
                                // The category id is everything after the first "?catid=", so any
                                // later query parameters stay attached to it.
                                val id = list[position].third!!.split("?catid=")[1]
                                val pathPart = list[position].third!!.split("?catid=")[0].split("/")[1]
                                // insertValues runs before the category screen starts, and the
                                // screen always gets the fixed name "Shop".
                                DiyaLibUtils.insertValues(ctx)
                                val intent = Intent(ctx, DiyaLibCategoryProductListNew::class.java)
                                intent.putExtra("activity_from", "home")
                                intent.putExtra("category_id", id)
                                intent.putExtra("category_name", "Shop")
                                ctx.startActivity(intent)
                            } else {
                                DiyaLibUtils.showToastMessage(ctx, NET_CHECK)
                            }
                        } else if (list[position].third!!.contains("?id=")) {
                            if (AppUtils.isNetworkAvailable(ctx)) {
                                val url = list[position].third

                                var lang = ""
                                var c = ""
                                var s = ""
                                var m = ""
                                var id = ""
                                // The "&"-separated parts carry the product id, the product
                                // name (the last path segment) and the campaign values c, s and m.
                                if (url!!.trim { it <= ' ' }.isNotEmpty()) {
                                    // Example: "…/Rose%20Oil?id=42&c=x" splits on "&" into
                                    // "…/Rose%20Oil?id=42" and "c=x". The first part yields lang
                                    // "Rose%20Oil" and id "42", the second yields c "x", and s and
                                    // m stay empty.
                                    for (url in url.split("&".toRegex()).dropLastWhile { it.isEmpty() }) {
                                        Log.e("img slider", "== shop url : " + url)
                                        if (url.contains("?id=")) {
                                            for (pro in url.split("?")) {
                                                if (pro.contains("id=")) {
                                                    // The id is everything from "id=" to the end of the
                                                    // "&" part, with "id=" removed.
                                                    id = url.substring(url.indexOf("id="))
                                                        .trim {
                                                            it <= ' '
                                                        }.trim { it <= ' ' }.replace("id=".toRegex(), "")
                                                } else {
                                                    lang = pro.split("/").last()
                                                }
                                            }
                                        } else if (url.contains("c=")) {
                                            c = url.trim { it <= ' ' }
                                                .replace("c=".toRegex(), "")
                                        } else if (url.contains("s=")) {
                                            s = url.trim { it <= ' ' }
                                                .replace("s=".toRegex(), "")
                                        } else if (url.contains("m=")) {
                                            m = url.trim { it <= ' ' }
                                                .replace("m=".toRegex(), "")
                                        }
                                    }
                                }
                                Log.e("img slider", "== shop pro_id : " + id)
                                Log.e("img slider", "== shop c : " + c)
                                Log.e("img slider", "== shop lang : " + lang)
                                // Campaign values are copied into the shared campaign object only
                                // when non-blank, so a link without c, s or m keeps the values
                                // left there by an earlier link.
                                if (c.trim { it <= ' ' }.isNotEmpty()) {
                                    DiyaLibCampaign.c = c
                                }
                                if (s.trim { it <= ' ' }.isNotEmpty()) {
                                    DiyaLibCampaign.s = s
                                }
                                if (m.trim { it <= ' ' }.isNotEmpty()) {
                                    DiyaLibCampaign.m = m
                                }
                                // A product screen opens only when an id was parsed; otherwise the
                                // link is handed to AppUtils.open unchanged.
                                if (id.trim { it <= ' ' }.isNotEmpty()) {
                                    DiyaLibUtils.insertValues(ctx)
                                    // The saved "token" preference is sent through putAppFCMToken
                                    // before the product screen starts.
                                    putAppFCMToken(
                                        ctx,
                                        MainActivity.sharedPrefs!!.getString(ctx, "token").toString() + "",
                                    )
                                    val intent = Intent(ctx, DiyaLibProductFullViewNew::class.java)
                                    intent.putExtra("activity_from", "from_slider")
                                    intent.putExtra("product_id", id)
                                    // The product name taken from the path is passed with "%20"
                                    // turned into spaces, so "Rose%20Oil" arrives as "Rose Oil".
                                    intent.putExtra("product_url", lang.replace("%20", " "))
                                    ctx.startActivity(intent)
                                } else {
                                    AppUtils.open(ctx, list[position].third)
                                }
                            } else {
                                DiyaLibUtils.showToastMessage(ctx, NET_CHECK)
                            }
                        } else if (list[position].third!!.contains("https://shop.example/")) {
                            if (!AppUtils.isNetworkAvailable(ctx)) {
                                DiyaLibUtils.showToastMessage(ctx, NET_CHECK)
                            } else {
                                DiyaLibUtils.insertValues(ctx)
                                putAppFCMToken(
                                    ctx,
                                    MainActivity.sharedPrefs!!.getString(ctx, "token").toString() + "",
                                )
                                val intent = Intent(ctx, DiyaLibActivityHomePageDynamic::class.java)
                                intent.putExtra("activity_from", "home")
                                ctx.startActivity(intent)
                            }
                        } else {
                            AppUtils.open(ctx, list[position].third)
                        }
                    } else if (list[position].third!!
                            .contains("pdf-library.example/pdf_store")
                    ) {
                        // The store library is set up with a fixed theme color, store info, app
                        // info, a language and user info before the web details screen opens with
                        // the full link.
                        NetworkUtils.setThemeColor(ctx, "#ED6B87")
                        NetworkUtils.setStoreInfo(ctx)
                        NetworkUtils.setAppInfo(ctx)
                        NetworkUtils.setLanguage(
                            ctx as Activity,
                            "hi",
                        )
                        NetworkUtils.setUserInfo(ctx)
                        ctx.startActivity(
                            Intent(ctx, WebDetailsSingle::class.java).putExtra(
                                "url",
                                list[position].third,
                            ),
                        )
                    } else if (list[position].third!!
                            .contains("rituals.example/single_view.php?")
                    ) {
                        // The single-view pattern must be tested before the broader pattern in the
                        // next branch, which also matches these links; reversing the order would
                        // send single-view links to the splash screen.
                        if (AppUtils.isNetworkAvailable(ctx)) {
                            println("url for shop : " + list[position].third)
                            val homamPrefs = Homam_SharedPreference()
                            // Both this branch and the next write the same language and
                            // design_type preferences before leaving, so those values are already
                            // in place when the next screen starts.
                            homamPrefs.putString(ctx, "language", "7")
                            homamPrefs.putInt(ctx, "design_type", 1)
                            Homam_Deep_link.openProducts(
                                ctx as Activity,
                                list[position].third!!,
                                false,
                            )
                        } else {
                            // With no network a fixed message is shown instead of opening the
                            // screen.
                            AppUtils.showMessage(
                                ctx,
                                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ",
                            )
                        }
                    } else if (list[position].third!!.contains("rituals.example")) {
                        if (AppUtils.isNetworkAvailable(ctx)) {
                            val homamPrefs = Homam_SharedPreference()
                            homamPrefs.putString(ctx, "language", "7")
                            homamPrefs.putInt(ctx, "design_type", 1)
                            ctx.startActivity(Intent(ctx, Homam_Splashscreen::class.java))
                        } else {
                            AppUtils.showMessage(
                                ctx,
                                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ",
                            )
                        }
                    } else if (list[position].third!!
                            .contains("https://apps.example/jathagam")
                    ) {
                        // The link goes into the "message" extra with an empty title, so the web
                        // view screen receives the address under that key.
                        val intent = Intent(ctx, Webview_Activity1::class.java)
                        intent.putExtra("title", "")
                        intent.putExtra("message", list[position].third)
                        ctx.startActivity(intent)
                    } else {
                        // Any link that matches none of the patterns is handed unchanged to
                        // AppUtils.open.
                        AppUtils.open(ctx, list[position].third)
                    }
                }
            }

            5 -> {
                val adapter = target as DetailListAdapter
                // htmls (the notes' dates, "d/m/y") and codes are read at the same position, so the
                // two lists must stay aligned.
                val data = adapter.htmls[position].toString()
                val act = adapter.activity
                val notesPrefs = act.getSharedPreferences(
                    "pref",
                    Context.MODE_PRIVATE,
                )
                val editor = notesPrefs.edit()
                editor.putString("notes_date", data)
                // commit writes synchronously, so both values are saved before startActivity below
                // runs.
                editor.commit()
                val notesId = adapter.codes[position].toString()
                // This is the same "pref" file as above, opened a second time; the two keys could
                // also be written through one editor.
                val idPrefs = act.getSharedPreferences(
                    "pref",
                    Context.MODE_PRIVATE,
                )
                val idEditor = idPrefs.edit()
                idEditor.putString("notes_id", notesId)
                idEditor.commit()
                act.startActivity(
                    Intent(
                        act,
                        Notes_Fragment::class.java,
                    ),
                )
            }

            // Kinds 6 to 10 hand the cast adapter, the position and the possibly null view to a
            // static handler on that adapter's class, so any checks on the view happen inside that
            // handler.
            6 -> DiyaLibAdapterMyOrder.openTrackUrl(target as DiyaLibAdapterMyOrder, position, view)
            7 -> DiyaLibAdapterOrderFullView.onProductClick(target as DiyaLibAdapterOrderFullView, position, view)
            8 -> DiyaLibRecyclerViewAdapterCart.onCartItemClick(target as DiyaLibRecyclerViewAdapterCart, position, view)
            9 -> DiyaLibRecyclerViewAdapterPlaceOrder.onQuantityClick(
                target as DiyaLibRecyclerViewAdapterPlaceOrder,
                position,
                view,
            )

            10 -> DiyaLibAdapterCategoryNew.onCategoryClick(target as DiyaLibAdapterCategoryNew, position, view)
            // The homam adapters' video-link and edit-details kinds are not routed here: their Kotlin copies set their own listeners.
        }
    }
}
