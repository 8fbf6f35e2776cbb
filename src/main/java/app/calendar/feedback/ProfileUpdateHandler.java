/*
 * Takes the reply to a profile request as a message, saves the first record of a JSON array into
 * preferences, and fills the views of a ProfileFragment from that record. The handler keeps the
 * fragment and a progress dialog. handleMessage first checks that the fragment still has an
 * activity, then posts a Runnable to that activity's UI thread. The Runnable parses msg.obj, saves
 * each field under a key ending in the stored profile type, and then sets texts, visibility, the
 * switch state and both images through the fragment's public view fields. The progress dialog is
 * dismissed at the end of every path: on success, on a parse failure, and when the fragment is
 * detached.
 */
package app.calendar.feedback;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import qualetec.lanvomex.horoscope.calendar.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CalendarUtils;
import util.ImageLoaderRequests;

/**
 * A Handler whose only job is to apply one profile reply to one fragment; it holds no state beyond
 * the two final references passed to the constructor.
 */
public final class ProfileUpdateHandler extends Handler {
    /**
     * Shown by the caller while the request runs; handleMessage dismisses it on each path, so a
     * leaked or stuck dialog would come from a message that never arrives.
     */
    public final ProgressDialog progressDialog;
    /**
     * Source of the preference store, the host activity and every view updated below; all of them
     * are read through public fields of the fragment.
     */
    public final ProfileFragment fragment;

    /**
     * Binding to the given looper decides which thread handleMessage runs on; the parsing itself
     * is still posted to the activity's UI thread below.
     */
    public ProfileUpdateHandler(ProfileFragment fragment, Looper mainLooper, ProgressDialog progressDialog) {
        super(mainLooper);
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void handleMessage(Message msg) {
        // When the fragment is no longer attached, getActivity() returns null. The dialog is then
        // dismissed and the reply is dropped.
        FragmentActivity hostActivity = fragment.getActivity();
        if (hostActivity == null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The Runnable does all parsing and view work. runOnUiThread runs it at once when this is
        // already the UI thread, and otherwise queues it.
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                JSONArray jarr = null;
                try {
                    // msg.obj must be a JSON array text. A null obj throws NullPointerException,
                    // and text that is not an array throws JSONException; both are caught below,
                    // so no view changes but the dialog still closes.
                    jarr = new JSONArray(msg.obj.toString());
                    JSONObject jobj = null;
                    // Only element 0 is used and any further elements are ignored. An empty array
                    // leaves jobj null, which skips every save and view update, including the
                    // place field further down.
                    if (jarr.length() > 0) {
                        jobj = jarr.getJSONObject(0);
                        // Each key is a fixed base plus the current value of the "progithar_type"
                        // preference, so one profile is kept per type; for example, with type "2"
                        // this status lands under "progithar_reg_comp_status2". The type is read
                        // again for every save, so all keys in this block share one suffix only
                        // while that preference stays unchanged.
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_comp_status" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), "Registration complete");
                        // jobj.getString throws JSONException when a key is absent. Because the
                        // saves run one at a time, a missing key keeps every save above it, skips
                        // everything after it, and is caught at the bottom.
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_userid" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("userid"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_name" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("name"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_type" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("type"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_category" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("category"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_gender" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("gender"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_address" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("address"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_district" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("district"));
                        // The JSON field "city" is stored under the taluk key, and further down
                        // "city_name" goes under taluk_name and "other_photo" under off_photo;
                        // keep these pairings in step with whatever reads the keys.
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_taluk" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("city"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_phone" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("mobileno"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_email" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("email"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_is_education" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("is_education"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_education" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("education"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_experience" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("experience"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_other_details" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("other_details"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_otp" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("otp"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_photo" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("photo"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_off_photo" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("other_photo"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_is_active" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("is_active"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_is_verify" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("is_verify"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_district_name" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("district_name"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_taluk_name" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("city_name"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_category_name" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("category_name"));
                        // Dates and the amount are stored exactly as they arrive, as strings; only
                        // the view code below formats them.
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_start_date" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("start_date"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_end_date" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("end_date"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_paystatus" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("paystatus"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_transaction_status" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("transaction_status"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_plan_name" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("plan_name"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_paid_amt" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("paid_amt"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_upcoming_plan_name" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("upcoming_plan_name"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_upcoming_start_date" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("upcoming_start_date"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_upcoming_end_date" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("upcoming_end_date"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_upcoming_paystatus" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("upcoming_paystatus"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_upcoming_transaction_status" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("upcoming_transaction_status"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_upcoming_paid_amt" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("upcoming_paid_amt"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_premium_status" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("premium_status"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_fb_links" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("fb_links"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_youtube_links" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("youtube_links"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_web_links" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("web_links"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_callcount" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("callcount"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_viewcount" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("viewcount"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_is_dnd" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("is_dnd"));
                        fragment.prefs.saveValue(fragment.getActivity(), "progithar_reg_place" + fragment.prefs.getString(fragment.getActivity(), "progithar_type"), jobj.getString("place"));

                        // Blank or whitespace-only links hide the row. Otherwise the fixed site
                        // prefix is removed from the value and then added once in front, so both a
                        // bare handle and a full address show a single prefix. replaceAll treats
                        // the prefix as a regular expression, so its dots match any character.
                        if (jobj.getString("fb_links").trim().length() > 0) {
                            fragment.fbLayout.setVisibility(View.VISIBLE);
                            fragment.fbEdit.setText("https://www.facebook.com/" + jobj.getString("fb_links").replaceAll("https://www.facebook.com/", ""));
                        } else
                            fragment.fbLayout.setVisibility(View.GONE);
                        // Same prefix handling as the link above, applied to the second link field
                        // and its row.
                        if (jobj.getString("youtube_links").trim().length() > 0) {
                            fragment.youtubeLayout.setVisibility(View.VISIBLE);
                            fragment.youtubeEdit.setText("https://www.youtube.com/" + jobj.getString("youtube_links").replaceAll("https://www.youtube.com/", ""));
                        } else
                            fragment.youtubeLayout.setVisibility(View.GONE);
                        // Counts are shown as the raw strings from the reply, with no number
                        // parsing, so a non-numeric value still displays.
                        fragment.callsText.setText("" + jobj.getString("callcount"));
                        fragment.viewsText.setText("" + jobj.getString("viewcount"));
                        // Unlike the two links above, the web link is shown as given, with no
                        // prefix removed or added.
                        if (jobj.getString("web_links").trim().length() > 0) {
                            fragment.webLayout.setVisibility(View.VISIBLE);
                            fragment.webEdit.setText("" + jobj.getString("web_links"));
                        } else
                            fragment.webLayout.setVisibility(View.GONE);
                        fragment.nameText.setText("" + jobj.getString("name"));
                        fragment.addressEdit.setText("" + jobj.getString("address"));
                        fragment.phoneText.setText("" + jobj.getString("mobileno"));
                        // The experience value is shown with a fixed suffix appended; the
                        // comparison with "1" yields the same text in both branches.
                        if (jobj.getString("experience").equals("1")) {
                            fragment.expEdit.setText(jobj.getString("experience") + " वर्ष");
                        } else {
                            fragment.expEdit.setText(jobj.getString("experience") + " वर्ष");
                        }
                        fragment.distEdit.setText("" + jobj.getString("district_name"));
                        fragment.talukEdit.setText("" + jobj.getString("city_name"));
                        // The last character of the category name is dropped before display; for
                        // example, a 10-character value shows its first 9 characters. A present
                        // but empty value skips this, so substring never gets a negative end.
                        if (jobj.getString("category_name") != null && jobj.getString("category_name").length() > 0) {
                            String cate = "" + jobj.getString("category_name");
                            fragment.cateEdit.setText(cate.substring(0, cate.length() - 1));
                        }
                        // Only the exact string "0" leaves the switch unchecked; any other value,
                        // including an empty string, checks it.
                        if (jobj.getString("is_dnd").equals("0")) {
                            fragment.activeSwitch.setChecked(false);
                        } else {
                            fragment.activeSwitch.setChecked(true);
                        }

                        // Visibility follows the trimmed name, while the text above follows the
                        // untrimmed length, so a blank-but-non-empty name sets text yet hides the
                        // layout.
                        if (jobj.getString("category_name").trim().length() > 0)
                            fragment.cateLayout.setVisibility(View.VISIBLE);
                        else
                            fragment.cateLayout.setVisibility(View.GONE);

                        // An empty plan name hides the plan card and shows bottomLayout. Otherwise
                        // the card shows name, amount and both dates, and the paid amount picks
                        // how the invoice and upgrade views look.
                        if (jobj.getString("plan_name").trim().length() > 0) {
                            fragment.planCard.setVisibility(View.VISIBLE);
                            fragment.planNameText.setText("" + jobj.getString("plan_name"));
                            fragment.amountText.setText("₹" + jobj.getString("paid_amt"));
                            // Dates go through CalendarUtils.formatDate as strings; whatever it
                            // returns is shown unchanged.
                            fragment.startDateText.setText("" + CalendarUtils.formatDate("" + jobj.getString("start_date")));
                            fragment.endDateText.setText("" + CalendarUtils.formatDate("" + jobj.getString("end_date")));
                            // A "Free" plan hides the invoice views and shows all three
                            // upgrade-related views, so the user is offered an upgrade.
                            if (jobj.getString("paid_amt").equals("Free")) {
                                fragment.invoiceText.setVisibility(View.GONE);
                                fragment.invoiceCard.setVisibility(View.GONE);
                                fragment.upgradeText.setVisibility(View.VISIBLE);
                                fragment.upgradeCard.setVisibility(View.VISIBLE);
                                fragment.bottomLayout.setVisibility(View.VISIBLE);
                            } else {
                                fragment.invoiceText.setVisibility(View.VISIBLE);
                                fragment.invoiceCard.setVisibility(View.VISIBLE);

                                // For a paid plan, an end date of "0000-00-00" skips the date
                                // check. Any other end date is passed with the reply's server_date
                                // to fragment.isDateWithinLimit, and its true or false result
                                // decides whether the upgrade views are offered.
                                if (!jobj.getString("end_date").equals("0000-00-00")) {
                                    boolean is30DaysWithin = fragment.isDateWithinLimit("" + jobj.getString("end_date"), "" + jobj.getString("server_date"));
                                    if (is30DaysWithin) {
                                        fragment.upgradeCard.setVisibility(View.VISIBLE);
                                        fragment.bottomLayout.setVisibility(View.VISIBLE);
                                        // Only the label changes here; upgradeText keeps whatever
                                        // visibility it had before this reply.
                                        fragment.upgradeText.setText("RENEWAL");
                                    } else {
                                        fragment.bottomLayout.setVisibility(View.GONE);
                                        fragment.upgradeText.setVisibility(View.GONE);
                                        fragment.upgradeCard.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With the placeholder end date the upgrade card is hidden but
                                    // bottomLayout stays visible.
                                    fragment.upgradeCard.setVisibility(View.GONE);
                                    fragment.bottomLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            fragment.planCard.setVisibility(View.GONE);
                            fragment.bottomLayout.setVisibility(View.VISIBLE);
                        }

                        // Any upcoming plan name other than the placeholder "-" hides the upgrade
                        // views and bottomLayout. This block runs after the plan block, so it
                        // overrides whatever that block set; moving it earlier would change the
                        // result.
                        if (!jobj.getString("upcoming_plan_name").equals("-")) {
                            fragment.bottomLayout.setVisibility(View.GONE);
                            fragment.upgradeText.setVisibility(View.GONE);
                            fragment.upgradeCard.setVisibility(View.GONE);
                            fragment.planCard1.setVisibility(View.VISIBLE);
                            fragment.planNameText1.setText("" + jobj.getString("upcoming_plan_name"));
                            // The upcoming card mirrors the current plan card: the amount gets the
                            // rupee sign, and the dates pass through the same formatter.
                            fragment.amountText1.setText("₹" + jobj.getString("upcoming_paid_amt"));
                            fragment.startDateText1.setText("" + CalendarUtils.formatDate("" + jobj.getString("upcoming_start_date")));
                            fragment.endDateText1.setText("" + CalendarUtils.formatDate("" + jobj.getString("upcoming_end_date")));
                            // For the upcoming plan, "Free" only hides its invoice views; the
                            // upgrade views were already hidden above.
                            if (jobj.getString("upcoming_paid_amt").equals("Free")) {
                                fragment.invoiceText1.setVisibility(View.GONE);
                                fragment.invoiceCard1.setVisibility(View.GONE);

                            } else {
                                fragment.invoiceText1.setVisibility(View.VISIBLE);
                                fragment.invoiceCard1.setVisibility(View.VISIBLE);
                            }
                        } else
                            fragment.planCard1.setVisibility(View.GONE);

                        // Education, other details and email follow one rule: a trimmed-empty
                        // value hides its row, and otherwise the text is set and the row shown.
                        // For other details, the edit field and its hint are hidden instead of a
                        // surrounding layout.
                        if (jobj.getString("education").trim().length() > 0) {
                            fragment.eduEdit.setText("" + jobj.getString("education"));
                            fragment.eduLayout.setVisibility(View.VISIBLE);
                        } else
                            fragment.eduLayout.setVisibility(View.GONE);

                        if (jobj.getString("other_details").trim().length() > 0) {
                            fragment.otherEdit.setText("" + jobj.getString("other_details"));
                            fragment.otherEdit.setVisibility(View.VISIBLE);
                            fragment.otherHint.setVisibility(View.VISIBLE);
                        } else {
                            fragment.otherEdit.setVisibility(View.GONE);
                            fragment.otherHint.setVisibility(View.GONE);
                        }

                        if (jobj.getString("email").trim().length() > 0) {
                            fragment.emailEdit.setText("" + jobj.getString("email"));
                            fragment.emailLayout.setVisibility(View.VISIBLE);
                        } else
                            fragment.emailLayout.setVisibility(View.GONE);

                        // A "to_pay" pay status shows the inactive image and red label whatever
                        // is_active says; only when it is absent does is_active decide between
                        // live and inactive.
                        if (jobj.getString("paystatus").equals("to_pay")) {
                            fragment.activeImage.setImageResource(R.drawable.card);
                            fragment.activeText.setText("Inactive");
                            fragment.activeText.setTextColor(fragment.getResources().getColor(com.brinoria.homam_services.R.color.red));
                        } else {
                            // Only the exact string "1" counts as active; "0", an empty value or
                            // anything else falls through to the inactive look.
                            if (jobj.getString("is_active").equals("1")) {
                                fragment.activeImage.setImageResource(R.drawable.bg1);
                                fragment.activeText.setText("Live");
                                fragment.activeText.setTextColor(fragment.getResources().getColor(R.color.thick_green));
                            } else {
                                fragment.activeImage.setImageResource(R.drawable.card);
                                fragment.activeText.setText("Inactive");
                                fragment.activeText.setTextColor(fragment.getResources().getColor(com.brinoria.homam_services.R.color.red));
                            }

                        }
                        // Only "PENDING" gets its own button label; "TXN_SUCCESS" and every other
                        // status share the same fixed text.
                        if (jobj.getString("transaction_status").equals("TXN_SUCCESS"))
                            fragment.submitButton.setText("भुगतान करने के लिए");
                        else if (jobj.getString("transaction_status").equals("PENDING"))
                            fragment.submitButton.setText("Payment Bending");
                        else
                            fragment.submitButton.setText("भुगतान करने के लिए");

                        // Both photo addresses are kept on the fragment, so code there can use
                        // them after this reply is handled.
                        fragment.firstImageUrl = jobj.getString("photo");
                        fragment.secondImageUrl = jobj.getString("other_photo");
                        // The photo address, with the progithar_empty drawable passed twice, goes
                        // through the request chain that targets image1; this runs whatever the
                        // photo value is, so an empty address still goes into that chain.
                        FragmentActivity activity = fragment.getActivity();
                        ((ImageLoaderRequests) com.bumptech.glide.c_2.b(activity).h(activity))
                                .r(jobj.getString("photo"))
                                .u(R.drawable.progithar_empty)
                                .k(R.drawable.progithar_empty)
                                .U(h4.d_2.c())
                                .B(true)
                                .g(y3.l_2.b)
                                .M(fragment.image1);

                        // A second photo address of five characters or fewer, including an empty
                        // one, clears image2 to the empty drawable and hides imageCard; a longer
                        // one is sent through the same chain into image2.
                        if (jobj.getString("other_photo").length() > 5) {
                            FragmentActivity otherActivity = fragment.getActivity();
                            ((ImageLoaderRequests) com.bumptech.glide.c_2.b(otherActivity).h(otherActivity))
                                    .r(jobj.getString("other_photo"))
                                    .u(R.drawable.progithar_empty)
                                    .k(R.drawable.progithar_empty)
                                    .U(h4.d_2.c())
                                    .B(true)
                                    .g(y3.l_2.b)
                                    .M(fragment.image2);
                            fragment.imageCard.setVisibility(View.VISIBLE);
                        } else {
                            fragment.image2.setImageResource(R.drawable.progithar_empty);
                            fragment.imageCard.setVisibility(View.GONE);
                        }
                    }
                    // jobj is non-null only when the array had at least one element, so place is
                    // set only for a real record. Its getString can still throw and is caught like
                    // the others.
                    if (jobj != null)
                        fragment.placeEdit.setText("" + jobj.getString("place"));
                } catch (JSONException e) {
                    // Parse errors and missing keys are only printed, and the views keep whatever
                    // state they reached before the throw.
                    System.out.println("EXJSONException===" + e);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissal sits in its own try after the parsing, so the dialog closes even when
                // parsing failed; any exception from dismiss is printed, not thrown.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
