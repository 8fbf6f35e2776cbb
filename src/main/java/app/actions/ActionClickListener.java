/*
 * Handles three kinds of button clicks, picked by an int mode, using three untyped slots whose
 * meaning depends on that mode. Mode 0 copies a number-to-words result to the clipboard. Mode 1
 * saves a new reason from a dialog into ReasonTable and selects it in the activity's spinner. Any
 * other mode creates a new account row, makes it the only active one and rebuilds the main pager.
 * Each branch casts the slots to the types it reads, so callers must pass objects in that order; a
 * mismatch fails with ClassCastException at click time.
 */
package app.actions;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.n_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import text.PathUtils;
import text.StringUtils;

import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word.NW_Activity;

import cashbook.AppIds;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;

import xg.DialogStatus;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 and 1 have their own cases and every other value falls to the
     * account-creation branch.
     */
    public final int mode;
    public final KeyEvent.Callback first;
    public final KeyEvent.Callback second;
    public final Object third;

    /**
     * Stores the slots as given; nothing is checked until onClick casts them.
     */
    public ActionClickListener(int mode, KeyEvent.Callback first, KeyEvent.Callback second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                NW_Activity nwActivity = (NW_Activity) first;
                AppCompatTextView wordView = (AppCompatTextView) second;
                AppCompatEditText et_query = (AppCompatEditText) third;
                int i = NW_Activity.DEFAULT_VALUE;
                nwActivity.getClass();
                // An empty word view means there is nothing to copy, so only a toast is shown and
                // the clipboard is left untouched.
                if (wordView.getText().toString().length() == 0) {
                    CalendarUtils.showCenteredToast(nwActivity, "कोई सूचना नहीं");
                } else {
                    // The middle argument is built as "Number : <query>\n\nWord : <result>", for
                    // query 12 and result twelve "Number : 12\n\nWord : twelve", and is passed
                    // with a fixed prefix and suffix to n_2.j, whose result is copied.
                    String shareText = n_2.j("यह जानकारी दर्पण पंचांग से लि गई है इस एप को डाउनलोड करें  https://lanvomex.example/app" + "\n\n",
                            android.support.v4.media.TextHelpers.builderOf("Number : ").append(et_query.getText().toString())
                                    .append("\n\nWord : ").append(wordView.getText().toString()).toString(),
                            " " + "\n" + "\n" + " " + "दर्पण पंचांग को डाउनलोड करने के लिए लिंक पर क्लिक करें, " + "   https://lanvomex.example/app");
                    ((ClipboardManager) nwActivity.getSystemService("clipboard"))
                            .setPrimaryClip(ClipData.newPlainText("text label", shareText));
                    CalendarUtils.showCenteredToast(nwActivity, "जानकारी की प्रतिलिपि बनाई गई");
                }
                break;
            case 1:
                final Expense_AddExpenseActivity expense_AddExpenseActivity = (Expense_AddExpenseActivity) first;
                final Dialog dialog = (Dialog) second;
                final DialogStatus dialogStatus = (DialogStatus) third;
                Intrinsics.checkNotNullParameter(expense_AddExpenseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(dialogStatus, "$dialogStatus");
                // The text is read from the dialog's reason1 field and stored in both secondReason
                // and reason, which the later steps read through the activity.
                View findViewById = dialog.findViewById(AppIds.reason1);
                Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.reason1)");
                expense_AddExpenseActivity.amountField = (EditText) findViewById;
                expense_AddExpenseActivity.secondReason = expense_AddExpenseActivity.amountField.getText().toString();
                expense_AddExpenseActivity.reason = expense_AddExpenseActivity.amountField.getText().toString();
                // Whitespace-only input counts as empty because the trimmed text is checked; on
                // empty a toast is shown and the dialog stays open.
                if (!(StringUtils.trim(expense_AddExpenseActivity.getSecondReason()).toString().length() == 0)) {
                    int size = expense_AddExpenseActivity.reasonList.size();
                    // Duplicates are found by exact, case-sensitive comparison of the trimmed text
                    // with reasonList; a match returns early, leaving the dialog open and
                    // dialogStatus unchanged.
                    for (int index = 0; index < size; index++) {
                        if (Intrinsics.areEqual(expense_AddExpenseActivity.reasonList.get(index), StringUtils.trim(expense_AddExpenseActivity.getSecondReason()).toString())) {
                            Toast.makeText(expense_AddExpenseActivity, "Already have this reason", 0).show();
                            return;
                        }
                    }
                    // Set before the database work, so it becomes true whenever the input passed
                    // both checks, even if intentFrom matches none of the four cases below.
                    dialogStatus.value = true;
                    // String.valueOf turns a missing "from" extra into the text "null", which
                    // matches no branch, so no row is written then.
                    expense_AddExpenseActivity.intentFrom = String.valueOf(expense_AddExpenseActivity.getIntent().getStringExtra("from"));
                    if (Intrinsics.areEqual(expense_AddExpenseActivity.getIntentFrom(), "addIncome")) {
                        // The 'ADD NEW REASON' placeholder row of the matching type is renamed to
                        // the new reason, then a fresh placeholder is inserted, so the placeholder
                        // keeps existing after each add. The add and edit variants of each type
                        // run identical statements.
                        expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = ? WHERE REASON = 'ADD NEW REASON' and Reasontype = 'INCOME' ", new Object[]{StringUtils.trim(expense_AddExpenseActivity.getSecondReason()).toString()});
                        expense_AddExpenseActivity.getDatabase().execSQL("insert into ReasonTable (REASON,Reasontype) values ('ADD NEW REASON', 'INCOME')");
                    } else if (Intrinsics.areEqual(expense_AddExpenseActivity.getIntentFrom(), "addExpense")) {
                        expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = ? WHERE REASON = 'ADD NEW REASON' and Reasontype = 'EXPENSE' ", new Object[]{StringUtils.trim(expense_AddExpenseActivity.getSecondReason()).toString()});
                        expense_AddExpenseActivity.getDatabase().execSQL("insert into ReasonTable (REASON, Reasontype) values ('ADD NEW REASON', 'EXPENSE' )");
                    } else if (Intrinsics.areEqual(expense_AddExpenseActivity.getIntentFrom(), "editIncome")) {
                        expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = ? WHERE REASON = 'ADD NEW REASON' and Reasontype = 'INCOME' ", new Object[]{StringUtils.trim(expense_AddExpenseActivity.getSecondReason()).toString()});
                        expense_AddExpenseActivity.getDatabase().execSQL("insert into ReasonTable (REASON,Reasontype) values ('ADD NEW REASON', 'INCOME')");
                    } else if (Intrinsics.areEqual(expense_AddExpenseActivity.getIntentFrom(), "editExpense")) {
                        expense_AddExpenseActivity.getDatabase().execSQL("UPDATE  ReasonTable SET REASON = ? WHERE REASON = 'ADD NEW REASON' and Reasontype = 'EXPENSE' ", new Object[]{StringUtils.trim(expense_AddExpenseActivity.getSecondReason()).toString()});
                        expense_AddExpenseActivity.getDatabase().execSQL("insert into ReasonTable (REASON, Reasontype) values ('ADD NEW REASON', 'EXPENSE' )");
                    }
                    // Must run before the selection search, since reasonList only holds the new
                    // reason after loadReasons re-reads the table.
                    expense_AddExpenseActivity.loadReasons();
                    ArrayAdapter myAdapter = expense_AddExpenseActivity.reasonAdapter;
                    if (myAdapter != null) {
                        myAdapter.notifyDataSetChanged();
                        int size2 = expense_AddExpenseActivity.reasonList.size();
                        // Selects the first spinner position whose text equals the trimmed new
                        // reason; if none matches, the selection is left as it was but the dialog
                        // still closes.
                        for (int position = 0; position < size2; position++) {
                            if (Intrinsics.areEqual(expense_AddExpenseActivity.reasonList.get(position), StringUtils.trim(expense_AddExpenseActivity.getSecondReason()).toString())) {
                                expense_AddExpenseActivity.getReasonSpinner().setSelection(position);
                                break;
                            }
                        }
                        dialog.dismiss();
                        return;
                    }
                    // A null reasonAdapter ends the click with an exception instead of dismissing
                    // the dialog.
                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                    throw null;
                } else {
                    Toast.makeText(expense_AddExpenseActivity, "Enter valid reason ", 0).show();
                    return;
                }
            default:
                EditText editText = (EditText) first;
                Expense_MainActivity expense_MainActivity = (Expense_MainActivity) second;
                Dialog dialog_input = (Dialog) third;
                int requestCode = Expense_MainActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(expense_MainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog_input, "$dialog");

                if (StringUtils.trim((editText).getText().toString()).toString().length() == 0) {
                    Toast.makeText(expense_MainActivity, "Enter shop/business name to create.", Toast.LENGTH_SHORT).show();
                    return;

                } else {

                    String originalString = StringUtils.trim(editText.getText().toString()).toString();
                    // Single quotes are doubled so the name can sit inside the single-quoted SQL
                    // literals below; O'Neil becomes O''Neil. The same escaped value is used for
                    // both lookup and insert.
                    String str = PathUtils.replace(originalString, "'", "''");
                    String selectQuery = "SELECT * FROM accountTable where ac_name='" + str + "'";
                    SQLiteDatabase database = expense_MainActivity.getDatabase();
                    Cursor cursor = database.rawQuery(selectQuery, null);
                    int existingCount = cursor.getCount();
                    cursor.close();
                    // Any existing row with the same ac_name blocks creation, and the dialog stays
                    // open so the user can change the name.
                    if (!(existingCount == 0)) {
                        Toast.makeText(expense_MainActivity, "Name already exist.", Toast.LENGTH_SHORT).show();
                    } else {
                        // All active accounts are cleared first, so after the insert the new row
                        // is the only one with isActive '1'. Swapping these two statements would
                        // deactivate the new account too.
                        expense_MainActivity.getDatabase().execSQL("UPDATE  accountTable SET isActive = '0' WHERE isActive = '1'");
                        SQLiteDatabase accountDb = expense_MainActivity.getDatabase();
                        accountDb.execSQL("insert into accountTable (ac_name,isActive) values ('" + str + "','1' )");
                        // Rebuilt after the insert so the pager and the reloaded active name both
                        // reflect the new account.
                        ViewPager viewPager = expense_MainActivity.getBinding().mainViewPager;
                        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.mainViewPager");
                        expense_MainActivity.setupViewPager(viewPager);
                        expense_MainActivity.loadActiveAccountName();
                        dialog_input.dismiss();
                    }
                }
                break;
        }
    }
}
