/*
 * Adapts one shared target object to several callback interfaces, each method casting target to
 * the type it needs and forwarding the event: inset padding for a SearchView, a filter returned to
 * Expense_MainActivity, a time-window predicate over h0_2, swipe-to-refresh for a wish list or PDF
 * list, touch-exploration changes on a SearchBar, and a status callback to RensaZoSdk. Only
 * onRefresh reads kind, so every other method depends on target having the right type for the
 * interface it was registered under, and a mismatch throws ClassCastException at the cast.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.s_2;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.rensazo.app.RensaZoSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.expense.ui.TransactionFragment;
import app.language.QuadeVikAdapter;
import app.payment.PaymentDrawableIds;
import app.payment.PdfListFragment;
import app.payment.QuadeVikUtils;
import app.payment.PdfStringIds;
import m5.m_2;
import ob.h0_2;
import p8.y_2;
import u0.v0_2;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.diya_library.activity.DiyaMyWishList;

public final class DelegatingListener implements v0.d_2, y_2.b_2, tf.d_2, m_2, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only onRefresh switches on kind: 6 selects the wish list, and any other value selects the
     * PDF list.
     */
    public final int kind;
    public final Object target;

    public DelegatingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Pads the search view's z with its stored padding plus the insets' d() and e(); when y_2.f is
     * true for z, padding.c goes on the left and padding.a on the right, otherwise the reverse.
     * For example, with a=8, c=12 and d()=20 the left padding is 28, or 32 when flipped. Top and
     * bottom keep b and d, and the insets are returned unconsumed.
     */
    @Override // p8.y_2.b_2
    public v0_2 a(View view, v0_2 insets, y_2.c_2 padding) {
        SearchView searchView = (SearchView) this.target;
        boolean isRtl = y_2.f(searchView.z);
        int start = isRtl ? padding.c : padding.a;
        int end = isRtl ? padding.a : padding.c;
        searchView.z.setPadding(insets.d() + start, padding.b, insets.e() + end, padding.d);
        return insets;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Expense_MainActivity activity = (Expense_MainActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        int i = Expense_MainActivity.REQUEST_CODE_UNUSED;
        // Only result code 100 is handled, and any other code leaves the activity unchanged.
        if (result.getResultCode() == 100) {
            Intent intent = result.getData();
            String stringExtra = intent.getStringExtra("FILTERTYPE");
            // Only the first TransactionFragment in the fragment manager gets the filter; if none
            // is attached, the indicator, pendingRefresh and selectedAccount are still updated
            // below.
            Iterator<Fragment> it = activity.getSupportFragmentManager().getFragments().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Fragment next = it.next();
                if (next instanceof TransactionFragment) {
                    TransactionFragment transactionFragment = (TransactionFragment) next;
                    transactionFragment.applyFilter(stringExtra);
                    break;
                }
            }
            View view = activity.getBinding().filterIndicator;
            // An empty filter string hides the indicator (GONE) and clears pendingRefresh, while a
            // non-empty one such as "cash" shows it (VISIBLE) and sets pendingRefresh.
            view.setVisibility(stringExtra.length() > 0 ? 0 : 8);
            activity.pendingRefresh = stringExtra.length() > 0;
            activity.selectedAccount = stringExtra;
        }
    }

    @Override // tf.d_2
    public boolean test(Object obj) {
        h0_2 manager = (h0_2) this.target;
        fc.b_2 content = (fc.b_2) obj;
        // While manager.k.b is set, every item is accepted without checking any time window.
        if (manager.k.b) {
            return true;
        }
        rb.a_2 clock = manager.d;
        long start;
        long end;
        // Kind 1 takes its window from C() and kind 2 from x(), and any other kind is rejected.
        if (v.f_2.a(content.z(), 1)) {
            start = content.C().y();
            end = content.C().v();
        } else if (v.f_2.a(content.z(), 2)) {
            start = content.x().y();
            end = content.x().v();
        } else {
            return false;
        }
        // Accepted only while the current time lies strictly between start and end.
        long now = clock.a();
        // With start 1000 and end 2000, a clock reading of 1000 or 2000 is rejected and 1500 is
        // accepted.
        return now > start && now < end;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.kind) {
            case 6:
                DiyaMyWishList.refreshWishList((DiyaMyWishList) this.target);
                return;
            default:
                PdfListFragment pdfListFragment = (PdfListFragment) this.target;
                QuadeVikAdapter quadeVikAdapter = PdfListFragment.pdfAdapter;
                // Offline, the refresh indicator stops at once, the list and category spinner are
                // hidden, and the empty layout shows the no-internet image and text.
                if (!QuadeVikUtils.isNetworkAvailable(pdfListFragment.getActivity())) {
                    SwipeRefreshLayout swipeRefreshLayout = pdfListFragment.swipeRefresh;
                    swipeRefreshLayout.setRefreshing(false);
                    View view = pdfListFragment.recyclerView;
                    view.setVisibility(8);
                    View view2 = pdfListFragment.emptyLayout;
                    view2.setVisibility(0);
                    View spinner = pdfListFragment.categorySpinner;
                    spinner.setVisibility(8);
                    ImageView imageView = pdfListFragment.emptyImage;
                    imageView.setImageResource(PaymentDrawableIds.quadevik_no_internet_pdf);
                    TextView textView = pdfListFragment.emptyText;
                    textView.setText(pdfListFragment.requireActivity().getResources().getString(PdfStringIds.no_network_text_pdf));
                    return;
                }
                // Online, the category spinner is shown and the refresh indicator started before
                // any loading begins.
                View view3 = pdfListFragment.recyclerView;
                view3.setVisibility(8);
                View view4 = pdfListFragment.emptyLayout;
                view4.setVisibility(8);
                View spinner2 = pdfListFragment.categorySpinner;
                spinner2.setVisibility(0);
                SwipeRefreshLayout swipeRefreshLayout2 = pdfListFragment.swipeRefresh;
                swipeRefreshLayout2.setRefreshing(true);
                // With categories already present, the list is reloaded for the saved category
                // index; an empty category list calls loadCategories instead.
                if (pdfListFragment.categoryNames.size() != 0) {
                    AdapterView spinner3 = pdfListFragment.categorySpinner;
                    spinner3.setSelection(pdfListFragment.selectedCategoryIndex);
                    View view5 = pdfListFragment.emptyLayout;
                    view5.setVisibility(8);
                    View view6 = pdfListFragment.recyclerView;
                    view6.setVisibility(0);
                    QuadeVikAdapter quadeVikAdapter2 = PdfListFragment.pdfAdapter;
                    // pdfAdapter is a static field of PdfListFragment, so clearing its listener
                    // and hasLoaded flag and emptying productList resets the shared list state
                    // before loadProductList refills it for the spinner's current position.
                    quadeVikAdapter2.listener = null;
                    QuadeVikAdapter quadeVikAdapter3 = PdfListFragment.pdfAdapter;
                    quadeVikAdapter3.hasLoaded = false;
                    ArrayList<HashMap<String, Object>> arrayList = pdfListFragment.productList;
                    arrayList.clear();
                    AdapterView spinner4 = pdfListFragment.categorySpinner;
                    pdfListFragment.loadProductList(spinner4.getSelectedItemPosition());
                    return;
                }
                pdfListFragment.loadCategories();
                return;
        }
    }

    @Override // v0.d_2
    public void onTouchExplorationStateChanged(boolean enabled) {
        View searchBar = (SearchBar) this.target;
        int i = SearchBar.F0;
        searchBar.setFocusableInTouchMode(enabled);
    }

    @Override // m5.m_2
    public void t(s_2 status) {
        // Hands the status to the static RensaZoSdk.b together with the target SDK instance.
        RensaZoSdk.b((RensaZoSdk) this.target, status);
    }
}
