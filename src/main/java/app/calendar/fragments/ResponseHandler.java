/*
 * Receives the fetch result and renders it into HoroscopeTabFragment's WebView. The response
 * string is parsed as a JSON array, the fragment's title argument picks one element, and that
 * element's "detail" field becomes shareText. shareText then decides the outcome: text longer than
 * six characters is wrapped in an HTML page and the share button is shown. Anything shorter shows
 * a placeholder page and hides the button, and the progress layout is hidden in every case.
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

public final  class ResponseHandler extends Handler
{
    private final HoroscopeTabFragment fragment;
    private final Activity activity;

    /**
     * The looper decides which thread handleMessage runs on; the fragment passes the main thread's
     * looper.
     */
    public ResponseHandler(HoroscopeTabFragment fragment, Looper loop, FragmentActivity activity)
    {

        super(loop);

        this.fragment=fragment;
        this.activity=activity;
    }

    @Override
    public void handleMessage(Message message) {

        if(activity!=null)
        {
            // handleMessage already runs on the constructor's looper, and runOnUiThread runs the
            // block at once when that is the UI thread or posts it there otherwise.
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run() {

                    if(activity!=null)

                    {
                        System.out.println("onPostExecute");
                        // Hidden before parsing, so the spinner disappears even when parsing
                        // fails.
                        fragment.progressLayout.setVisibility(View.GONE);

                        try
                        {
                            if (message==null)
                            {
                                String err = "<!DOCTYPE html> <html><head><style> html, body {  height: 100%; } html { display: table; margin: auto; }body {  display: table-cell;  vertical-align: middle; font-size:20px;} </style> </head> <body >" +
                                        "<center>\n" + "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" + "<font color = 'black'>" + "कोई जानकारी पोस्ट नहीं की गई थी " + "</font>\n" + "</center></body></html>";
                                fragment.webView.loadDataWithBaseURL("", err, "text/html", "utf-8", null);
                                fragment.shareFab.hide();
                            }
                            else
                            {
                                try
                                {
                                    // A null obj makes toString throw, and the generic catch below
                                    // then leaves shareText unchanged.
                                    JSONArray jsonArray=new JSONArray(message.obj.toString());
                                    System.out.println("Update==="+message.obj.toString());
                                    JSONObject obj=null;
                                    // The same title argument that chose "daily" for the second
                                    // label picks element 1 here. For example, with [a, b] it
                                    // takes b, while a one-element array throws JSONException.
                                    if(fragment.arguments.getString("title").equals("कल"))
                                    {
                                        obj=jsonArray.getJSONObject(1);
                                    }
                                    else
                                    {
                                        obj=jsonArray.getJSONObject(0);
                                    }
                                    String name=obj.getString("key_name");
                                    String share=obj.getString("detail");
                                    fragment.shareText=share;


                                }
                                catch (JSONException e)
                                {
                                    // A parse failure empties shareText, which forces the
                                    // placeholder branch below.
                                    fragment.shareText="";
                                    e.printStackTrace();
                                }
                                catch (Exception e)
                                {
                                    // Other failures leave shareText as it was, so either the
                                    // initial empty string or an earlier value decides what is
                                    // shown.
                                    e.printStackTrace();
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }


                        // The raw HTML length is checked, so markup counts too. For example, "abc"
                        // (3 characters) shows the placeholder, while any string of seven or more
                        // characters is rendered.
                        if(fragment.shareText.length() > 6)
                        {
                            // The detail is inserted as markup, not escaped text, and the page
                            // declares a font face loaded from the app's assets.
                            String html = "<!DOCTYPE html> <html><head>" +
                                    "<style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }" +
                                    "</style>" +
                                    "<style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style>" +
                                    " </head> " + "<body >" +
                                    fragment.shareText +
                                    " </body></html>";
                            fragment.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
                            fragment.shareFab.show();
                        }
                        else
                        {
                            // Same placeholder page as the null-message branch, shown whenever
                            // shareText is six characters or shorter.
                            String err = "<!DOCTYPE html> <html><head><style> html, body {  height: 100%; } html { display: table; margin: auto; }body {  display: table-cell;  vertical-align: middle; font-size:20px;} </style> </head> <body >" +
                                    "<center>\n" + "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" + "<font color = 'black'>" + "कोई जानकारी पोस्ट नहीं की गई थी " + "</font>\n" + "</center></body></html>";
                            fragment.webView.loadDataWithBaseURL("", err, "text/html", "utf-8", null);
                            fragment.shareFab.hide();


                        }

                    }

                }
            });
        }


    }
}
