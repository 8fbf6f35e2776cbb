package app.clicklisteners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import java.util.ArrayList;
import java.util.HashMap;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding;
import app.payment.PdfStringIds;
import app.payment.QuadeVikUtils;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.pdf.store.library.MainActivity;
import brinoria.pdf.store.library.MainActivity.SendOtpCallback;

import api.ApiService;
import retrofit2.Call;

/**
 * first and second are cast according to kind. A pair that does not match the kind given at
 * construction throws ClassCastException on click. Any kind not listed takes the default
 * branch.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int kind;
    public DialogClickListener(Object in,Object o,int i){
        this.kind=i;
        this.first=in;
        this.second=o;
    }


    @Override
    public final void onClick(View it) {
        switch (kind) {
            // Kinds 0, 4 and 5 (the homam popup list, the older shop's account menu and cart button)
            // are not routed here: those screens set their own listeners and nothing builds them.
            case 1:
                kotlin.jvm.functions.Function0 yesMethod = (kotlin.jvm.functions.Function0) this.first;
                Dialog alertDialog = (Dialog) this.second;
                // The callback runs before the dialog is dismissed, so it still sees the dialog
                // open.
                yesMethod.invoke();
                alertDialog.dismiss();
                return;
            case 2:
                Expense_AddExpenseActivity addExpenseActivity = (Expense_AddExpenseActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                // Puts the spinner back on the activity's stored spinnerPosition, then closes the
                // dialog.
                addExpenseActivity.mySpinner.setSelection(addExpenseActivity.getSpinnerPosition());
                dialog.dismiss();
                return;
            case 3:
                Expense_Cashbook_Filter expense_Cashbook_Filter = (Expense_Cashbook_Filter) this.first;
                FilterBinding expenseFilterBinding = (FilterBinding) this.second;
                CardView cardView = expenseFilterBinding.weekFilter;
                TextView textView = expenseFilterBinding.weekTxt;
                // The week card is highlighted before the list is filtered to "Week".
                expense_Cashbook_Filter.highlightFilter(cardView, textView, true);
                expense_Cashbook_Filter.applyFilter("Week");
                return;
            default:
                MainActivity mainActivity =(MainActivity) this.first;
                Dialog noDataDialog=(Dialog) this.second;
                // Without a connection, the dialog stays open and only a toast appears. With one,
                // the dialog is closed first, a progress dialog is shown, and a check request is
                // sent with send_otp set to "1".
                if (QuadeVikUtils.isNetworkAvailable(mainActivity)) {
                    noDataDialog.dismiss();
                    QuadeVikUtils.showProgressDialog(mainActivity, mainActivity.getResources().getString(PdfStringIds.loading_page_pdf), Boolean.FALSE).show();
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("action", "check");
                    hashMap.put("mobile", android.support.v4.media.TextHelpers.builderOf("").append(mainActivity.getMobileNumber().getText()).toString());
                    hashMap.put("send_otp", "1");
                    ApiService apiService = mainActivity.apiService;
                    Call<ArrayList<HashMap<String, Object>>> Get_product = apiService.request(hashMap);
                    // The reply is handled by SendOtpCallback, which is given this activity.
                    Get_product.enqueue(new SendOtpCallback(mainActivity));
                    return;
                }
                QuadeVikUtils.showToast(mainActivity, mainActivity.getResources().getString(PdfStringIds.no_network_pdf));
                return;
        }
    }
}
