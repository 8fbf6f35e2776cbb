/*
 * Opens the detail screen for one product row of a QuadeVikAdapter list. On click it records
 * "view_pdf" as "yes" in the adapter's preferences and builds a form-encoded payment body from the
 * item's id. It then derives up to two sample URLs from the item's sample filenames and copies the
 * item map's fields into String extras. The intent goes to WebDetails, started from the adapter's
 * host activity. The switch has only a default branch, so every mode takes this path.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import brinoria.pdf.store.library.WebDetails;

import app.language.QuadeVikAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPdfClickListener implements View.OnClickListener {

    /**
     * Only selects the switch branch, and every value reaches default.
     */
    public final int mode;
    public final int position;
    /**
     * Stored as a plain RecyclerView.Adapter but cast to QuadeVikAdapter on click.
     */
    public final RecyclerView.Adapter owner;


    @Override
    public final void onClick(View view) {
        // Owner is a QuadeVikAdapter. Mode 0 (the homam live list's row) is not routed here: the
        // Kotlin HomamUpAndLiveAdapter sets its own listener.
        switch (mode) {
            default:

                final QuadeVikAdapter adapter = (QuadeVikAdapter) owner;
                final int index = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // This is written before any item lookup, so the flag stays set even if a later
                // lookup throws.
                adapter.sharedPreference.putString(adapter.getHostActivity(), "view_pdf", "yes");
                // Post data for the payment page of the selected product
                String data = "";
                try {
                    // UTF-8 is a charset every Java runtime must support, so the catch below is
                    // not expected to run. If it did, data would stay "".
                    final String action = URLEncoder.encode("payment", "UTF-8");
                    final StringBuilder postBuilder = new StringBuilder();
                    postBuilder.append("action=");
                    postBuilder.append(action);
                    postBuilder.append("&productid=");
                    final ArrayList<HashMap<String, Object>> items = adapter.getItems();
                    // checkNotNull throws a NullPointerException when the list or the selected
                    // item is null, instead of letting it reach the cast.
                    Intrinsics.checkNotNull(items);
                    Object item = items.get(index);
                    Intrinsics.checkNotNull(item);
                    // The id is form-encoded, so id "42 a" gives the body
                    // "action=payment&productid=42+a". A missing id is encoded as "null".
                    postBuilder.append(URLEncoder.encode(String.valueOf(((HashMap) item).get("id")), "UTF-8"));
                    data = postBuilder.toString();
                }
                catch (final UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
                String sample2Url = "";
                String sample1Url;
                // A missing key gives the text "null", which is not "", so a URL is still built in
                // that case. Only a stored empty string leaves sample1Url empty.
                if (!Intrinsics.areEqual(String.valueOf(((HashMap) adapter.getItems().get(index)).get("spdf_filename")), "")) {
                    final StringBuilder sample1UrlBuilder = new StringBuilder();
                    sample1UrlBuilder.append("https://www.pdfshop.example/pdf_store/admin/");
                    // The filename is appended as stored, without encoding, after the fixed admin
                    // base.
                    sample1UrlBuilder.append(((HashMap) adapter.getItems().get(index)).get("spdf_filename"));
                    sample1Url = sample1UrlBuilder.toString();
                }
                else {
                    sample1Url = "";
                }
                // The second sample follows the same rule, and sample2Url keeps "" when the name
                // is empty.
                if (!Intrinsics.areEqual(String.valueOf(((HashMap) adapter.getItems().get(index)).get("spdf_filename1")), "")) {
                    final StringBuilder sample2UrlBuilder = new StringBuilder();
                    sample2UrlBuilder.append("https://www.pdfshop.example/pdf_store/admin/");
                    sample2UrlBuilder.append(((HashMap) adapter.getItems().get(index)).get("spdf_filename1"));
                    sample2Url = sample2UrlBuilder.toString();
                }
                // An explicit intent aimed at WebDetails, using the host activity as its context.
                final Intent intent = new Intent(adapter.getHostActivity(), WebDetails.class);
                final StringBuilder detailsBuilder = new StringBuilder();
                detailsBuilder.append("");
                detailsBuilder.append(((HashMap) adapter.getItems().get(index)).get("description"));
                // Each extra is built as "" plus the map value, so WebDetails receives only
                // Strings, and a missing key arrives as "null".
                intent.putExtra("details", detailsBuilder.toString());
                final StringBuilder postDetailsBuilder = new StringBuilder();
                postDetailsBuilder.append("");
                postDetailsBuilder.append(data);
                // Holds the form body built above, or "" if encoding failed.
                intent.putExtra("postdetails", postDetailsBuilder.toString());
                final StringBuilder sample1Builder = new StringBuilder();
                sample1Builder.append("");
                sample1Builder.append(sample1Url);
                // An empty string here means the product has no first sample.
                intent.putExtra("sample1", sample1Builder.toString());
                final StringBuilder sample2Builder = new StringBuilder();
                sample2Builder.append("");
                sample2Builder.append(sample2Url);
                intent.putExtra("sample2", sample2Builder.toString());
                final StringBuilder titleBuilder = new StringBuilder();
                titleBuilder.append("");
                titleBuilder.append(((HashMap) adapter.getItems().get(index)).get("title"));
                intent.putExtra("title", titleBuilder.toString());
                final StringBuilder productIdBuilder = new StringBuilder();
                productIdBuilder.append("");
                productIdBuilder.append(((HashMap) adapter.getItems().get(index)).get("id"));
                // This is the same id sent in postdetails, but unencoded.
                intent.putExtra("product_id", productIdBuilder.toString());
                final StringBuilder filenameBuilder = new StringBuilder();
                filenameBuilder.append("");
                filenameBuilder.append(((HashMap) adapter.getItems().get(index)).get("filename"));
                intent.putExtra("filename", filenameBuilder.toString());
                final StringBuilder filename1Builder = new StringBuilder();
                filename1Builder.append("");
                filename1Builder.append(((HashMap) adapter.getItems().get(index)).get("filename1"));
                intent.putExtra("filename1", filename1Builder.toString());
                final StringBuilder filenameSizeBuilder = new StringBuilder();
                filenameSizeBuilder.append("");
                filenameSizeBuilder.append(((HashMap) adapter.getItems().get(index)).get("filename_size"));
                intent.putExtra("filename_size", filenameSizeBuilder.toString());
                final StringBuilder spdfFilenameSizeBuilder = new StringBuilder();
                spdfFilenameSizeBuilder.append("");
                spdfFilenameSizeBuilder.append(((HashMap) adapter.getItems().get(index)).get("spdf_filename_size"));
                intent.putExtra("spdf_filename_size", spdfFilenameSizeBuilder.toString());
                final StringBuilder filename1SizeBuilder = new StringBuilder();
                filename1SizeBuilder.append("");
                filename1SizeBuilder.append(((HashMap) adapter.getItems().get(index)).get("filename1_size"));
                intent.putExtra("filename1_size", filename1SizeBuilder.toString());
                final StringBuilder spdfFilename1SizeBuilder = new StringBuilder();
                spdfFilename1SizeBuilder.append("");
                spdfFilename1SizeBuilder.append(((HashMap) adapter.getItems().get(index)).get("spdf_filename1_size"));
                intent.putExtra("spdf_filename1_size", spdfFilename1SizeBuilder.toString());
                final StringBuilder amountBuilder = new StringBuilder();
                amountBuilder.append("");
                amountBuilder.append(((HashMap) adapter.getItems().get(index)).get("amount"));
                // The amount and discount_amount are passed as text, so the receiver must parse
                // them itself.
                intent.putExtra("amount", amountBuilder.toString());
                final StringBuilder discountAmountBuilder = new StringBuilder();
                discountAmountBuilder.append("");
                discountAmountBuilder.append(((HashMap) adapter.getItems().get(index)).get("discount_amount"));
                intent.putExtra("discount_amount", discountAmountBuilder.toString());
                // Started from the host activity, which supplied the intent's context above.
                adapter.getHostActivity().startActivity(intent);
        }
    }

    /**
     * Keeps the adapter as a generic RecyclerView.Adapter. The QuadeVikAdapter type is only
     * checked by the cast in onClick.
     */
    public ProductPdfClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        owner = adapter;
        this.position = position;
    }

}
