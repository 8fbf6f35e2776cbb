/*
 * Finishes one page load of a paged list held by PdfListFragment. Whether the Retrofit call fails
 * or answers, a trailing null placeholder row is taken off the fragment's productList, and the
 * static PdfListFragment.pdfAdapter is told that this row is gone. A non-empty answer is then
 * appended, setHasLoaded(false) is called on the adapter and the whole list is redrawn. onResponse
 * sends an answer without a body through onFailure, so both paths remove the placeholder the same
 * way.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;

import app.language.QuadeVikAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreCallback implements Callback<ArrayList<HashMap<String, Object>>> {
    /**
     * The fragment whose productList is read and changed. The adapter is reached through the
     * static PdfListFragment.pdfAdapter, not through this field.
     */
    public final PdfListFragment fragment;

    /**
     * Logs the message. The placeholder is removed only when productList is non-null, non-empty
     * and ends in null; in every other case the list is left as it is.
     */
    @Override
    public final void onFailure(Call<ArrayList<HashMap<String, Object>>> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        System.out.println((Object) "error===" + th.getMessage());
        if (this.fragment.productList != null) {
            ArrayList<HashMap<String, Object>> arrayList = this.fragment.productList;
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.size() > 0) {
                ArrayList<HashMap<String, Object>> arrayList2 = this.fragment.productList;
                Intrinsics.checkNotNull(arrayList2);
                ArrayList<HashMap<String, Object>> arrayList3 = this.fragment.productList;
                Intrinsics.checkNotNull(arrayList3);
                // A trailing null entry is the loading row
                if (arrayList2.get(arrayList3.size() - 1) == null) {
                    ArrayList<HashMap<String, Object>> arrayList4 = this.fragment.productList;
                    Intrinsics.checkNotNull(arrayList4);
                    ArrayList<HashMap<String, Object>> arrayList5 = this.fragment.productList;
                    Intrinsics.checkNotNull(arrayList5);
                    // Removing by index drops the last entry. notifyItemRemoved then gets the new
                    // size, which equals the removed row's old index. For example, a list of 11
                    // with null at index 10 shrinks to 10, and position 10 is reported.
                    arrayList4.remove(arrayList5.size() - 1);
                    RecyclerView.Adapter adapter = PdfListFragment.pdfAdapter;
                    Intrinsics.checkNotNull(adapter);
                    ArrayList<HashMap<String, Object>> arrayList6 = this.fragment.productList;
                    Intrinsics.checkNotNull(arrayList6);
                    adapter.notifyItemRemoved(arrayList6.size());
                }
            }
        }
    }

    @Override
    public final void onResponse(Call<ArrayList<HashMap<String, Object>>> apiCall, Response<ArrayList<HashMap<String, Object>>> response2) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response2, "response");
        // A null productList or an empty productList changes nothing. A null body (an error answer)
        // ends the page load as a failure does.
        if (response2.body() == null) onFailure(apiCall, new java.io.IOException("HTTP " + response2.code()));
        // body() is checked again, so after the failure path above this block is skipped and the
        // placeholder is not removed a second time.
        if (response2.body() != null && this.fragment.productList != null) {
            ArrayList<HashMap<String, Object>> arrayList = this.fragment.productList;
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.size() > 0) {
                ArrayList<HashMap<String, Object>> arrayList2 = this.fragment.productList;
                Intrinsics.checkNotNull(arrayList2);
                ArrayList<HashMap<String, Object>> arrayList3 = this.fragment.productList;
                Intrinsics.checkNotNull(arrayList3);
                // A trailing null entry is the loading row
                if (arrayList2.get(arrayList3.size() - 1) == null) {
                    ArrayList<HashMap<String, Object>> arrayList4 = this.fragment.productList;
                    Intrinsics.checkNotNull(arrayList4);
                    ArrayList<HashMap<String, Object>> arrayList5 = this.fragment.productList;
                    Intrinsics.checkNotNull(arrayList5);
                    // The placeholder is removed before the page is appended, so the new items
                    // follow the last real row and not the null.
                    arrayList4.remove(arrayList5.size() - 1);
                    RecyclerView.Adapter adapter = PdfListFragment.pdfAdapter;
                    Intrinsics.checkNotNull(adapter);
                    ArrayList<HashMap<String, Object>> arrayList6 = this.fragment.productList;
                    Intrinsics.checkNotNull(arrayList6);
                    adapter.notifyItemRemoved(arrayList6.size());
                }
                Object t = response2.body();
                Intrinsics.checkNotNull(t);
                // An empty page still clears the placeholder, but it appends nothing, does not
                // call setHasLoaded and sends no full refresh.
                if (((ArrayList) t).size() > 0) {
                    ArrayList<HashMap<String, Object>> arrayList7 = this.fragment.productList;
                    Intrinsics.checkNotNull(arrayList7);
                    Object t2 = response2.body();
                    Intrinsics.checkNotNull(t2);
                    // The page's maps are appended after the existing rows in the order the server
                    // sent them. Duplicates are not filtered.
                    arrayList7.addAll((Collection) t2);
                    QuadeVikAdapter quadeVikAdapter = PdfListFragment.pdfAdapter;
                    Intrinsics.checkNotNull(quadeVikAdapter);
                    quadeVikAdapter.setHasLoaded(false);
                    RecyclerView.Adapter recyclerviewAdapter = PdfListFragment.pdfAdapter;
                    Intrinsics.checkNotNull(recyclerviewAdapter);
                    // notifyDataSetChanged redraws every row, so the appended range is covered
                    // without working out its positions.
                    recyclerviewAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public LoadMoreCallback(PdfListFragment mainProductView) {
        super();
        this.fragment = mainProductView;
    }
}
