/*
 * A click listener whose behaviour is chosen by an integer kind fixed at construction, with two
 * untyped arguments whose real types depend on that kind. onClick switches on the kind and casts
 * the arguments. Kind 2 reads the active account's rows through the activity's database, writes a
 * CSV with a running balance and hands the file to a viewer. Kind 3 fills the adapter's shared map
 * from a row map and passes it to the adapter's callback.
 */
package app.snackbar;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.FileProvider;


import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.expense.AccountAdapter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import com.opencsv.CSVWriter;

public final class ActionClickListener implements View.OnClickListener {
  public final int type;
  /**
   * Must be the type its kind casts to, or onClick throws ClassCastException: a PopupWindow for
   * kind 2, an AccountAdapter for kind 3.
   */
  public final Object firstArg;
  /**
   * An Expense_Cashbook_Filter for kind 2 and a HashMap<String, String> for kind 3; a wrong type
   * fails only when the view is clicked.
   */
  public final Object secondArg;

  public ActionClickListener(Object firstArg, Object secondArg, int type) {
    this.type = type;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
        // Kinds 2 (the cash book's CSV export) and 3 (an account row) only; any other does nothing.
        switch (this.type) {
            // Kinds 1 and 4 to 6 and the default (the homam PhonePe button, the expense tab's month
            // filter, the older shop's dialog and menu actions) are not routed here: those screens set
            // their own listeners and nothing builds these kinds.
            case 2:
                {
                    // Exports the active account's transactions as CSV and opens it in a viewer
                    PopupWindow popupWindow = (PopupWindow) this.firstArg;
                    Expense_Cashbook_Filter activity = (Expense_Cashbook_Filter) this.secondArg;
                    // The popup is dismissed before any work, so it closes even when no data is
                    // found or the export fails.
                    popupWindow.dismiss();
                    // FileWriter does not create the "Expense Manager" folder, so it is created here
                    // when missing.
                    String path = activity.getFilesDir().getPath() + "/Expense Manager/Expense Manager"
                            + Calendar.getInstance().getTimeInMillis() + ".csv";
                    // The millisecond suffix gives each export its own name; for example, a time
                    // of 12345 yields ".../Expense Manager/Expense Manager12345.csv". This code
                    // does not remove older exports.
                    File file = new File(path);
                    file.getParentFile().mkdirs();
                    try {
                        SQLiteDatabase database = activity.database;
                        // The subquery picks the account flagged isActive = '1'. SQLite takes the
                        // first such row if several match and NULL if none, and NULL matches no
                        // acID, so the cursor is then empty.
                        Cursor cursor = database.rawQuery("select * from transactionTable where acID =(select acID from accountTable where isActive = '1') order by date ASC",
                                null);
                        try {
                        // An empty result shows "Data not found" and writes no file, although the
                        // folder may already have been created.
                        if (cursor != null && cursor.getCount() != 0) {
                            FileWriter writer = new FileWriter(file);
                            CSVWriter csvWriter = new CSVWriter(writer);
                            String[] header = {"S.No", "Date", "Descripton", "Type", "Category", "Amount", "Balance"};
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                csvWriter.writeNext(header);
                            } catch (IOException e) {}
                            // The running balance starts at zero and follows the date-ascending
                            // order of the query.
                            float balance = 0.0F;
                            int count = cursor.getCount();
                            int index = 0;
                            while (index < count) {
                                cursor.moveToPosition(index);
                                // The stored date is in epoch milliseconds and is printed as
                                // dd/MM/yyyy in the device's default time zone.
                                String date = new SimpleDateFormat("dd/MM/yyyy")
                                        .format(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))));
                                String description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
                                String transactionType = cursor.getString(cursor.getColumnIndexOrThrow("transactionType"));
                                String reason = cursor.getString(cursor.getColumnIndexOrThrow("Reason"));
                                float amount = cursor.getFloat(cursor.getColumnIndexOrThrow("amount"));
                                // Only the exact string "Income" adds; any other type, null
                                // included, subtracts. For example, Income 100 then Expense 30
                                // gives balances 100.00 and 70.00.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(transactionType, "Income")) {
                                    balance += amount;
                                } else {
                                    balance -= amount;
                                }
                                // Formatted to two decimals in the default locale, so some devices
                                // write a comma as the decimal mark; the amount column uses
                                // Float's plain text instead, such as 30.0.
                                String balanceText = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(balance)}, 1));
                                String[] row = new String[7];
                                // Incrementing before row[0] makes the serial numbers start at 1,
                                // and it also advances the loop.
                                index++;
                                row[0] = String.valueOf(index);
                                row[1] = String.valueOf(date);
                                row[2] = String.valueOf(description);
                                row[3] = String.valueOf(transactionType);
                                row[4] = String.valueOf(reason);
                                row[5] = String.valueOf(amount);
                                row[6] = balanceText;
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    csvWriter.writeNext(row);
                                } catch (IOException e) {}
                            }
                            // Closing flushes the buffered rows to the file, and the viewer is
                            // launched only after this so it reads the complete file.
                            csvWriter.close();
                            try {
                                String packageName = activity.getPackageName();
                                // The package name is used as the FileProvider authority, so a
                                // provider with that authority must expose this files folder, or
                                // getUriForFile throws.
                                Uri uri = FileProvider.getUriForFile(activity, packageName, new File(path));
                                String message = "FileProvider : " + uri;
                                System.out.println(message);
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setDataAndType(uri, "text/csv");
                                // FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                String message = "souuuut : " + e;
                                System.out.println(message);
                                Toast.makeText(activity, "Excel viewer not found. Download Excel viewer from Playstore", Toast.LENGTH_LONG)
                                        .show();
                            }
                        } else {
                            Toast.makeText(activity, "Data not found", Toast.LENGTH_SHORT).show();
                        }
                        } finally {
                            // The finally block closes the cursor on every path out of the try,
                            // including an empty result or an IOException from the writer.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } catch (IOException e) {
                        // Write failures are only printed and logged; the user sees no message.
                        e.printStackTrace();
                        Log.e("csvvvvv", String.valueOf(e.getMessage()));
                    }
                    return;
                }
            case 3:
                {
                    AccountAdapter adapter = (AccountAdapter) this.firstArg;
                    HashMap<String, String> accountType = (HashMap<String, String>) this.secondArg;
                    // accountValues belongs to the adapter and is overwritten on each click, so the
                    // callback gets the same map object every time.
                    adapter.accountValues.put("VIEW_TYPE", "" + AccountAdapter.AccountViewHolder.ViewType);
                    HashMap<String, String> clickData = adapter.accountValues;
                    String accountName = accountType.get("ac_name");
                    // checkNotNull throws NullPointerException when the row map lacks "ac_name",
                    // and likewise for "acID" below, so both keys are required.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(accountName);
                    clickData.put("AC_NAME", accountName);
                    // The clicked view must carry a tag, or getTag() returns null and toString()
                    // throws; the tag's text is stored under "POSTION".
                    adapter.accountValues.put("POSTION", view.getTag().toString());
                    String accountId = accountType.get("acID");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(accountId);
                    clickData.put("acID", accountId);
                    // The callback gets the adapter's own map, the literal "fromParent" and the
                    // adapter's item list.
                    adapter.callback.onAccountSelected(adapter.accountValues, "fromParent", adapter.items);
                    return;
                }
        }
  }
}
