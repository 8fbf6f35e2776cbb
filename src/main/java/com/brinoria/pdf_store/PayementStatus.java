/*
 * Shows the outcome of a payment, passed in the "message" extra, and records a success locally. On
 * TXN_SUCCESS it clears "view_pdf" and appends the product id to the comma-separated
 * "purchased_book" list, the same list GroupActivity counts. PENDING and TXN_FAILURE only set the
 * texts. Pressing back after a success stores load and tab flags before closing.
 */
package com.brinoria.pdf_store;

import app.payment.PdfPrefs;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoria.homam_services.activity.DispatchClickListener;

import qualetec.lanvomex.horoscope.calendar.R;


public class PayementStatus extends AppCompatActivity {


    public PdfPrefs prefs;

    public TextView txtButton, txtMessage;

    public String status = "", message = "", buttonTxt = "", productId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payement_status_pdf);
        prefs = new PdfPrefs();

        Bundle abc = getIntent().getExtras();
        // status must not be null, because the equals calls below are made on it.
        status = abc.getString("message");
        productId = abc.getString("product_id");

        txtButton = (TextView) findViewById(R.id.purchasedpdf);
        txtMessage = (TextView) findViewById(R.id.purchasedpdf_count);

        TextView txtTitle = (TextView) findViewById(R.id.tit_txtx);

        // Any status other than these three leaves message and buttonTxt empty, so the screen
        // shows blank texts.
        if (status.equals("TXN_SUCCESS")) {

            prefs.putString(this, "view_pdf", "");

            // The first id is stored alone and later ids are joined with a comma, for example "12"
            // then "12,40". Repeated ids are not removed.
            if (prefs.getString(PayementStatus.this, "purchased_book").equals("")) {
                prefs.putString(PayementStatus.this, "purchased_book", productId);
            } else {
                prefs.putString(PayementStatus.this, "purchased_book", "" + prefs.getString(PayementStatus.this, "purchased_book") + "," + productId);
            }

            txtTitle.setText("Thank you!");
            buttonTxt = "Done";
            message = "Your transaction was SUCCESSFULLY COMPLETED. Go to My PDF, to download and read your PDF.";

        } else if (status.equals("PENDING")) {
            buttonTxt = "Retry";
            message = "Your transaction was PENDING. Please check your transaction details for further action";
        } else if (status.equals("TXN_FAILURE")) {
            buttonTxt = "Retry";
            message = "Your transaction was FAILURE. Please try again";
        }

        txtMessage.setText(message);
        txtButton.setText(buttonTxt);

        // The button's click goes to a listener given code 6 and this activity.
        txtButton.setOnClickListener(new DispatchClickListener(6, this));

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only a success ("Done") writes the flags: "onload" and tab position 1.
                if (buttonTxt.equals("Done")) {
                    prefs.putString(this, "but_click_load", "onload");
                    prefs.putInt(this, "tabs_pos_but_click", 1);
                }
                // Back always closes this screen and consumes the key.
                finish();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
