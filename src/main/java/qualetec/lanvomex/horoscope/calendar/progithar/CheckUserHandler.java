/*
 * Handles the server's reply to a check-user or OTP resend request, which arrives as the Message's
 * obj. On the activity's UI thread it dismisses the shared progress dialog. It then parses the
 * reply as a JSON array and copies the first object's status, otp and userid into preferences
 * under keys suffixed with the current progithar_type. Finally it shows a toast saying the OTP was
 * resent.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CalendarUtils;

public final class CheckUserHandler extends Handler {
    public final Main_otpcheck activity;

    public CheckUserHandler(Main_otpcheck main_otpcheck, Looper looper) {
        super(looper);
        activity = main_otpcheck;
    }

    @Override
    public void handleMessage(Message msg) {
        Runnable runnable = new Runnable() {
            public void run() {
                System.out.println("onPostExecute");

                try {
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The reply must be a JSON array whose first element is an object holding all
                    // three string fields. Otherwise a JSONException is raised.
                    JSONArray jsonarray = new JSONArray(msg.obj.toString());
                    System.out.println("Update===");
                    JSONObject jsonobj = jsonarray.getJSONObject(0);
                    // The suffix is read again for every key, so all four writes use the same
                    // progithar_type value unless it changes in between.
                    activity.prefs.putString(activity, "progithar_reg_status" + activity.prefs.getString(activity, "progithar_type"), jsonobj.getString("status"));
                    activity.prefs.putString(activity, "progithar_reg_phone" + activity.prefs.getString(activity, "progithar_type"), activity.prefs.getString(activity, "progithar_reg_phone" + activity.prefs.getString(activity, "progithar_type")));
                    activity.prefs.putString(activity, "progithar_reg_otp" + activity.prefs.getString(activity, "progithar_type"), jsonobj.getString("otp"));
                    activity.prefs.putString(activity, "progithar_reg_userid" + activity.prefs.getString(activity, "progithar_type"), jsonobj.getString("userid"));

                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("Update=== JSONException " + e);
                } catch (Exception ignore) {
                    // Only exceptions other than JSONException, for example a null msg.obj, return
                    // early and skip the resent toast.
                    ignore.printStackTrace();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        CalendarUtils.showCenteredToast(activity, "OTP has been resent");
                    }
                });
            }
        };
        activity.runOnUiThread(runnable);
    }
}
