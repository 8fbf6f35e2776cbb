/*
 * Runs on the UI thread after a check_user request returns, closing the progress dialog and
 * turning the reply into saved registration data. The message object holds the raw server reply,
 * and its first JSON array element supplies status, otp and userid. These are stored per advisor
 * type together with the number typed in the activity, which is then replaced by Main_otpcheck.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CalendarUtils;

public final class CheckUserResult implements Runnable {

    public final CheckUserHandler handler;
    public final Message message;


    CheckUserResult(CheckUserHandler a1, Message message1) {
        handler = a1;
        message = message1;
    }


    public void run() {
        System.out.println("onPostExecute");

        // The progress dialog is reached through a static field, and any exception from dismissing
        // it is only printed, so the reply is still handled.
        try {
            CalendarUtils.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (message.obj.toString() != null) {

                try {
                    JSONArray jsonArray = new JSONArray(message.obj.toString());

                    System.out.println("Update===" + message.obj.toString());
                    JSONObject arrayObject = jsonArray.getJSONObject(0);
                    // Each key ends with the stored progithar_type, so with type 2 the status goes
                    // to progithar_reg_status2. A missing status, otp or userid throws
                    // JSONException, which skips the later keys and the navigation.
                    handler.activity.preferences.putString(handler.activity, "progithar_reg_status" + handler.activity.preferences.getString(handler.activity, "progithar_type"), arrayObject.getString("status"));
                    handler.activity.preferences.putString(handler.activity, "progithar_reg_phone" + handler.activity.preferences.getString(handler.activity, "progithar_type"), "" + handler.activity.numberEdit.getText().toString());
                    handler.activity.preferences.putString(handler.activity, "progithar_reg_otp" + handler.activity.preferences.getString(handler.activity, "progithar_type"), arrayObject.getString("otp"));
                    handler.activity.preferences.putString(handler.activity, "progithar_reg_userid" + handler.activity.preferences.getString(handler.activity, "progithar_type"), arrayObject.getString("userid"));
                    Intent in = new Intent(handler.activity, Main_otpcheck.class);
                    handler.activity.finish();
                    handler.activity.startActivity(in);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            // If the message carries no reply object, toString throws and control lands here,
            // which shows the connection toast.
            e.printStackTrace();
            Toast.makeText(handler.activity, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
        }


    }



}
