/*
 * Runs on the UI thread once notification content has loaded, and first dismisses the progress
 * dialog it was given. If notiview_Activity has a message, it wraps that message with headHtml in
 * an HTML page, loads the page into the activity's WebView and shows the save button. It then
 * queries the notify_saved table for a row with the same title and message and sets the button
 * image to one of two labels, depending on whether such a row exists. If message is null, only the
 * dialog is dismissed.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import qualetec.lanvomex.horoscope.calendar.R;

public final class NotifyLoadHandler extends Handler {
    public NotifyLoadHandler(notiview_Activity notiview_activity, Looper looper, ProgressDialog progressDialog) {
        super(looper);
        this.activity = notiview_activity;
        this.progressDialog = progressDialog;
    }

    @Override  // android.os.Handler
    public final void handleMessage(Message message) {
        this.activity.runOnUiThread(new Runnable() {
            @Override  // java.lang.Runnable
            public final void run() {
                System.out.println("onPostExecute");
                // A failed dismissal is ignored so that the content still renders.
                try {
                    NotifyLoadHandler.this.progressDialog.dismiss();
                } catch (Exception unused) {
                }
                if (NotifyLoadHandler.this.activity.message != null) {
                    // headHtml is placed inside <head> and the message inside <body>, between line
                    // breaks. Both are inserted exactly as they are, with no escaping.
                    String html = "<!DOCTYPE html> <html><head>" + NotifyLoadHandler.this.activity.headHtml
                            + " </head> <body ><br>" + NotifyLoadHandler.this.activity.message + "<br><br></body></html>";
                    // The page is loaded from a string with an empty base URL, a text/html MIME
                    // type, utf-8 encoding and no history URL.
                    NotifyLoadHandler.this.activity.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                    FloatingActionButton button = NotifyLoadHandler.this.activity.saveFab;
                    Cursor cursor = null;
                    button.show();
                    try {
                        notiview_Activity notiview_activity = NotifyLoadHandler.this.activity;
                        // The values are passed as bound parameters. String.valueOf turns a null
                        // title into "null", so such a title only matches a stored title of
                        // "null".
                        cursor = notiview_activity.db.rawQuery("select * from notify_saved where  title = ? and message = ?",
                                new String[]{String.valueOf(notiview_activity.title), String.valueOf(notiview_activity.message)});
                        // No matching rows selects the first label, and one or more matches
                        // selects the second. textAsBitmap draws the label at the txt_25 dimension
                        // size.
                        if (cursor.getCount() == 0) {
                            notiview_activity.saveFab.setImageBitmap(notiview_Activity.textAsBitmap(notiview_activity.getResources().getDimension(R.dimen.txt_25), "\u0938\u0947\u0935 \u0915\u0930\u0947\u0902"));
                        } else {
                            notiview_activity.saveFab.setImageBitmap(notiview_Activity.textAsBitmap(notiview_activity.getResources().getDimension(R.dimen.txt_25), "\u092e\u093f\u091f\u093e\u090f"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The cursor is closed whether the query succeeded or threw. It stays null
                        // if rawQuery itself threw.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
        });
    }

    public final ProgressDialog progressDialog;

    public final notiview_Activity activity;
}
