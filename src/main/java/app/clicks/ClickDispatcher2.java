package app.clicks;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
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
import com.google.android.material.search.SearchView;
import com.brinoria.homam_services.activity.Homam_Customer_account;
import com.brinoria.homam_services.activity.Homam_EditDetails;
import com.brinoria.homam_services.activity.Homam_Favourite_homamservice;
import com.brinoria.homam_services.activity.Homam_Otp_activity;
import com.brinoria.homam_services.activity.Homam_Payment_Activity;
import com.brinoria.homam_services.activity.Homam_View_more;
import com.brinoria.homam_services.activity.Homam_videogallery;

import app.fields.ListRefresher;
import app.fields.PasswordFieldHolder;

import app.callbacks2.EventDateListener;

import qualetec.lanvomex.horoscope.calendar.activity.MainEvent;
import qualetec.lanvomex.horoscope.calendar.activity.Notes_Fragment1;
import qualetec.lanvomex.horoscope.calendar.activity.Notes_List;

import java.util.Calendar;
import java.util.HashMap;

import app.res.AppIds;
import app.res.AppLayouts;
import app.res.StyleRes;

import network.ApiClient;
import app.dialogs.DialogFactory;
import app.expense.AccountAdapter;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.diya_library.activity.DiyaMyAccount;
import brinoria.diya_library.activity.DiyaSearchProduct;
import brinoria.diya_library.activity.DiyaSearchProduct$RecyclerViewAdapter$onBindViewHolder$6;
import brinoria.diya_library.register.DiyaActivityMobileVerify;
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

    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SearchView) this.target).k();
                break;

            case 1:
                ((ListRefresher) this.target).refresh();
                break;

            case 2:

                PasswordFieldHolder holder = (PasswordFieldHolder) this.target;
                TextView ett = holder.passwordField;

                if (ett != null) {
                    int selectionEnd = ett.getSelectionEnd();
                    TextView ett2 = holder.passwordField;
                    boolean hidden = false;
                    if (ett2 != null) {
                        TransformationMethod transformationMethod = ett2.getTransformationMethod();
                        if (transformationMethod instanceof PasswordTransformationMethod) {
                            hidden = true;
                        }
                    }
                    if (hidden) {
                        holder.passwordField.setTransformationMethod(null);
                    } else {
                        holder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        holder.passwordField.setSelection(selectionEnd);
                    }
                    holder.updateIcon();
                }

                break;

            case 3:
                Homam_Customer_account.onRetryClick((Homam_Customer_account) this.target, view);
                break;


            case 4:
                Homam_EditDetails.addFamilyMember((Homam_EditDetails) this.target, view);
                break;


            case 5:
                Homam_Favourite_homamservice.onToolbarNavigate((Homam_Favourite_homamservice) this.target, view);
                break;


            case 6:
                Homam_Otp_activity.openTermsClick((Homam_Otp_activity) this.target, view);
                break;


            case 7:
                Homam_Payment_Activity.onEditDetailsClick((Homam_Payment_Activity) this.target, view);
                break;


            case 8:
                Homam_View_more.onShareButtonClick((Homam_View_more) this.target, view);
                break;


            case 9:
                Homam_videogallery.onNavigationClick((Homam_videogallery) this.target, view);
                break;


            case 10:

                MainEvent mainEvent = (MainEvent) this.target;

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                EventDateListener eventDateListener = new EventDateListener(mainEvent);
                DatePickerDialog datePickerDialog = new DatePickerDialog(mainEvent, eventDateListener, year, month, day);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.set(2022, 0, 1);

                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.getDatePicker().setMinDate(calendar1.getTimeInMillis());
                datePickerDialog.show();

                break;

            case 11:

                Notes_List notesList = (Notes_List) this.target;
                notesList.preferences.putString(notesList, "notes_date", "" + notesList.preferences.getString(notesList, "notes_date"));
                notesList.preferences.putString(notesList, "notes_id", "0");
                Intent intent = new Intent(notesList, Notes_Fragment1.class);
                notesList.startActivity(intent);

                break;

            case 12:

                Expense_AddExpenseActivity addExpenseActivity = (Expense_AddExpenseActivity) this.target;

                SQLiteOpenHelper helper = addExpenseActivity.helper;
                helper.getReadableDatabase().execSQL("delete from transactionTable where id=" + addExpenseActivity.expenseId);
                Toast.makeText(addExpenseActivity, "Transaction deleted", 0).show();
                addExpenseActivity.progressDialog = new ProgressDialog(addExpenseActivity, StyleRes.MyTheme);
                addExpenseActivity.getProgressDialog().setCancelable(false);
                addExpenseActivity.getProgressDialog().setProgressStyle(android.R.style.Widget_ProgressBar_Small);
                addExpenseActivity.getProgressDialog().show();
                Looper mainLooper = Looper.myLooper();

                new Handler(mainLooper).postDelayed(new androidx.appcompat.app.f_2(addExpenseActivity, 8), 100L);
                return;

            case 13:

                Expense_Cashbook_Filter expense_Cashbook_Filter = (Expense_Cashbook_Filter) this.target;

                expense_Cashbook_Filter.viewAcdialog = new BottomSheetDialog(expense_Cashbook_Filter, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                Window window = expense_Cashbook_Filter.viewAcdialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                BottomSheetDialog dialogBuilder = expense_Cashbook_Filter.viewAcdialog;
                dialogBuilder.setContentView(AppLayouts.expense_list_account);
                AppCompatDialog alertDialog = expense_Cashbook_Filter.viewAcdialog;
                RecyclerView recyclerView = (RecyclerView) alertDialog.findViewById(AppIds.acCycle);
                AppCompatDialog alertDialog1 = expense_Cashbook_Filter.viewAcdialog;
                CardView view1 = (CardView) alertDialog1.findViewById(AppIds.addNewAc);

                if (view1 != null) {
                    view1.setVisibility(View.GONE);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(expense_Cashbook_Filter);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(layoutManager);
                }
                if (recyclerView != null) {
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                }
                SQLiteDatabase database = expense_Cashbook_Filter.openOrCreateDatabase("myDB1", 0, null);
                Cursor cursor = database.rawQuery("SELECT * FROM accountTable", null);
                if (cursor.getCount() != 0) {
                    expense_Cashbook_Filter.accountList.clear();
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
                        hashMap.put("position", String.valueOf(position));

                        // the active account goes to the top of the list
                        if ("1".equals(hashMap.get("isActive"))) {
                            expense_Cashbook_Filter.accountList.add(0, hashMap);
                        } else {
                            expense_Cashbook_Filter.accountList.add(hashMap);
                        }
                        hashMap.put("entries", database.rawQuery("SELECT * FROM transactionTable where acID=?",
                                new String[]{(String) hashMap.get("acID")}).getCount() + " Entries");
                    }
                }

                RecyclerView.Adapter accountAdapter = new AccountAdapter(expense_Cashbook_Filter, expense_Cashbook_Filter.accountList, expense_Cashbook_Filter);

                if (recyclerView != null) {
                    recyclerView.setAdapter(accountAdapter);
                }
                Dialog dialog2 = expense_Cashbook_Filter.viewAcdialog;
                try {
                    dialog2.show();
                } catch (Exception e2) {
                    // a dialog that cannot be shown is ignored
                }
                return;

            case 14:
                ((Expense_MainActivity) this.target).showAddAccountDialog();
                return;

            case 15:
                DiyaMyAccount.onAddAddressClick((DiyaMyAccount) this.target, view);
                return;

            case 16:
                DiyaSearchProduct$RecyclerViewAdapter$onBindViewHolder$6.onLikeClick((DiyaSearchProduct) this.target, view);
                return;

            case 17:
                DiyaActivityMobileVerify.onTermsTextClick((DiyaActivityMobileVerify) this.target, view);
                return;

            case 18:

                MainActivity mainActivity = (MainActivity) this.target;

                if (QuadeVikUtils.isNetworkAvailable(mainActivity)) {

                    String OTP = String.valueOf(mainActivity.pinView.getText());

                    if (!TextUtils.isEmpty(OTP)) {
                        System.out.println("server== pinotp33==" + mainActivity.getPref().getString(mainActivity, "Uid"));
                        if (OTP.equals(mainActivity.otp)) {
                            QuadeVikUtils.showToast(mainActivity, "OTP verified successfully");
                            mainActivity.getPref().putString(mainActivity, "Uid", mainActivity.user_id);
                            mainActivity.getPref().putString(mainActivity, "mobile_no", mainActivity.merchantRefNo_);
                            mainActivity.getPref().putString(mainActivity, "purchased_book", mainActivity.purchased_books);
                            mainActivity.getPref().putString(mainActivity, "status", mainActivity.status);


                            if ("yes".equals(mainActivity.getPref().getString(mainActivity, "account_click"))) {
                                Intent intent2 = new Intent(mainActivity, GroupActivity.class);
                                mainActivity.startActivity(intent2);
                                mainActivity.finish();
                            } else {
                                DialogFactory.showLoadingDialog(mainActivity, "Loading...").show();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("action", "get_payment_type");

                                System.out.println("==== map input : " + map);

                                ApiClient.getService().getPaymentType(map).enqueue(new PaymentResponseCallback(mainActivity, mainActivity));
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

                PayementStatus payementStatus = (PayementStatus) this.target;

                if (QuadeVikUtils.isNetworkAvailable(payementStatus)) {

                    if (payementStatus.button.equals("Done")) {
                        payementStatus.pdfPrefs.putString(payementStatus, "but_click_load", "onload");
                        payementStatus.pdfPrefs.putInt(payementStatus, "tabs_pos_but_click", 1);
                    }
                    payementStatus.finish();
                } else {
                    QuadeVikUtils.showToast(payementStatus, payementStatus.getResources().getString(PdfStringIds.no_network_pdf));
                }
        }

    }
}
