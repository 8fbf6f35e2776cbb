/*
 * Handles a tap in a list of share targets. It launches the chosen app with a promotional message
 * wrapped around the given text, then closes the dialog that holds the list. The tapped entry
 * comes from the owning fragment's shareActivities, so list positions must match that list's
 * indexes.
 */
package app.calendar.fragments;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

public final class ShareTargetClickListener implements AdapterView.OnItemClickListener {

    public final LanvomexFragment owner;
    public final String text;
    public final Dialog dialog;

    public ShareTargetClickListener(LanvomexFragment fragment, String string, Dialog dialog) {
        this.owner = fragment;
        this.text = string;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int n, long l) {
        String subject;
        // The adapter position indexes straight into the fragment's list, so a list changed after
        // the adapter was built would pick a different target or throw.
        ResolveInfo resolveInfo = this.owner.shareActivities.get(n);
        // One package is matched by name and gets the text inside a URI it opens. Every other
        // target gets a SEND intent aimed at the exact activity that was listed.
        if (resolveInfo.activityInfo.packageName.equals("com.whatsapp")) {
        	Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/*");
            subject = "सितारा पंचांग";
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            String num = "यह जानकारी सितारा पंचांग 2024 से लि गई है इस एप को डाउनलोड करें  https://links.example/app-download\n\n"
            		+ this.text+" \n  सितारा पंचांग 2024 को डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://links.example/app-download";

            // The message is encoded before it is concatenated into the URI, so every character
            // reaches the text parameter intact.
            Uri uri = Uri.parse("whatsapp://send?text="+Uri.encode(num));
            // This replaces the SEND action set above, so the intent becomes a VIEW of the URI,
            // limited to that one package.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setPackage("com.whatsapp");
            this.owner.startActivity(intent);
        
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            subject = "सितारा पंचांग";
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            String num = "यह जानकारी सितारा पंचांग 2024 से लि गई है इस एप को डाउनलोड करें  https://links.example/app-download\n\n"
            		+ this.text+" \n सितारा पंचांग 2024 को डाउनलोड करने के लिए लिंक पर क्लिक करें,    https://links.example/app-download";

            intent.putExtra(Intent.EXTRA_TEXT, num);
            // Naming the component sends the intent straight to the listed activity, with no
            // system chooser in between.
            intent.setComponent(new ComponentName(
                    resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setType("text/*");
            this.owner.startActivity(intent);
        }
		// The dialog closes after either branch; if startActivity throws, it stays open.
		this.dialog.dismiss();
    }

}
