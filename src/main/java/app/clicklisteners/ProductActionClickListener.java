package app.clicklisteners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;





import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;



import app.language.QuadeVikAdapter;

import app.payment.QuadeVikUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import app.params.AppUtils;

import sharing.ShareLinkListener;



/**
 * Shares a PDF product of the store list (owner is its QuadeVikAdapter): a short link when online,
 * the long link otherwise.
 */
public final class ProductActionClickListener implements View.OnClickListener {

    public final int mode;
    public final int position;
    public final Object owner;


    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Kinds 0 to 2 (the homam account and service rows, the PDF details' payment-option
            // rows) are not routed here: those adapters set their own listeners and nothing builds
            // these kinds.
            default:
                final QuadeVikAdapter adapter = (QuadeVikAdapter) owner;
                final int index = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                final String append = String.valueOf(((HashMap) adapter.getItems().get(index)).get("title"));
                // Ampersands in the title become hyphens in the share text, for example "Maths &
                // Science" becomes "Maths - Science".
                final Pattern compile = Pattern.compile("&");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");

                final Matcher matcher = compile.matcher(append);
                final String replaceAll = matcher.replaceAll("-");

                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                final String d = StringsKt.trimIndent("\n     Click below link to purchase PDF " + replaceAll + "\n    \n     ");
                final String append2 = "";
                final StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(((HashMap) adapter.getItems().get(index)).get("url"));
                final String string = sb.toString();
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                sb2.append(((HashMap) adapter.getItems().get(index)).get("id"));
                final String string2 = sb2.toString();
                final StringBuilder sb3 = new StringBuilder();
                sb3.append("");
                sb3.append(adapter.sharedPreference.getString(adapter.getHostActivity(), "campaign"));
                final String string3 = sb3.toString();

                final Activity screen = adapter.displayActivity;
                final StringBuilder sb5 = new StringBuilder(append2);

                // The share URL has the form url?c=campaign&id=id&close=1. For example, url "u",
                // campaign "c1" and id 7 give "u?c=c1&id=7&close=1".
                final StringBuilder stringBuilder = sb5.append(string).append("?c=").append(string3).append("&id=").append(string2);
                final String sb4 = stringBuilder.append("&close=1").toString();
                // When a network is available, a short link is built asynchronously behind a
                // progress dialog. Otherwise the long URL from sb4 is shared directly through the
                // chooser.
                if (QuadeVikUtils.isNetworkAvailable(screen)) {
                    QuadeVikUtils.showProgressDialog(screen, "Sharing...", Boolean.FALSE).show();
                    final String metaDataString = QuadeVikUtils.getMetaDataString(screen, "apn_for_pdf_store");
                    final String metaDataString2 = QuadeVikUtils.getMetaDataString(screen, "page_link_for_pdf_store");

                    // Percent-encode the share URL so it can be passed as the "link" parameter
                    String ls = sb4.replace(":", "%3A");

                    final Pattern compile2 = Pattern.compile("/");
                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                    // Each replacement yields only "%", digits and letters, so later patterns
                    // never rewrite earlier output. For example, "&id=7" ends as "%26id%3D7".
                    final String replaceAll2 = compile2.matcher(ls).replaceAll("%2F");
                    Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                    final Pattern compile3 = Pattern.compile("\\?");
                    Intrinsics.checkNotNullExpressionValue(compile3, "compile(pattern)");
                    final Matcher matcher3 = compile3.matcher(replaceAll2);
                    final String replaceAll3 = matcher3.replaceAll("%3F");

                    Intrinsics.checkNotNullExpressionValue(replaceAll3, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                    final Pattern compile4 = Pattern.compile("&");
                    Intrinsics.checkNotNullExpressionValue(compile4, "compile(pattern)");
                    final Matcher matcher1 = compile4.matcher(replaceAll3);
                    final String replaceAll4 = matcher1.replaceAll("%26");

                    Intrinsics.checkNotNullExpressionValue(replaceAll4, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                    final Pattern compile5 = Pattern.compile("=");
                    Intrinsics.checkNotNullExpressionValue(compile5, "compile(pattern)");
                    final Matcher matcher2 = compile5.matcher(replaceAll4);
                    final String replaceAll5 = matcher2.replaceAll("%3D");
                    Intrinsics.checkNotNullExpressionValue(replaceAll5, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                    // The encoded URL goes in as a single "link" value. Without the encoding, its
                    // own "&" and "=" would split into extra parameters of this outer query.
                    final String longLink = metaDataString2 + "?apn=" + metaDataString + "&link=" + replaceAll5;
                    final String firstLogLine = "---longLink : test 1 " + replaceAll5;
                    System.out.println(firstLogLine);
                    final String longLinkOutput = "---longLink : test 2 " + longLink;
                    System.out.println((Object) longLinkOutput);

                    final DynamicLink.Builder newBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                    final Uri parse = Uri.parse(longLink);

                    newBuilder.setLongLink(parse);

                    final Task<ShortDynamicLink> buildShortDynamicLink = newBuilder.buildShortDynamicLink();

                    // The success listener gets the share text d. Both listeners are registered
                    // with screen.
                    buildShortDynamicLink.addOnSuccessListener(screen, new ShareLinkListener(screen, d, 8));
                    buildShortDynamicLink.addOnFailureListener(screen, new AppUtils(5));
                }
                else {
                    final Intent type = new Intent("android.intent.action.SEND");
                    type.setType("text/plain");
                    final StringBuilder sb16 = new StringBuilder();
                    sb16.append("");
                    // The subject is the stored campaign, or "" if none is saved.
                    sb16.append(screen.getSharedPreferences("quadevik_lib_pref", 0).getString("PDF_STORE_LIB_campaign", ""));
                    type.putExtra("android.intent.extra.SUBJECT", sb16.toString());
                    final StringBuilder sb17 = new StringBuilder();
                    sb17.append("\n     ");
                    sb17.append(QuadeVikUtils.getIndexingValue(screen));
                    sb17.append("\n     \n     ");
                    // d ends in whitespace, so the URL in sb4 follows it on its own without a
                    // separator.
                    sb17.append(d);
                    sb17.append(sb4);
                    sb17.append("\n     \n     \n     ");
                    type.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(sb17.toString()));
                    screen.startActivity(Intent.createChooser(type, "Share Via"));
                }

                break;
        }
    }

    /**
     * The arguments come in the order owner, position, mode, so the last int is the mode.
     */
    public ProductActionClickListener(Object o, int i, int i1) {
        mode = i1;
        owner = o;
        position = i;
    }

}
