/*
 * Shows the outcome of a payment passed in through the "message" extra and records a successful
 * purchase. On "TXN_SUCCESS" it clears "view_pdf" and appends the "product_id" extra to the
 * comma-separated "purchased_book" preference. PENDING and TXN_FAILURE only set a "Retry" caption
 * and their message. Pressing back after a success stores preferences that other screens read to
 * decide which tab to load.
 */
package brinoria.pdf.store.library;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clicks.ClickDispatcher2;

import androidx.browser.helper.LayoutIds;
import app.payment.PdfPrefs;
import androidx.browser.helper.ViewIds;

public class PayementStatus extends AppCompatActivity {
    public TextView purchasedpdf,purchasedpdf_count;
    /**
     * All four start empty. For any status other than the three handled below, the message and
     * button text stay empty.
     */
    public String status="",status_message="",but_txt="",PRODUCT_ID="";
    public PdfPrefs pdfPrefs=new PdfPrefs();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_payement_status_pdf);
        Bundle extras = getIntent().getExtras();
        status= extras.getString("message");
        PRODUCT_ID= extras.getString("product_id");
        purchasedpdf=(TextView) findViewById(ViewIds.purchasedpdf);
        purchasedpdf_count=(TextView) findViewById(ViewIds.purchasedpdf_count);
        TextView tit_txtx=(TextView) findViewById(ViewIds.tit_txtx);

        // The status must not be null: equals is called on it directly, so the "message" extra has
        // to be present.
        if(status.equals("TXN_SUCCESS")){
            pdfPrefs.putString(PayementStatus.this,"view_pdf","");
            // The product id is added to the list, so "12" becomes "12,34" after buying 34. An id
            // already in the list is added again.
            if(pdfPrefs.getString(PayementStatus.this,"purchased_book").equals(""))
                pdfPrefs.putString(PayementStatus.this,"purchased_book",PRODUCT_ID);
            else pdfPrefs.putString(PayementStatus.this,"purchased_book",pdfPrefs.getString(PayementStatus.this,"purchased_book")+","+PRODUCT_ID);
            tit_txtx.setText("Thank you!");
            but_txt = "Done";
            status_message = "Your transaction was SUCCESSFULLY COMPLETED. Go to My PDF, to download and read your PDF.";
        }else if(status.equals("PENDING")){
            but_txt = "Retry";
            status_message = "Your transaction was PENDING. Please check your transaction details for further action";
        }else if(status.equals("TXN_FAILURE")){
            but_txt = "Retry";
            status_message = "Your transaction was FAILURE. Please try again";
        }

        purchasedpdf_count.setText(status_message);
        purchasedpdf.setText(but_txt);

        purchasedpdf.setOnClickListener(new ClickDispatcher2(this, 19));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only after a success ("Done") does back set "but_click_load" to "onload" and
            // "tabs_pos_but_click" to 1. Back always closes the screen and consumes the key.
            if(but_txt.equals("Done")){
                pdfPrefs.putString(PayementStatus.this,"but_click_load","onload");
                pdfPrefs.putInt(PayementStatus.this,"tabs_pos_but_click",1);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
