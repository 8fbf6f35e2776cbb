/*
 * Handles the reply to a service-details request and pushes its data into the Homam_View_more
 * screen, whose fields and views it reads and writes directly. Data flows from the first element
 * of the response body: its service list feeds the banner, title, date, place and favourite icon.
 * Its heading list feeds the tabs, and its amount list feeds either one fixed price or a radio
 * group of plans. The plan choice lives in the screen's bookclick and amountposition fields.
 * Either the single-plan branch or onPlanSelected sets them, and onBookTicketClick reads them. The
 * click handlers index viewlist[0] and the captured response, so they rely on onResponse having
 * filled both first.
 */
package com.brinoria.homam_services.activity

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.brinoria.homam_services.Homam_Utils
import com.brinoria.homam_services.R
import com.brinoria.homam_services.model.Homam_Getmoreservice
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Fills the Homam_View_more screen with the service details returned by the server.
class ViewHomamDetailsCallback(
    private val viewMore: Homam_View_more
) : Callback<ArrayList<Homam_Getmoreservice>> {

    /**
     * On a network or conversion failure, it only logs, cancels the call and dismisses the shared
     * progress dialog; the screen's layouts keep their current visibility.
     */
    override fun onFailure(call: Call<ArrayList<Homam_Getmoreservice>>, t: Throwable) {
        System.out.println("-- retrofit error : " + t.message)
        call.cancel()
        Homam_Utils.mProgress.dismiss()
    }

    override fun onResponse(
        call: Call<ArrayList<Homam_Getmoreservice>>,
        response: Response<ArrayList<Homam_Getmoreservice>>
    ) {
        // A non-successful HTTP status skips all filling but still falls through to the progress
        // dismissal at the end of the method.
        if (response.isSuccessful) {
            with(viewMore) {
                viewmorelayout.visibility = View.VISIBLE
                // The body is turned back into JSON both for logging and for the empty-object test
                // below.
                val outputStr = Gson().toJson(response.body())
                System.out.println("-- retrofit output : $outputStr")
                // Gson leaves out null fields, so a body of one object with every field null
                // serializes to "[{}]". That case, like a "Failure" status, is treated as "no data".
                if (outputStr == "[{}]" || response.body()!![0].status == "Failure") {
                    Homam_Utils.mProgress.dismiss()
                    viewhomam.visibility = View.GONE
                    nodatalayout.visibility = View.VISIBLE
                    return
                } else {
                    // Only the first service entry is tested, and any status text containing
                    // "success" passes. If it fails, the banner, text and favourite icon stay
                    // unset, but headings and plans below are still processed.
                    if (response.body()!![0].service!![0].status.contains("success")) {
                        viewlist.clear()
                        viewlist.addAll(response.body()!![0].service!!)
                        Glide.with(this).load(viewlist[0].bannerImage)
                            .placeholder(R.drawable.homam_languageletter)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
                        cardtext.text = viewlist[0].langTitle
                        eventtext.text = viewlist[0].eventDate
                        // For example, a locationUrl containing a space shows the place as plain
                        // text in areaLay. A URL without spaces shows it underlined in
                        // location_area, which the listener set near the end opens as a link.
                        if (viewlist[0].locationUrl.contains(" ")) {
                            locationlay.visibility = View.GONE
                            areaLay.visibility = View.VISIBLE
                            val content = SpannableString(viewlist[0].place)
                            areaName.text = content
                        } else {
                            locationlay.visibility = View.VISIBLE
                            areaLay.visibility = View.GONE
                            val content = SpannableString(viewlist[0].place)
                            content.setSpan(UnderlineSpan(), 0, content.length, 0)
                            location_area.text = content
                        }
                        // With a stored user_id, the favourite icon follows the server's check
                        // flag ("1" means favourited). Without one, it follows whether the local
                        // Favorite table has a row for sid (not read once the screen is destroyed,
                        // which closes mydb).
                        if (prefs.getString(this, "user_id") != "") {
                            if (viewlist.isNotEmpty()) {
                                if (viewlist[0].check == "1") {
                                    favourite.setBackgroundResource(R.drawable.homam_after_fav)
                                    println("inserted == : ${viewlist[0].check}")
                                } else {
                                    favourite.setBackgroundResource(R.drawable.homam_icon_fav)
                                    println("inserted1 == : ${viewlist[0].check}")
                                }
                            }
                        } else if (mydb!!.isOpen) {
                            val favCursor =
                                mydb!!.rawQuery("select *from Favorite where serviceid=?", arrayOf("$sid"))
                            // The row count used below does not depend on this move; an empty
                            // result just leaves the cursor unpositioned.
                            favCursor.moveToFirst()
                            if (favCursor.count == 0) {
                                favourite.setBackgroundResource(R.drawable.homam_icon_fav)  /* Not in fav */
                            } else {
                                favourite.setBackgroundResource(R.drawable.homam_after_fav)  /* inserted in fav */
                            }
                            favCursor.close()
                        }
                    }
                    // A missing heading list throws here, while an empty one only shows a short
                    // toast and leaves the tabs untouched.
                    if (response.body()!![0].heading!!.size != 0) {
                        tabviewlist.clear()
                        tabviewlist.addAll(response.body()!![0].heading!!)

                        // Show the Tab layout for the headings
                        addtabs(response.body()!![0].heading!!)

                    } else {
                        Toast.makeText(this, "nodata", Toast.LENGTH_SHORT).show()
                    }

                    // With exactly one plan, booking is enabled at once: bookclick becomes 1, the
                    // button turns fully opaque and the price is shown without any radio choice.
                    if (response.body()!![0].amount!!.size == 1) {
                        requiredfield.visibility = View.GONE
                        bookclick = 1
                        bookticket.alpha = 1F
                        planamount.text = "₹" + response.body()!![0].amount!![0].amount
                    } else {
                        // For zero or several plans, one radio button is built per plan; with
                        // zero, the loop never runs and only scrollbutton is made visible.
                        scrollbutton.visibility = View.VISIBLE
                        val group = findViewById<View>(R.id.dynamicRadioGroup) as RadioGroup
                        for (i in response.body()!![0].amount!!.indices) {
                            radioButton = RadioButton(this)
                            radioButton.buttonTintList =
                                ContextCompat.getColorStateList(this, R.color.orange)
                            radioButton.text = "${response.body()!![0].amount!![i].descriptionPlan + " (₹ " + response.body()!![0].amount!![i].amount + ") "}"
                            // The button id is the plan's aId converted to Int; onPlanSelected
                            // maps the checked id back to a plan the same way. A null aId throws,
                            // and a non-numeric one throws NumberFormatException.
                            radioButton.id =
                                response.body()!![0].amount!![i].aId!!.toInt()
                            // This is overwritten on every pass, so after the loop it holds only
                            // the last plan. For example, plans ("Basic", 500) and ("Full", 1000)
                            // leave "Full (1000) ".
                            shareamount =
                                "${response.body()!![0].amount!![i].descriptionPlan + " (" + response.body()!![0].amount!![i].amount + ") "}"
                            val params = RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(10, 10, 10, 10)
                            // Each pass replaces the group's listener with an identical one, so a
                            // single listener remains, bound to this response.
                            group.setOnCheckedChangeListener { radioGroup, checkedId ->
                                onPlanSelected(response, this, radioGroup, checkedId)
                            }
                            group.addView(radioButton, params)
                        }
                    }
                    // Both listeners capture the screen and this response, so later clicks act on
                    // the data from this call.
                    location_area.setOnClickListener { view -> openLocationMap(this, view) }
                    bookticket.setOnClickListener { view -> onBookTicketClick(this, response, view) }
                }
            }
        }
        // Dismisses the progress dialog for successful and unsuccessful replies alike; the "no
        // data" path dismisses it itself before returning.
        Homam_Utils.mProgress.dismiss()
    }

    companion object {

        /**
         * Opens viewlist[0].locationUrl with ACTION_VIEW, so it needs onResponse to have filled
         * viewlist and a handler app for that URL to exist.
         */
        @JvmStatic
        fun openLocationMap(viewMore: Homam_View_more, view: View) {
            println("location == :" + viewMore!!.viewlist[0].locationUrl)
            val url = viewMore!!.viewlist[0].locationUrl
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            viewMore!!.startActivity(i)
        }

        /**
         * When bookclick is 1, it saves the chosen plan and service details to prefs. It then
         * opens Homam_SecondUser_Details if otp_verified is "success", otherwise
         * Homam_Otp_activity. When bookclick is 0, it reveals the plan chooser instead.
         */
        @JvmStatic
        fun onBookTicketClick(
            viewMore: Homam_View_more,
            response: Response<ArrayList<Homam_Getmoreservice>>,
            view: View
        ) {
            with(viewMore) {
                if (Homam_Utils.isNetworkAvailable(this)) {
                    println("bookticket 0 : $bookclick")
                    if (bookclick == 1) {
                        println("bookticket : $bookclick")
                        // amountposition indexes the amount list, so it must point at a valid
                        // plan, as set by onPlanSelected.
                        prefs.putString(viewMore, "amount_id", response.body()!![0].amount!![amountposition].aId)
                        prefs.putString(viewMore, "amount", response.body()!![0].amount!![amountposition].amount)
                        prefs.putString(viewMore, "serviceid", response.body()!![0].service!![0].serviceId)
                        prefs.putString(viewMore, "servicename", response.body()!![0].service!![0].langTitle)
                        prefs.putString(viewMore, "eventDate", response.body()!![0].service!![0].eventDate)
                        if (prefs.getString(this, "otp_verified") == "success") {
                            val thanks = Intent(this, Homam_SecondUser_Details::class.java)
                            // Prefixing with "" turns the value into a String, so a null
                            // compagain, source or medium is passed as the text "null".
                            thanks.putExtra("homam_compagain", "" + compagain)
                            thanks.putExtra("homam_source", "" + source)
                            thanks.putExtra("homam_medium", "" + medium)
                            startActivity(thanks)
                        } else {
                            val otp = Intent(this, Homam_Otp_activity::class.java)
                            otp.putExtra("activityname", "viewmore")
                            // Before the OTP screen, sid is also stored under "service", alongside
                            // the amount and service details saved above.
                            prefs.putString(viewMore, "service", sid)
                            otp.putExtra("homam_compagain", "" + compagain)
                            otp.putExtra("homam_source", "" + source)
                            otp.putExtra("homam_medium", "" + medium)
                            startActivity(otp)
                        }
                    } else if (bookclick == 0) {
                        // The first tap while the panel is hidden slides it in from the bottom and
                        // swaps the arrow icon; any later tap with it visible only asks the user
                        // to choose a plan.
                        if (dynamicradiolay.visibility == View.GONE) {
                            val anim = AnimationUtils.loadAnimation(
                                applicationContext,
                                R.anim.homam_slide_in_bottom
                            )
                            belowhide.startAnimation(anim)
                            dynamicradiolay.visibility = View.VISIBLE
                            // The arrow drawable is looked up by name at run time; getIdentifier
                            // returns 0 when no resource has that name.
                            val id = resources.getIdentifier(
                                "@drawable/homam_ic_baseline_keyboard_arrow_down_24",
                                null,
                                packageName
                            )
                            val res = resources.getDrawable(id)
                            arrow.setImageDrawable(res)
                        } else {
                            dynamicradiolay.visibility = View.VISIBLE
                            Toast.makeText(this, "Please select plan type", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Scans the plans for the one whose aId matches the checked radio id. On a match it
         * enables booking, records that plan's index for onBookTicketClick, shows its price and
         * relabels the button. With no match, nothing changes.
         */
        private fun onPlanSelected(
            response: Response<ArrayList<Homam_Getmoreservice>>,
            viewMore: Homam_View_more,
            group: RadioGroup,
            checkedId: Int
        ) {
            println("----checkedId : $checkedId")
            for (i in response.body()!![0].amount!!.indices) {
                if (checkedId == response.body()!![0].amount!![i].aId!!.toInt()) {
                    viewMore!!.bookclick = 1
                    viewMore!!.amountposition = i
                    viewMore!!.planamount.text = "₹" + response.body()!![0].amount!![i].amount
                    viewMore!!.bookhomamtext.text = "Pay Homam"
                    viewMore!!.bookticket.alpha = 1F
                }
            }
        }
    }
}
