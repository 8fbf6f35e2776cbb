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

/**
 * Click handler shared by two adapters. The mode picks which adapter owns the row, and owner is
 * cast to that type, so a mismatched owner and mode throws ClassCastException on click.
 */
public final class ProductPdfClickListener implements View.OnClickListener {

    public final int mode;
    public final int position;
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
                // This flag is stored before the row is read, so it stays set even if a bad
                // position makes a later lookup throw.
                adapter.sharedPreference.putString(adapter.getHostActivity(), "view_pdf", "yes");
                // Post data for the payment page of the selected product
                String data = "";
                // If encoding fails, data stays "" and the page gets empty post details. For
                // example, id 42 gives "action=payment&productid=42".
                try {
                    final String s2 = URLEncoder.encode("payment", "UTF-8");
                    final StringBuilder sb = new StringBuilder();
                    sb.append("action=");
                    sb.append(s2);
                    sb.append("&productid=");
                    final ArrayList<HashMap<String, Object>> items = adapter.getItems();
                    Intrinsics.checkNotNull(items);
                    Object o = items.get(index);
                    Intrinsics.checkNotNull(o);
                    // String.valueOf turns a missing id into the text "null", and that text is
                    // sent as the product id.
                    sb.append(URLEncoder.encode(String.valueOf(((HashMap) o).get("id")), "UTF-8"));
                    data = sb.toString();
                }
                catch (final UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
                String append = "";
                String append2;
                // Only a nonempty file name gets the base prefix. The check is on the string form,
                // so an absent key gives "null", which counts as nonempty.
                if (!Intrinsics.areEqual(String.valueOf(((HashMap) adapter.getItems().get(index)).get("spdf_filename")), "")) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("https://www.pdfshop.example/pdf_store/admin/");
                    sb2.append(((HashMap) adapter.getItems().get(index)).get("spdf_filename"));
                    append2 = sb2.toString();
                }
                else {
                    append2 = "";
                }
                // The second sample follows the same rule, and append keeps "" when the name is
                // empty.
                if (!Intrinsics.areEqual(String.valueOf(((HashMap) adapter.getItems().get(index)).get("spdf_filename1")), "")) {
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append("https://www.pdfshop.example/pdf_store/admin/");
                    sb3.append(((HashMap) adapter.getItems().get(index)).get("spdf_filename1"));
                    append = sb3.toString();
                }
                final Intent intent = new Intent(adapter.getHostActivity(), WebDetails.class);
                final StringBuilder sb4 = new StringBuilder();
                // Starting from "" makes every extra a String. A missing map value becomes the
                // text "null" rather than an absent extra.
                sb4.append("");
                sb4.append(((HashMap) adapter.getItems().get(index)).get("description"));
                intent.putExtra("details", sb4.toString());
                final StringBuilder sb5 = new StringBuilder();
                sb5.append("");
                sb5.append(data);
                intent.putExtra("postdetails", sb5.toString());
                final StringBuilder sb6 = new StringBuilder();
                sb6.append("");
                sb6.append(append2);
                intent.putExtra("sample1", sb6.toString());
                final StringBuilder sb7 = new StringBuilder();
                sb7.append("");
                sb7.append(append);
                intent.putExtra("sample2", sb7.toString());
                final StringBuilder sb8 = new StringBuilder();
                sb8.append("");
                sb8.append(((HashMap) adapter.getItems().get(index)).get("title"));
                intent.putExtra("title", sb8.toString());
                final StringBuilder sb9 = new StringBuilder();
                sb9.append("");
                sb9.append(((HashMap) adapter.getItems().get(index)).get("id"));
                intent.putExtra("product_id", sb9.toString());
                final StringBuilder sb10 = new StringBuilder();
                sb10.append("");
                sb10.append(((HashMap) adapter.getItems().get(index)).get("filename"));
                intent.putExtra("filename", sb10.toString());
                final StringBuilder sb11 = new StringBuilder();
                sb11.append("");
                sb11.append(((HashMap) adapter.getItems().get(index)).get("filename1"));
                intent.putExtra("filename1", sb11.toString());
                final StringBuilder sb12 = new StringBuilder();
                sb12.append("");
                sb12.append(((HashMap) adapter.getItems().get(index)).get("filename_size"));
                intent.putExtra("filename_size", sb12.toString());
                final StringBuilder sb13 = new StringBuilder();
                sb13.append("");
                sb13.append(((HashMap) adapter.getItems().get(index)).get("spdf_filename_size"));
                intent.putExtra("spdf_filename_size", sb13.toString());
                final StringBuilder sb14 = new StringBuilder();
                sb14.append("");
                sb14.append(((HashMap) adapter.getItems().get(index)).get("filename1_size"));
                intent.putExtra("filename1_size", sb14.toString());
                final StringBuilder sb15 = new StringBuilder();
                sb15.append("");
                sb15.append(((HashMap) adapter.getItems().get(index)).get("spdf_filename1_size"));
                intent.putExtra("spdf_filename1_size", sb15.toString());
                final StringBuilder sb16 = new StringBuilder();
                sb16.append("");
                sb16.append(((HashMap) adapter.getItems().get(index)).get("amount"));
                intent.putExtra("amount", sb16.toString());
                final StringBuilder sb17 = new StringBuilder();
                sb17.append("");
                sb17.append(((HashMap) adapter.getItems().get(index)).get("discount_amount"));
                intent.putExtra("discount_amount", sb17.toString());
                adapter.getHostActivity().startActivity(intent);
        }
    }

    /**
     * The arguments come in the order adapter, position, mode, so the last int is the mode.
     */
    public ProductPdfClickListener(RecyclerView.Adapter adapter, int i, int i1) {
        mode = i1;
        owner = adapter;
        position = i;
    }

}
