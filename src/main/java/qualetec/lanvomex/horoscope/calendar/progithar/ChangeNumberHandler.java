/*
 * Handles the server's reply to a phone-number change, which arrives as the Message's obj. All of
 * the work runs in a Runnable posted to the activity's UI thread. It first dismisses the shared
 * progress dialog. Then it either reports that the number is already registered, or it parses a
 * JSON array and stores the status, OTP and user id under preference keys suffixed with the
 * current progithar_type.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CalendarUtils;

public final class ChangeNumberHandler extends Handler {
    public final Main_otpcheck activity;

    public ChangeNumberHandler(Main_otpcheck main_otpcheck, Looper looper) {
        super(looper);
        activity = main_otpcheck;
    }

    @Override
    public void handleMessage(Message msg) {
        Runnable runnable = new Runnable() {
            public void run() {
                System.out.println("onPostExecute");

                try {
                    // If dismissing the dialog fails, the error is only printed and the reply is
                    // still processed.
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    // Removing the double quotes turns a reply such as {"status":"exits"} into
                    // {status:exits}, so the plain text match works. This branch never reaches the
                    // JSON parser.
                    if (msg.obj.toString().replaceAll("\"", "").contains("status:exits")) {
                      activity.runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              CalendarUtils.showCenteredToast(activity,"Number already registered");
                          }
                      });

                    } else {
                        try {
                            JSONArray jsonarray = new JSONArray(msg.obj.toString());
                            System.out.println("Update===");
                            // Only the first element is read. An empty array throws JSONException,
                            // which shows the retry toast.
                            JSONObject jsonobj = jsonarray.getJSONObject(0);
                            String status = jsonobj.getString("status");
                            String otp = jsonobj.getString("otp");
                            String userid = jsonobj.getString("userid");
                            // Each key is a prefix plus the progithar_type value; for example,
                            // type 3 gives progithar_reg_status3. Other code reads these keys by
                            // that same suffix.
                            activity.prefs.putString(activity, "progithar_reg_status" + activity.prefs.getString(activity, "progithar_type"), status);
                            activity.prefs.putString(activity, "progithar_reg_phone" + activity.prefs.getString(activity, "progithar_type"), activity.prefs.getString(activity, "progithar_reg_phone" + activity.prefs.getString(activity, "progithar_type")));
                            activity.prefs.putString(activity, "progithar_reg_otp" + activity.prefs.getString(activity, "progithar_type"), otp);
                            activity.prefs.putString(activity, "progithar_reg_userid" + activity.prefs.getString(activity, "progithar_type"), userid);

                        } catch (JSONException ignore) {
                            ignore.printStackTrace();
                            CalendarUtils.showCenteredToast(activity, "Something went wrong, please try again");
                        }
                    }
                } catch (final Exception ignore) {
                    // Any other failure, for example a null msg.obj, is only printed and shows no
                    // message.
                    ignore.printStackTrace();
                }
            }
        };
        activity.runOnUiThread(runnable);
    }
}
