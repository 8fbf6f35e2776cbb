/*
 * Routes clicks from several screens through one listener. Each branch first casts target and
 * argument and checks them with Intrinsics, which throws NullPointerException naming the
 * parameter. Kind 0 saves a story's id, title and image to preferences and opens SubStory when the
 * network is up. Kind 1 highlights and applies the income filter, and kind 2 clears the filter bar
 * and resets filters on both the callback and the fragment. Kind 5 and the default branch act on
 * the payment choice in selectedViews[0]: the "other_payment" tag opens Payment_Webview with a
 * post body, and any other tag shows a progress dialog and starts a worker thread that reports
 * through a handler on the click's looper.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseFragmentExpenseBinding;
import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding;
import app.expense.ui.TransactionFragment;
import kotlin.jvm.internal.Intrinsics;
import app.model.StoryItem;
import app.payment.FeedbackResultHandler;
import app.payment.FeedbackUpdateThread2;
import app.payment.GpayFeedbackThread;
import app.payment.GpayResultHandler;
import app.payment.QuadeVikUtils;
import app.payment.PdfStringIds;
import prefs.PrefUtils;
import app.ui.click.AccountCallback;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.SubStory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.pdf.store.library.MainActivity;
import brinoria.pdf.store.library.Payment_Webview;
import brinoria.pdf.store.library.WebDetailsSingle;

/**
 * One click listener for several screens. kind selects the behaviour, and target and argument must
 * be the types that branch casts to, or a ClassCastException follows. Any kind other than 0, 1, 2, 5
 * takes the default branch.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    public final int kind;
    /**
     * Cast per branch: HomeListAdapter for 0, Expense_Cashbook_Filter for 1,
     * ExpenseFragmentExpenseBinding for 2, and a View[] holder for 5 and the default.
     */
    public final Object target;
    /**
     * Cast per branch: StoryItem for 0, FilterBinding for 1, TransactionFragment for 2,
     * MainActivity for 5 and WebDetailsSingle for the default.
     */
    public final Object argument;

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0: {
                HomeListAdapter listAdapter = (HomeListAdapter) target;
                StoryItem items = (StoryItem) argument;
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                Intrinsics.checkNotNullParameter(items, "$items");

                // The Intent carries no extras, so the story data from this branch exists only in
                // the three preferences written just before it starts. When offline, only the
                // centred Hindi toast is shown.
                if (CalendarUtils.isNetworkAvailable(listAdapter.getContext())) {
                    PrefUtils.putString(listAdapter.getContext(), "story_catid", items.id + "");
                    PrefUtils.putString(listAdapter.getContext(), "story_title", items.category);
                    PrefUtils.putString(listAdapter.getContext(), "story_img", items.image);
                    Intent intent = new Intent(listAdapter.getContext(), SubStory.class);
                    listAdapter.getContext().startActivity(intent);
                } else {
                    CalendarUtils.showCenteredToast(listAdapter.getContext(), "कृपया अंतरजाल से जोड़ना करें ");
                }
                return;
            }
            case 1: {
                Expense_Cashbook_Filter filterActivity = (Expense_Cashbook_Filter) target;
                FilterBinding filterBinding = (FilterBinding) argument;
                Intrinsics.checkNotNullParameter(filterActivity, "this$0");
                Intrinsics.checkNotNullParameter(filterBinding, "$this_with");
                // checkNotNullExpressionValue throws NullPointerException naming the binding field
                // if it is null, before any UI change is made.
                CardView cardView = filterBinding.cashinFilter;
                Intrinsics.checkNotNullExpressionValue(cardView, "cashinFilter");
                TextView textView = filterBinding.cashinTxt;
                Intrinsics.checkNotNullExpressionValue(textView, "cashinTxt");
                filterActivity.highlightFilter(cardView, textView, true);
                filterActivity.applyFilter("Income");
                return;
            }
            case 2: {
                ExpenseFragmentExpenseBinding transactionBinding = (ExpenseFragmentExpenseBinding) target;
                TransactionFragment fragment = (TransactionFragment) argument;
                Intrinsics.checkNotNullParameter(transactionBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passing 0 sets a fully transparent background, clearing whatever colour the
                // filter bar had.
                transactionBinding.filtersRlay.setBackgroundColor(0);
                // An unset enable callback throws UninitializedPropertyAccessException. The host's
                // filter is reset before the fragment's.
                AccountCallback expenseCallbacks = fragment.enable;
                if (expenseCallbacks != null) {
                    expenseCallbacks.resetFilter();
                    fragment.resetFilters();
                    return;
                }
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. It only tells the compiler this case cannot fall through.
                Intrinsics.throwUninitializedPropertyAccessException("enable");
                throw null;
            }
            case 5: {
                // selectedViews is a one-element holder read at click time, so the listener sees
                // whatever view the array holds when tapped, not when the listener was built. A
                // null there means no payment method was chosen.
                View[] selectedViews = (View[]) target;
                MainActivity activity = (MainActivity) argument;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = selectedViews[0];
                if (selected != null) {
                    // areEqual accepts a null tag, which then counts as an ordinary method rather
                    // than "other_payment".
                    if (Intrinsics.areEqual(selected.getTag(), "other_payment")) {
                        if (QuadeVikUtils.isNetworkAvailable(activity)) {
                            String postdetails = "";
                            try {
                                // Builds a form-encoded body with phonenumber, action, productid
                                // and campaign, each value URL-encoded as UTF-8; a number typed as
                                // "98 76" is sent as "98+76". The "" + prefix turns a null value
                                // into the text "null". UTF-8 support is required of every Java
                                // platform, so the catch leaves postdetails empty only in
                                // principle.
                                postdetails = "phonenumber=" + URLEncoder.encode("" + activity.getMobileNumber().getText(), "UTF-8") + "&action=" + URLEncoder.encode("payment", "UTF-8") + "&productid=" + URLEncoder.encode("" + activity.getPref().getString(activity, "PDR_STORE_BUY_product_id"), "UTF-8") + "&campaign=" + URLEncoder.encode("" + activity.getPref().getString(activity, "campaign"), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            String product_id = activity.getPref().getString(activity, "PDR_STORE_BUY_product_id");
                            Intrinsics.checkNotNullParameter(postdetails, "postdetails");
                            activity.getPref().putString(activity, "view_pdf", "");
                            Intent i = new Intent(activity, Payment_Webview.class);
                            i.putExtra("url", "https://store.example/pdf_store/paytm/pgRedirect_app.php");
                            i.putExtra("post", postdetails + "");
                            i.putExtra("product_id", product_id + "");
                            activity.startActivity(i);
                            // finish removes this screen from the back stack, so leaving the
                            // payment page does not return here.
                            activity.finish();
                            return;
                        }
                        Toast.makeText(activity, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;

                    } else if (QuadeVikUtils.isNetworkAvailable(activity)) {
                        View selectedOption = selectedViews[0];
                        Intrinsics.checkNotNull(selectedOption);
                        // The tag's string form becomes pay_pac for the handler, and a null tag
                        // becomes "null".
                        String pay_pac = selectedOption.getTag() + "";
                        Intrinsics.checkNotNullParameter(pay_pac, "pay_pac");
                        // A one-element array handed to both the handler and the thread, so both
                        // share one mutable slot.
                        String[] result = new String[]{""};
                        QuadeVikUtils.showProgressDialog(activity, activity.getResources().getString(PdfStringIds.loading_page_pdf), false).show();
                        // onClick runs on the UI thread, so myLooper returns the main looper and
                        // the handler delivers the thread's messages there. requireNonNull would
                        // throw only on a thread without a looper.
                        Looper looper = Looper.myLooper();
                        Objects.requireNonNull(looper);
                        FeedbackResultHandler resultHandler = new FeedbackResultHandler(activity, result, pay_pac, looper);
                        FeedbackUpdateThread2 feedbackThread = new FeedbackUpdateThread2(activity, result, resultHandler);
                        // The feedback work runs off the UI thread, and the click returns at once.
                        feedbackThread.start();
                        return;
                    } else {
                        Toast.makeText(activity, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {
                    Toast.makeText(activity, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            default: {
                // Same choice logic as kind 5, but on WebDetailsSingle. The "other_payment" path
                // extends the activity's stored query instead of building a new body, and it
                // dismisses a dialog instead of finishing the activity.
                View[] selectedViews = (View[]) target;
                WebDetailsSingle activity = (WebDetailsSingle) argument;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View selected = selectedViews[0];
                if (selected != null) {

                    if (Intrinsics.areEqual(selected.getTag(), "other_payment")) {
                        if (QuadeVikUtils.isNetworkAvailable(activity)) {
                            try {
                                // Appends phonenumber (from the "mobile_no" preference,
                                // URL-encoded) and campaign through the setter, so getP_query
                                // below returns the extended text. Any exception leaves the query
                                // as it was.
                                activity.setP_query(activity.getP_query() + "&phonenumber=" + URLEncoder.encode("" + activity.getPrefs().getString(activity, "mobile_no"), "UTF-8") + "&campaign=" + activity.getCampaign());
                            } catch (Exception ignored) {
                            }
                            String postdetails = activity.getP_query();
                            String product_id = activity.getProductId();
                            Intrinsics.checkNotNullParameter(postdetails, "postdetails");
                            Intrinsics.checkNotNullParameter(product_id, "product_id");
                            Intent i = new Intent(activity, Payment_Webview.class);
                            i.putExtra("url", "https://store.example/pdf_store/paytm/pgRedirect_app.php");
                            i.putExtra("post", postdetails + "");
                            i.putExtra("product_id", product_id + "");
                            activity.startActivity(i);
                            // Only b_dialog is dismissed after launching, so WebDetailsSingle
                            // stays on the back stack.
                            activity.getB_dialog().dismiss();
                            return;
                        } else {
                            Toast.makeText(activity, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (QuadeVikUtils.isNetworkAvailable(activity)) {
                        View selectedOption = selectedViews[0];
                        Intrinsics.checkNotNull(selectedOption);
                        String pay_pac = selectedOption.getTag() + "";
                        String[] result = new String[]{""};
                        Intrinsics.checkNotNullParameter(pay_pac, "pay_pac");
                        QuadeVikUtils.showProgressDialog(activity, activity.getResources().getString(PdfStringIds.loading_page_pdf), false).show();
                        Looper looper = Looper.myLooper();
                        Objects.requireNonNull(looper);
                        // GpayResultHandler and GpayFeedbackThread use the same shared-slot and
                        // looper pattern as kind 5's feedback pair.
                        GpayResultHandler resultHandler = new GpayResultHandler(activity, result, pay_pac, looper);
                        GpayFeedbackThread thread = new GpayFeedbackThread(activity, result, resultHandler);
                        thread.start();
                        return;
                    } else {
                        Toast.makeText(activity, "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {
                    Toast.makeText(activity, "Please select Any One Payment Method", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }
    /**
     * The parameter order is target, argument, kind, which differs from the field order.
     */
    public ClickHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
