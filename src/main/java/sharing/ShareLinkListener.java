package sharing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.payment.QuadeVikUtils;
import kotlin.text.StringsKt;

/**
 * The PDF store's share step once the short link is made: the "Sharing..." dialog closes and the
 * share chooser opens with the store's campaign as subject and the product text followed by the
 * short link, the same message the offline path shares with the long link.
 */
public final class ShareLinkListener implements OnSuccessListener<ShortDynamicLink> {
    public final Activity activity;
    public final String text;
    public final int kind;

    public ShareLinkListener(Activity activity, String text, int kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onSuccess(ShortDynamicLink link) {
        if (QuadeVikUtils.progressDialog != null) {
            QuadeVikUtils.progressDialog.dismiss();
        }
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("text/plain");
        share.putExtra("android.intent.extra.SUBJECT", "" + activity.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_campaign", ""));
        share.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n     " + QuadeVikUtils.getIndexingValue(activity)
                + "\n     \n     " + text + link.getShortLink() + "\n     \n     \n     "));
        activity.startActivity(Intent.createChooser(share, "Share Via"));
    }
}
