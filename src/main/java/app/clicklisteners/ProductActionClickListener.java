/*
 * Shares one PDF product row of the store list, taking every field from the item map at position
 * in the owner adapter's getItems(). A share URL is built from the item's url and id plus the
 * stored campaign. When online, that URL is percent-encoded into a long dynamic link and shortened
 * asynchronously, and the result is handed to ShareLinkListener. Offline, a plain-text SEND intent
 * carrying the unshortened URL goes straight to a chooser. The switch has only a default branch,
 * so every mode value takes this path.
 */
package app.clicklisteners;

import android.app.Activity;
import android.content.Context;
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

    /**
     * Only selects the switch branch, and every value reaches default.
     */
    public final int mode;
    /**
     * Fixed at construction and used as an index into whatever the owner's getItems() holds at
     * click time.
     */
    public final int position;
    /**
     * Typed as Object and cast to QuadeVikAdapter in onClick, so any other owner fails there with
     * a ClassCastException.
     */
    public final Object owner;


    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Kinds 0 to 2 (the homam account and service rows, the PDF details' payment-option
            // rows) are not routed here: those adapters set their own listeners and nothing builds
            // these kinds.
            default:
                // The cast runs before the null check below, so a null owner passes the cast and
                // then fails in checkNotNullParameter.
                final QuadeVikAdapter adapter = (QuadeVikAdapter) owner;
                final int index = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A missing "title" key gives the text "null" through String.valueOf rather than
                // throwing.
                final String title = String.valueOf(((HashMap) adapter.getItems().get(index)).get("title"));
                final Pattern titleAmpersandPattern = Pattern.compile("&");
                Intrinsics.checkNotNullExpressionValue(titleAmpersandPattern, "compile(pattern)");

                final Matcher titleMatcher = titleAmpersandPattern.matcher(title);
                // Every ampersand becomes a hyphen, so "Maths & Science" turns into "Maths -
                // Science".
                final String shareTitle = titleMatcher.replaceAll("-");

                Intrinsics.checkNotNullExpressionValue(shareTitle, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                // trimIndent drops the leading blank line and the shared five-space indent,
                // leaving "Click below link to purchase PDF <title>" followed by a line break.
                final String shareText = StringsKt.trimIndent("\n     Click below link to purchase PDF " + shareTitle + "\n    \n     ");
                final StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append("");
                // Appending the map value turns a missing key into the text "null", so a product
                // without an id produces "&id=null".
                urlBuilder.append(((HashMap) adapter.getItems().get(index)).get("url"));
                final String url = urlBuilder.toString();
                final StringBuilder idBuilder = new StringBuilder();
                idBuilder.append("");
                idBuilder.append(((HashMap) adapter.getItems().get(index)).get("id"));
                final String id = idBuilder.toString();
                final StringBuilder campaignBuilder = new StringBuilder();
                campaignBuilder.append("");
                // The campaign comes through the adapter's preference helper here, while the
                // offline subject below reads SharedPreferences directly.
                campaignBuilder.append(adapter.sharedPreference.getString(adapter.getHostActivity(), "campaign"));
                final String campaign = campaignBuilder.toString();

                final Activity screen = adapter.displayActivity;
                final StringBuilder shareUrlBuilder = new StringBuilder("");

                final StringBuilder stringBuilder = shareUrlBuilder.append(url).append("?c=").append(campaign).append("&id=").append(id);
                final String shareUrl = stringBuilder.append("&close=1").toString();
                // When a network is available, a short link is built asynchronously behind a
                // progress dialog. Otherwise the long URL in shareUrl is shared directly through the
                // chooser.
                if (QuadeVikUtils.isNetworkAvailable(screen)) {
                    QuadeVikUtils.showProgressDialog(screen, "Sharing...", Boolean.FALSE).show();
                    final String apn = QuadeVikUtils.getMetaDataString(screen, "apn_for_pdf_store");
                    final String pageLink = QuadeVikUtils.getMetaDataString(screen, "page_link_for_pdf_store");

                    // Percent-encode the share URL so it can be passed as the "link" parameter
                    String colonsEncoded = shareUrl.replace(":", "%3A");

                    final Pattern slashPattern = Pattern.compile("/");
                    Intrinsics.checkNotNullExpressionValue(slashPattern, "compile(pattern)");
                    final String slashesEncoded = slashPattern.matcher(colonsEncoded).replaceAll("%2F");
                    Intrinsics.checkNotNullExpressionValue(slashesEncoded, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                    final Pattern questionMarkPattern = Pattern.compile("\\?");
                    Intrinsics.checkNotNullExpressionValue(questionMarkPattern, "compile(pattern)");
                    final Matcher questionMarkMatcher = questionMarkPattern.matcher(slashesEncoded);
                    final String questionMarksEncoded = questionMarkMatcher.replaceAll("%3F");

                    Intrinsics.checkNotNullExpressionValue(questionMarksEncoded, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                    final Pattern ampersandPattern = Pattern.compile("&");
                    Intrinsics.checkNotNullExpressionValue(ampersandPattern, "compile(pattern)");
                    final Matcher ampersandMatcher = ampersandPattern.matcher(questionMarksEncoded);
                    final String ampersandsEncoded = ampersandMatcher.replaceAll("%26");

                    Intrinsics.checkNotNullExpressionValue(ampersandsEncoded, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                    final Pattern equalsPattern = Pattern.compile("=");
                    Intrinsics.checkNotNullExpressionValue(equalsPattern, "compile(pattern)");
                    final Matcher equalsMatcher = equalsPattern.matcher(ampersandsEncoded);
                    // For the example above the result is
                    // "https%3A%2F%2Fs%2Fp%3Fc%3Dabc%26id%3D42%26close%3D1". This keeps its "?",
                    // "&" and "=" from splitting into longLink's own query parameters.
                    final String encodedShareUrl = equalsMatcher.replaceAll("%3D");
                    Intrinsics.checkNotNullExpressionValue(encodedShareUrl, "nativePattern.matcher(in\u2026).replaceAll(replacement)");

                    // pageLink is the base and apn the package parameter, both read through
                    // QuadeVikUtils, so pageLink "P" and apn "a" give "P?apn=a&link=<encoded
                    // URL>".
                    final String longLink = pageLink + "?apn=" + apn + "&link=" + encodedShareUrl;
                    final String firstLogLine = "---longLink : test 1 " + encodedShareUrl;
                    System.out.println(firstLogLine);
                    final String longLinkOutput = "---longLink : test 2 " + longLink;
                    System.out.println((Object) longLinkOutput);

                    final DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                    final Uri longLinkUri = Uri.parse(longLink);

                    linkBuilder.setLongLink(longLinkUri);

                    // The shortening request runs asynchronously, and onClick returns before
                    // either listener fires.
                    final Task<ShortDynamicLink> shortLinkTask = linkBuilder.buildShortDynamicLink();

                    // The success listener gets shareText. Both listeners are registered
                    // with screen.
                    shortLinkTask.addOnSuccessListener(screen, new ShareLinkListener(screen, shareText, 8));
                    // Listeners registered with an Activity are removed when that activity stops,
                    // so a result arriving after that reaches neither listener.
                    shortLinkTask.addOnFailureListener(screen, new AppUtils(5));
                }
                else {
                    final Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    final StringBuilder subjectBuilder = new StringBuilder();
                    subjectBuilder.append("");
                    // The subject defaults to "" when no campaign is stored under this key.
                    subjectBuilder.append(screen.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).getString("PDF_STORE_LIB_campaign", ""));
                    shareIntent.putExtra("android.intent.extra.SUBJECT", subjectBuilder.toString());
                    final StringBuilder textBuilder = new StringBuilder();
                    textBuilder.append("\n     ");
                    // The message opens with the indexing value and then a blank line before
                    // shareText.
                    textBuilder.append(QuadeVikUtils.getIndexingValue(screen));
                    textBuilder.append("\n     \n     ");
                    // shareText ends in whitespace, so shareUrl follows it on its own without a
                    // separator.
                    textBuilder.append(shareText);
                    textBuilder.append(shareUrl);
                    textBuilder.append("\n     \n     \n     ");
                    // trimIndent drops the leading and trailing blank lines of the assembled text
                    // before it becomes the shared body.
                    shareIntent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(textBuilder.toString()));
                    screen.startActivity(Intent.createChooser(shareIntent, "Share Via"));
                }

                // This break ends the only branch, so onClick does nothing further after starting
                // the share.
                break;
        }
    }

    /**
     * Stores the three values without checks. A wrong owner type or an out-of-range position only
     * surfaces on click.
     */
    public ProductActionClickListener(Object owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

}
