/*
 * Handles clicks for several screens, with selector deciding how target and context are cast and
 * what runs. Cases 0, 2 and 3 forward to static handlers. Case 4 applies the Today filter on a
 * cashbook filter screen. Case 5 exports the active account's transactions to a CSV file and opens
 * it in a viewer. The default case handles the payment-method choice, and selector 1 or any value
 * not listed also reaches it, expecting a View array and a WebDetails.
 */
package com.brinoria.homam_services.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import retrofit2.Response;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.pdf.store.library.Payment_Webview;
import brinoria.pdf.store.library.WebDetails;

import com.opencsv.CSVWriter;

import app.payment.FeedbackUpdateThread;
import app.payment.QuadeVikUtils;
import app.payment.PdfStringIds;
import app.payment.ResultHandler;

/**
 * Click listener holding two values; {@code selector} picks the handler and
 * how {@code target} and {@code context} are read.
 */
public final class HomamMultiActionClickListener implements View.OnClickListener {
    /**
     * What this holds depends on selector: for example a PopupWindow in case 5, or a one-element
     * View array in the default case.
     */
    public final Object target;
    public final Object context;
    public final int selector;

    public HomamMultiActionClickListener(Object target, Object context, int selector) {
        this.selector = selector;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                Homam_EditDetails.onDialogOptionClick((Homam_EditDetails) target, (Dialog) context, view);
                return;
            case 2:
                Homam_Payment_Activity.onDialogActionClick((Homam_Payment_Activity) target, (Dialog) context, view);
                return;
            case 3:
                ViewHomamDetailsCallback.onBookTicketClick((Homam_View_more) target, (Response) context, view);
                return;
            // Highlights the Today card and its text, then filters by the label Today; both views
            // come from the binding passed as context.
            case 4: {
                Expense_Cashbook_Filter filterActivity = (Expense_Cashbook_Filter) target;
                FilterBinding binding = (FilterBinding) context;
                CardView todayFilter = binding.todayFilter;
                TextView todayTxt = binding.todayTxt;
                filterActivity.highlightFilter(todayFilter, todayTxt, true);
                filterActivity.applyFilter("Today");
                return;
            }
            case 5: {
                PopupWindow popupwindow = (PopupWindow) target;
                Expense_MainActivity mainActivity = (Expense_MainActivity) context;
                // The popup is closed before the export starts, so it is gone even if writing
                // fails.
                popupwindow.dismiss();
                // The file name carries the current epoch millis, so each export gets its own file
                // of the form Expense Manager<millis>.csv inside the Expense Manager folder under
                // the app's files directory.
                String path = mainActivity.getFilesDir().getPath() + "/Expense Manager/Expense Manager" + Calendar.getInstance().getTimeInMillis() + ".csv";
                File file = new File(path);
                try {
                    // If creating or writing the file fails, the IOException is caught at the end,
                    // logged, and no viewer is opened.
                    FileWriter fileWriter = new FileWriter(file);
                    CSVWriter csvWriter = new CSVWriter(fileWriter);
                    String[] header = {"S.No", "Date", "Descripton", "Type", "Category", "Amount", "Balance"};
                    csvWriter.writeNext(header);
                    // Selects every transaction of the account whose isActive is '1', oldest
                    // first, so the running balance builds in date order.
                    Cursor cursor = mainActivity.getDatabase().rawQuery("select * from transactionTable where acID =(select acID from accountTable where isActive = '1') order by date ASC", null);
                    // A null or empty cursor leaves the file with just the header row.
                    if (cursor != null && cursor.getCount() != 0) {
                        int count = cursor.getCount();
                        float balance = 0.0f;
                        int index = 0;
                        while (index < count) {
                            cursor.moveToPosition(index);
                            // The date column holds epoch millis, which are shown as
                            // day/month/year.
                            String date = new SimpleDateFormat("dd/MM/yyyy").format(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))));
                            String description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
                            String transactionType = cursor.getString(cursor.getColumnIndexOrThrow("transactionType"));
                            String reason = cursor.getString(cursor.getColumnIndexOrThrow("Reason"));
                            float amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"));
                            // Running balance: income adds, everything else subtracts.
                            if (Objects.equals(transactionType, "Income")) {
                                balance += amount;
                            } else {
                                balance -= amount;
                            }
                            // Example: Income 100 followed by Expense 30 puts 100.00 and then
                            // 70.00 in this column. The Object array only supplies the single
                            // format argument.
                            String balanceText = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(balance)}, 1));
                            String[] row = new String[7];
                            // Serial numbers start at 1, not at the cursor index.
                            row[0] = String.valueOf(index + 1);
                            row[1] = String.valueOf(date);
                            row[2] = String.valueOf(description);
                            row[3] = String.valueOf(transactionType);
                            row[4] = String.valueOf(reason);
                            // The amount is written unrounded, for example 30.0, unlike the
                            // two-decimal balance.
                            row[5] = String.valueOf(amount);
                            row[6] = balanceText;
                            csvWriter.writeNext(row);
                            index++;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Closing the writer flushes the rows to disk before the file is handed to a
                    // viewer.
                    csvWriter.close();
                    try {
                        String packageName = mainActivity.getPackageName();
                        // The package name is passed as the FileProvider authority.
                        Uri uri = FileProvider.getUriForFile(mainActivity, packageName, new File(path));
                        System.out.println((Object) ("FileProvider : " + uri));
                        Intent viewIntent = new Intent("android.intent.action.VIEW");
                        viewIntent.setDataAndType(uri, "text/csv");
                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
                        viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        mainActivity.startActivity(viewIntent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        // When no installed app handles text/csv, a long toast asks the user to
                        // install a spreadsheet viewer.
                        System.out.println((Object) ("souuuut : " + e));
                        Toast.makeText(mainActivity, "Excel viewer not found. Download Excel viewer from Playstore", Toast.LENGTH_LONG).show();
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("csvvvvv", String.valueOf(e.getMessage()));
                    return;
                }
            }
            default: {
                // The chosen payment view is kept in element 0; null there means nothing has been
                // selected.
                View[] selected_view = (View[]) target;
                WebDetails webDetails = (WebDetails) context;
                View chosenView = selected_view[0];
                if (chosenView != null) {
                    // The other_payment option goes straight to the web payment page, while any
                    // other tag goes through the feedback thread below.
                    if ("other_payment".equals(chosenView.getTag())) {
                        if (QuadeVikUtils.isNetworkAvailable(webDetails)) {
                            try {
                                // The phone number and the campaign are URL-encoded. If anything
                                // here throws, the assignment is skipped and the
                                // previous postDetails is sent.
                                webDetails.setPostDetails(webDetails.getPostDetails() + "&phonenumber=" + URLEncoder.encode("" + webDetails.getPrefs().getString(webDetails, "mobile_no"), "UTF-8") + "&campaign=" + URLEncoder.encode("" + webDetails.getPrefs().getString(webDetails, "campaign"), "UTF-8"));
                            } catch (Exception unused) {
                            }
                            // Read after the append above, so the extended post data is the one
                            // sent.
                            String postDetails = webDetails.getPostDetails();
                            String productId = webDetails.getProductId();
                            // The page url, the post body and the product id travel as extras; the
                            // "" + concatenation turns a null into the text null.
                            Intent paymentIntent = new Intent(webDetails, (Class<?>) Payment_Webview.class);
                            paymentIntent.putExtra("url", "https://store.example/pdf_store/paytm/pgRedirect_app.php");
                            paymentIntent.putExtra("post", "" + postDetails);
                            paymentIntent.putExtra("product_id", "" + productId);
                            webDetails.startActivity(paymentIntent);
                            Dialog paymentDialog = webDetails.getPaymentDialog();
                            // Throws NullPointerException if WebDetails holds no payment dialog.
                            Objects.requireNonNull(paymentDialog);
                            paymentDialog.dismiss();
                            return;
                        }
                        Toast.makeText(webDetails, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (QuadeVikUtils.isNetworkAvailable(webDetails)) {
                        View chosenViewForTag = selected_view[0];
                        Objects.requireNonNull(chosenViewForTag);
                        // A view with no tag yields the text null here.
                        String chosenTag = "" + chosenViewForTag.getTag();
                        // One-element array handed to both the FeedbackUpdateThread and the
                        // ResultHandler.
                        String[] resultStringKeeper = {""};
                        QuadeVikUtils.showProgressDialog(webDetails, webDetails.getResources().getString(PdfStringIds.loading_page_pdf), Boolean.FALSE).show();
                        // The Looper of the thread running this click goes to the ResultHandler;
                        // requireNonNull throws if that thread has none.
                        Looper looper = Looper.myLooper();
                        Objects.requireNonNull(looper);
                        new FeedbackUpdateThread(webDetails, resultStringKeeper, new ResultHandler(webDetails, resultStringKeeper, chosenTag, looper)).start();
                        return;
                    } else {
                        Toast.makeText(webDetails, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached only when element 0 of the view array is null.
                Toast.makeText(webDetails, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
