package qualetec.lanvomex.horoscope.calendar.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import adapter.ShareAppAdapter;
import app.util.CalendarUtils;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * A handler that, on any message, returns to the activity's UI thread to share the HTML held in
 * links[0]. It strips the literal "<a href=" text, converts the HTML to plain text, removes ">"
 * characters and prefixes the activity's shareTitle. For shareType 1 the result is wrapped in
 * fixed surrounding text and copied to the clipboard. For shareType 0 a dialog lists share targets
 * and sends the text to the one tapped. Any exception shows a "Try again..." toast.
 */
public final class ShareLinkHandler extends Handler {
    public final ST_Activity activity;
    /**
     * This array is shared with the code that sends the message. Element 0 holds the HTML and is
     * rewritten in place.
     */
    public final String[] links;
    /**
     * 1 copies the text to the clipboard and 0 opens the share dialog; any other value only
     * dismisses the progress dialog.
     */
    public final int shareType;

    public ShareLinkHandler(ST_Activity activity, Looper looper, String[] links, int shareType) {
        super(looper);
        this.activity = activity;
        this.links = links;
        this.shareType = shareType;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress dialog is dismissed before any other work, so it closes even when
                // sharing fails.
                CalendarUtils.progressDialog.dismiss();
                try {
                    System.out.println("linkkkk : " + links[0]);
                    links[0] = links[0].replace("<a href=", "");
                    System.out.println("linkkkkxyz : " + links[0]);

                    if (links[0] != null) {
                        if (shareType == 1) {
                            // fromHtml decodes entities and drops tags, and the replace calls then
                            // remove ">" characters. Because ">" goes first, the "/>" replace
                            // finds nothing left to match.
                            String share_txt = Html.fromHtml(links[0]).toString();
                            share_txt = share_txt.replace(">", "");
                            share_txt = share_txt.replace("/>", "");
                            final String final_share_txt = activity.shareTitle + "\n\n" + share_txt;

                            // The shared text is placed between fixed segments, each followed by
                            // the same download address. This string is built only for the
                            // clipboard copy.
                            String final_share_txt_1 = "\u092f\u0939 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0930\u0932 \u092a\u0902\u091a\u093e\u0902\u0917 \u0938\u0947 \u0932\u093f \u0917\u0908 \u0939\u0948 " +
                                    "\u0907\u0938 \u090f\u092a \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947\u0902  http://app.example/get" + "\n\n" + final_share_txt + " \n " +
                                    "\u0938\u0930\u0932 \u092a\u0902\u091a\u093e\u0902\u0917 \u0915\u094b \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u093f\u0902\u0915 \u092a\u0930 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947\u0902, " +
                                    "   http://app.example/get";

                            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Setting the primary clip replaces whatever the clipboard held
                            // before. No confirmation is shown to the user here.
                            ClipData clip = ClipData.newPlainText("text label", final_share_txt_1);
                            clipboard.setPrimaryClip(clip);
                        } else if (shareType == 0) {
                            String share_txt = Html
                                    .fromHtml(links[0])
                                    .toString();
                            share_txt = share_txt.replace(">", "");
                            share_txt = share_txt.replace("/>", "");
                            final String final_share_txt = activity.shareTitle + "\n\n" + share_txt;
                            // A new dialog is built for every message, so repeated shares each
                            // open their own dialog.
                            final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                            dialog.setContentView(R.layout.share_dialog);
                            ListView abslist = (ListView) dialog.findViewById(R.id.share_list);

                            // Share targets are looked up again on every share, while the
                            // activity's existing shareLabels are reused as they are.
                            activity.shareTargets = ST_Activity.getShareTargets(activity);

                            // When no targets are returned, the dialog still opens, but its list
                            // has no adapter and stays empty.
                            if (activity.shareTargets != null) {
                                abslist.setAdapter(new ShareAppAdapter(activity, activity.shareLabels, activity.shareTargets));
                                abslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
                                        // position indexes shareTargets directly, because the
                                        // adapter was built from that same list. The dialog closes
                                        // once the text is handed off.
                                        ST_Activity.shareTo(activity, activity.shareTargets.get(position), final_share_txt);
                                        dialog.dismiss();
                                    }
                                });
                            }
                            dialog.show();
                        }
                    }
                } catch (Exception e) {
                    // Any failure lands here. For example, a null links[0] makes replace throw
                    // NullPointerException.
                    System.out.println("linkkkk : " + e);
                    // This is already the UI thread, so runOnUiThread runs the toast immediately.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CalendarUtils.showCenteredToast(activity, "Try again...");
                        }
                    });
                }
            }
        });
    }
}
