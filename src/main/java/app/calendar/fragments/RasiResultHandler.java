/*
 * Turns the fetched reply into what the fragment shows. It hides the progress layout, parses the
 * reply as a JSON array, picks one entry by tab title and stores its detail in
 * the fragment's detail_text. It then loads either that detail or a placeholder page
 * into the WebView. All view work is posted through the activity's runOnUiThread, and nothing
 * happens when the activity is null.
 */
package app.calendar.fragments;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RasiResultHandler extends Handler {
    /**
     * Both are set once. The fragment's views must already exist when a message arrives, because
     * run reads them directly.
     */
    public final HoroscopeFirstTabFragment fragment;
    public final Activity activity;

    @Override
    public void handleMessage(final Message msg) {
        final Runnable uithread = new Runnable() {

            @Override
            public void run() {
                System.out.println("onPostExecute");
                // Checked again inside run as well as before posting.
                if (activity != null) {
                    fragment.progress_lay.setVisibility(View.GONE);
                    try {
                        if (msg == null) {
                            String html = "<!DOCTYPE html> <html><head>" +
                                    "<style> html, body {  height: 100%; } html { display: table; margin: auto; }" +
                                    "body {  display: table-cell;  vertical-align: middle;" +
                                    " font-size:20px;} " +
                                    "</style>" +
                                    " </head> <body ><center>\n" +
                                    "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" +
                                    "<font color = 'black'>कोई जानकारी पोस्ट नहीं की गई थी </font>\n" +
                                    "</center></body></html>";
                            fragment.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                            fragment.fab_share.hide();
                        } else {
                            try {
                                // msg.obj is the raw reply string from RasiFetchThread. A null obj
                                // throws here and is caught by the general catch, so detail_text
                                // keeps its earlier value.
                                JSONArray array = new JSONArray(msg.obj.toString());
                                System.out.println("Update===" + msg.obj.toString());
                                // Entry 1 is used for the monthly and yearly titles and for the
                                // "कल" title (read from this fragment's arguments); every other
                                // title uses entry 0. For example, the "दैनिक" tab reads array[0]
                                // and the "कल" tab reads array[1], though both were fetched with
                                // the "daily" action.
                                int index = fragment.rasiTitle.equals("मासिक राशिफल") || fragment.rasiTitle.equals("वार्षिक राशिफल") || fragment.args.getString("title").equals("कल") ? 1 : 0;
                                JSONObject obj = array.getJSONObject(index);
                                // Throws when the entry has no key_name, which clears the detail
                                obj.getString("key_name");
                                fragment.detail_text = obj.getString("detail");
                            } catch (JSONException e) {
                                fragment.detail_text = "";
                                e.printStackTrace();
                            } catch (Exception e1) {
                                // A malformed reply, an array too short for the index or a missing
                                // key ends up in the JSONException catch, which clears detail_text;
                                // other exceptions continue with whatever detail_text held before.
                                e1.printStackTrace();
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // detail_text survives some failures, so the value tested here may come from
                    // this fragment's earlier fetch. A detail of six characters or fewer, such as
                    // the empty string, shows the placeholder; seven or more become the page body.
                    if (fragment.detail_text.length() > 6) {
                        String html = "<!DOCTYPE html> <html><head>" +
                                "<style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }</style>" +
                                "<style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style>" +
                                " </head> <body >" +
                                fragment.detail_text +
                                " </body></html>";
                        // The detail is inserted as raw HTML into the body, next to an @font-face
                        // rule that points at an asset font file.
                        fragment.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                        fragment.fab_share.show();

                    } else {
                        String html = "<!DOCTYPE html> <html><head>" +
                                "<style> html, body {  height: 100%; } html { display: table; margin: auto; }" +
                                "body {  display: table-cell;  vertical-align: middle;" +
                                " font-size:20px;} " +
                                "</style>" +
                                " </head> <body ><center>\n" +
                                "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" +
                                "<font color = 'black'>कोई जानकारी पोस्ट नहीं की गई थी </font>\n" +
                                "</center></body></html>";
                        fragment.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                        fragment.fab_share.hide();
                    }
                }
            }
        };

        // Posting through the activity puts the view work on the UI thread whatever looper
        // delivered the message. With a null activity the message is dropped.
        if (activity != null) {
            activity.runOnUiThread(uithread);
        }
    }

    public RasiResultHandler(HoroscopeFirstTabFragment fragment, Looper looper, FragmentActivity activity) {
        super(looper);
        this.fragment = fragment;
        this.activity = activity;
    }
}
