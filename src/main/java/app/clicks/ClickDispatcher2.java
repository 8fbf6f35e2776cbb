/*
 * Routes clicks from several unrelated screens through one View.OnClickListener. Each instance
 * holds a target object and an integer kind, and onClick switches on the kind, casts the target to
 * the screen type that kind expects and runs that screen's action. The actions are picking an
 * event date, opening the note screen, deleting an expense transaction, listing cashbook accounts
 * in a bottom sheet, opening the add-account dialog, checking an entered OTP, and leaving the
 * payment status screen. Instances share no state; each case reads and writes fields, preferences
 * or databases owned by its target.
 */
package app.clicks;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;


import app.callbacks2.EventDateListener;

import qualetec.lanvomex.horoscope.calendar.activity.MainEvent;
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1;
import qualetec.lanvomex.horoscope.calendar.activity.Notes_List;

import java.util.Calendar;
import java.util.HashMap;


import api.ApiClient;
import app.expense.AccountAdapter;
import app.cashbook.listeners.ExpenseFinishTask;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.pdf.store.library.GroupActivity;
import brinoria.pdf.store.library.MainActivity;
import brinoria.pdf.store.library.PayementStatus;

import app.payment.PaymentResponseCallback;
import app.payment.PdfStringIds;
import app.payment.QuadeVikUtils;

/**
 * Shared click listener; {@code kind} selects which action runs on {@code target}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; any value without its own case falls to the default branch,
     * which expects a PayementStatus target.
     */
    public final int kind;
    /**
     * The screen the action runs on; its runtime type must match what the chosen kind casts it to,
     * or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order; both stay fixed
     * for the listener's lifetime.
     */
    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 to 9 and 15 to 17 (Material's search-view and password-toggle internals, a list
            // refresh, the homam and older shop screens' clicks) are not routed here: nothing builds them,
            // and those screens set their own listeners.
            case 10:

                MainEvent mainEvent = (MainEvent) this.target;

                // Opens the picker on today's date; Calendar.MONTH is zero-based, as
                // DatePickerDialog expects, so no adjustment is needed (a click in March passes
                // 2).
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                // The chosen date goes to an EventDateListener built around the MainEvent screen.
                EventDateListener eventDateListener = new EventDateListener(mainEvent);
                DatePickerDialog datePickerDialog = new DatePickerDialog(mainEvent, eventDateListener, year, month, day);
                Calendar minDate = Calendar.getInstance();
                minDate.set(2022, 0, 1);

                // Selectable dates run from the fixed earliest day set on minDate up to the
                // current moment, so future dates cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                datePickerDialog.show();

                break;

            case 11:

                Notes_List notesList = (Notes_List) this.target;
                // Both preference values are written before startActivity, so they are already
                // stored when Notes_Fragment1 starts; notes_id is reset to "0" on every click.
                notesList.prefs.setString(notesList, "notes_date", "" + notesList.prefs.getString(notesList, "notes_date"));
                notesList.prefs.setString(notesList, "notes_id", "0");
                Intent intent = new Intent(notesList, Notes_Fragment1.class);
                notesList.startActivity(intent);

                break;

            case 12:

                Expense_AddExpenseActivity addExpenseActivity = (Expense_AddExpenseActivity) this.target;

                SQLiteOpenHelper helper = addExpenseActivity.helper;
                // Removes the transactionTable row whose id equals the activity's current
                // transaction id.
                helper.getReadableDatabase().execSQL("delete from transactionTable where id=" + addExpenseActivity.getTransactionId());
                Toast.makeText(addExpenseActivity, "Transaction deleted", Toast.LENGTH_SHORT).show();
                // A new progress dialog is stored on the activity, and the following lines reach
                // it through getProgressDialog; it cannot be cancelled by the user.
                addExpenseActivity.setProgressDialog(new ProgressDialog(addExpenseActivity, brinoria.budget.cashbook.cashbook_lib_new.R.style.MyTheme));
                addExpenseActivity.getProgressDialog().setCancelable(false);
                addExpenseActivity.getProgressDialog().setProgressStyle(android.R.style.Widget_ProgressBar_Small);
                addExpenseActivity.getProgressDialog().show();
                Looper mainLooper = Looper.myLooper();

                // The finishing work runs 100 ms later on the looper of the clicking thread, which
                // for a click is the main thread; ExpenseFinishTask gets the activity and the code
                // 8.
                new Handler(mainLooper).postDelayed(new ExpenseFinishTask(addExpenseActivity, 8), 100L);
                return;

            case 13:

                Expense_Cashbook_Filter expense_Cashbook_Filter = (Expense_Cashbook_Filter) this.target;

                // A new bottom sheet replaces the stored one on each click, and the later steps
                // read it back through getAccountDialog.
                expense_Cashbook_Filter.setAccountDialog(new BottomSheetDialog(expense_Cashbook_Filter, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth));
                Window window = expense_Cashbook_Filter.getAccountDialog().getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                BottomSheetDialog dialogBuilder = expense_Cashbook_Filter.getAccountDialog();
                dialogBuilder.setContentView(brinoria.budget.cashbook.cashbook_lib_new.R.layout.expense_list_account);
                AppCompatDialog alertDialog = expense_Cashbook_Filter.getAccountDialog();
                RecyclerView recyclerView = (RecyclerView) alertDialog.findViewById(brinoria.budget.cashbook.cashbook_lib_new.R.id.acCycle);
                CardView addAccountCard = (CardView) alertDialog.findViewById(brinoria.budget.cashbook.cashbook_lib_new.R.id.addNewAc);

                if (addAccountCard != null) {
                    // The add-account card from the layout is hidden, so this sheet only lists
                    // existing accounts.
                    addAccountCard.setVisibility(View.GONE);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(expense_Cashbook_Filter);
                // findViewById returns null when the view is absent, so each use of the list is
                // guarded.
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(layoutManager);
                }
                if (recyclerView != null) {
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                }
                SQLiteDatabase database = expense_Cashbook_Filter.openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
                Cursor cursor = database.rawQuery("SELECT * FROM accountTable", null);
                // Clearing first keeps repeated clicks from appending the same accounts twice.
                expense_Cashbook_Filter.getAccountList().clear();
                if (cursor.getCount() != 0) {
                    int count = cursor.getCount();
                    for (int position = 0; position < count; position++) {
                        cursor.moveToPosition(position);
                        HashMap hashMap = new HashMap();
                        String acID = cursor.getString(cursor.getColumnIndexOrThrow("acID"));
                        hashMap.put("acID", acID);
                        String ac_name = cursor.getString(cursor.getColumnIndexOrThrow("ac_name"));
                        hashMap.put("ac_name", ac_name);
                        String isActive = cursor.getString(cursor.getColumnIndexOrThrow("isActive"));
                        hashMap.put("isActive", isActive);
                        // position records the cursor row index, not the final list index: with
                        // rows A (isActive 0), B (1), C (0), the list becomes B, A, C and B keeps
                        // position 1.
                        hashMap.put("position", String.valueOf(position));

                        // the active account goes to the top of the list
                        if ("1".equals(hashMap.get("isActive"))) {
                            expense_Cashbook_Filter.getAccountList().add(0, hashMap);
                        } else {
                            expense_Cashbook_Filter.getAccountList().add(hashMap);
                        }
                        // The map is already in the list, so the entries label added afterwards
                        // still reaches the adapter; an account with 3 matching transactions gets
                        // "3 Entries".
                        Cursor entries = database.rawQuery("SELECT * FROM transactionTable where acID=?",
                                new String[]{(String) hashMap.get("acID")});
                        hashMap.put("entries", entries.getCount() + " Entries");
                        entries.close();
                    }
                }
                cursor.close();
                // The cursor and database are closed before the adapter is built; the adapter
                // receives only the in-memory list of maps.
                database.close();

                // The filter activity is passed twice, once as the context and once as the third
                // constructor argument.
                RecyclerView.Adapter accountAdapter = new AccountAdapter(expense_Cashbook_Filter, expense_Cashbook_Filter.getAccountList(), expense_Cashbook_Filter);

                if (recyclerView != null) {
                    recyclerView.setAdapter(accountAdapter);
                }
                Dialog accountDialog = expense_Cashbook_Filter.getAccountDialog();
                // Any exception from show is caught and dropped, so the click ends without a sheet
                // rather than crashing.
                try {
                    accountDialog.show();
                } catch (Exception e) {
                    // a dialog that cannot be shown is ignored
                }
                return;

            // Delegates to the expense main screen's own add-account dialog.
            case 14:
                ((Expense_MainActivity) this.target).showAddAccountDialog();
                return;

            case 18:

                MainActivity mainActivity = (MainActivity) this.target;

                // Without a network connection no OTP is checked and only the no-network message
                // is shown.
                if (QuadeVikUtils.isNetworkAvailable(mainActivity)) {

                    String enteredOtp = String.valueOf(mainActivity.pinView.getText());

                    // An empty entry and a wrong code give the same toast; only an exact string
                    // match with getOtp passes.
                    if (!TextUtils.isEmpty(enteredOtp)) {
                        System.out.println("server== pinotp33==" + mainActivity.getPref().getString(mainActivity, "Uid"));
                        if (enteredOtp.equals(mainActivity.getOtp())) {
                            QuadeVikUtils.showToast(mainActivity, "OTP verified successfully");
                            // On success the user id, mobile number, purchased books and status
                            // held by the screen are saved to preferences before any navigation.
                            mainActivity.getPref().putString(mainActivity, "Uid", mainActivity.userId);
                            mainActivity.getPref().putString(mainActivity, "mobile_no", mainActivity.mobileNumber.getText().toString());
                            mainActivity.getPref().putString(mainActivity, "purchased_book", mainActivity.purchasedBooks);
                            mainActivity.getPref().putString(mainActivity, "status", mainActivity.getStatus());


                            // An account_click value of exactly "yes" opens GroupActivity and
                            // closes this screen; any other value fetches the payment type
                            // instead.
                            if ("yes".equals(mainActivity.getPref().getString(mainActivity, "account_click"))) {
                                Intent groupIntent = new Intent(mainActivity, GroupActivity.class);
                                mainActivity.startActivity(groupIntent);
                                mainActivity.finish();
                            } else {
                                QuadeVikUtils.showProgressDialog(mainActivity, "Loading...", false).show();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("action", "get_payment_type");

                                System.out.println("==== map input : " + map);

                                // The request with map {action=get_payment_type} is queued
                                // asynchronously, and PaymentResponseCallback, given mainActivity
                                // twice, handles the reply.
                                ApiClient.getService().getPaymentType(map).enqueue((retrofit2.Callback) new PaymentResponseCallback(mainActivity, mainActivity));
                            }
                        } else {
                            QuadeVikUtils.showToast(mainActivity, "Enter the correct OTP");
                        }
                    } else {
                        QuadeVikUtils.showToast(mainActivity, "Enter the correct OTP");
                    }
                } else {
                    QuadeVikUtils.showToast(mainActivity, mainActivity.getResources().getString(PdfStringIds.no_network_pdf));
                }
                return;

            default:

                // Every kind without its own case ends here, so the target must be a
                // PayementStatus.
                PayementStatus payementStatus = (PayementStatus) this.target;

                if (QuadeVikUtils.isNetworkAvailable(payementStatus)) {

                    // When online the screen always closes; only a button text of exactly "Done"
                    // first stores the reload flag and tab position 1.
                    if (payementStatus.but_txt.equals("Done")) {
                        payementStatus.pdfPrefs.putString(payementStatus, "but_click_load", "onload");
                        payementStatus.pdfPrefs.putInt(payementStatus, "tabs_pos_but_click", 1);
                    }
                    payementStatus.finish();
                } else {
                    // Offline the screen stays open and shows the no-network message.
                    QuadeVikUtils.showToast(payementStatus, payementStatus.getResources().getString(PdfStringIds.no_network_pdf));
                }
        }

    }
}
