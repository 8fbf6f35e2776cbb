/*
 * Handles any message, whatever its contents, by posting work to the activity's UI thread. That
 * work closes the progress dialog and, when the activity holds HTML content, wraps it with the
 * stylesheet and shows it in the web view. It then shows the floating button, labelled by whether
 * a notify_saved row matches this title and HTML.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import qualetec.lanvomex.horoscope.calendar.R;

public final class NotiViewHandler extends Handler
{
  public final ProgressDialog dialog;

  public final notiview_Activity activity;

  public NotiViewHandler(notiview_Activity notiview_Activity, Looper looper, ProgressDialog dialog)
  {
    super(looper);
    this.activity = notiview_Activity;
    this.dialog = dialog;
  }

  public final void handleMessage(Message message)
  {
    Runnable myRunnable = new Runnable()
    {

      public final void run()
      {
        System.out.println("onPostExecute");
        // Any dismiss failure is swallowed, so the page still loads even when the dialog is
        // already gone.
        try {
          dialog.dismiss();
        }
        catch (Exception localException)
        {
        }
        // With null content, only the dialog is closed: the web view and button stay untouched.
        if (activity.contentHtml != null) {
          String html = new StringBuilder("<!DOCTYPE html> <html><head>").append(activity.styleSheet).append(" </head> <body ><br>").append(activity.contentHtml).append("<br><br></body></html>").toString();
          // The page is built in memory and passed as a UTF-8 string, not fetched from a URL.
          activity.webView.loadDataWithBaseURL("", html, "text/html", "utf-8",null);

          activity.fab.show();
          Cursor c = null;
          try {
            // bound arguments, so quotes in the title or message cannot break the query
            c = activity.database.rawQuery("select * from notify_saved where  title = ? and message = ?", new String[] { String.valueOf(activity.title), activity.contentHtml });
            // No row with this exact title and HTML picks the first label; one or more matches
            // pick the second.
            if (c.getCount() == 0)
              activity.fab.setImageBitmap(notiview_Activity.makeTextBitmap(activity.getResources().getDimension(R.dimen.txt_25), "सेव करें"));
            else
              activity.fab.setImageBitmap(notiview_Activity.makeTextBitmap(activity.getResources().getDimension(R.dimen.txt_25), "मिटाए"));
          } catch (Exception e) {
            e.printStackTrace();
          }
          finally {
            // The cursor is closed here whether the query succeeded or threw.
            if (c != null) {
              c.close();
            }
          }
        }
      }
    };
    // The handler runs on the looper passed in, which need not be the UI thread, so view changes
    // are posted there.
    this.activity.runOnUiThread(myRunnable);
  }
}
