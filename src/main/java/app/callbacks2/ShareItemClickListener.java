/*
 * Handles a tap on the share list by looking up the chosen app's ResolveInfo in the activity's
 * apps list and launching a matching intent. The first two package names get a VIEW intent with a
 * send-text deep link built from the activity's message, pinned to that package. The third gets a
 * fixed SEND intent to an explicit clipboard activity, and every other package gets a plain SEND
 * with subject and text. The share activity finishes after any branch.
 */
package app.callbacks2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import qualetec.lanvomex.horoscope.calendar.activity.Share_Activity;

import java.io.PrintStream;

public final class ShareItemClickListener implements AdapterView.OnItemClickListener {
    public final Share_Activity shareActivity;

    public ShareItemClickListener(Share_Activity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent;
        Share_Activity share_Activity = this.shareActivity;
        // Position i indexes apps directly, so the list shown must be in the same order as apps.
        ResolveInfo resolveInfo = (ResolveInfo) share_Activity.apps.get(i);
        PrintStream printStream = System.out;
        printStream.println("activityInfo.packageName: " + resolveInfo.activityInfo.packageName);
        String str = resolveInfo.activityInfo.packageName;
        int i2 = -1;
        // Switching on hashCode narrows the match before equals confirms it, since distinct
        // strings can share a hash. i2 stays -1 for any other package, which sends it to the
        // default case.
        switch (str.hashCode()) {
            case -2103713194:
                if (str.equals("com.whatsapp.w4b")) {
                    i2 = 0;
                    break;
                }
                break;
            case -1547699361:
                if (str.equals("com.whatsapp")) {
                    i2 = 1;
                    break;
                }
                break;
            case 40719148:
                if (str.equals("com.google.android.apps.maps")) {
                    i2 = 2;
                    break;
                }
                break;
        }
        switch (i2) {
            case 0:
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("text/*");
                intent2.putExtra("android.intent.extra.SUBJECT", share_Activity.title);
                StringBuilder sb = new StringBuilder();
                sb.append("whatsapp://send?text=");
                sb.append(share_Activity.message);
                Uri parse = Uri.parse(sb.toString());
                intent2.setAction("android.intent.action.VIEW");
                intent2.setData(parse);
                intent2.setPackage("com.whatsapp.w4b");
                share_Activity.startActivity(intent2);
                intent = intent2;
                break;
            case 1:
                intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/*");
                intent.putExtra("android.intent.extra.SUBJECT", share_Activity.title);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("whatsapp://send?text=");
                sb2.append(share_Activity.message);
                Uri parse2 = Uri.parse(sb2.toString());
                intent.setAction("android.intent.action.VIEW");
                intent.setData(parse2);
                intent.setPackage("com.whatsapp");
                share_Activity.startActivity(intent);
                break;
            case 2:
                intent = new Intent();
                // Sends a fixed literal text, not the activity's title or message, to an explicit
                // component in a different package from the one tapped.
                intent.setComponent(new ComponentName("com.google.android.apps.docs", "com.google.android.apps.docs.app.SendTextToClipboardActivity"));
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "text to copy to clipboard");
                share_Activity.startActivity(intent);
                break;
            default:
                intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", share_Activity.title);
                intent.putExtra("android.intent.extra.TEXT", share_Activity.message);
                // setPackage limits resolution to the tapped app, so only that app's activities
                // can receive it.
                intent.setPackage(new StringBuilder().append(resolveInfo.activityInfo.packageName).toString());
                intent.setType("text/*");
                share_Activity.startActivity(intent);
                break;
        }
        // Finishing after every branch closes the share screen once the target app is launched.
        share_Activity.finish();
    }
}
