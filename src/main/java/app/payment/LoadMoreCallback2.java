/*
 * Finishes one load-more page request for MyPdfListFragment, working directly on that fragment's
 * public pdfList and adapter. A null last row marks the loading placeholder, and both outcomes
 * take it off. A response with a body then appends its rows and refreshes the adapter. A response
 * without a body is passed into onFailure, so both paths end the same way and the error is only
 * printed.
 */
package app.payment;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class LoadMoreCallback2 implements Callback<ArrayList<HashMap<String, Object>>> {


    public final MyPdfListFragment fragment;

    public LoadMoreCallback2(MyPdfListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ArrayList<HashMap<String, Object>>> call, Response<ArrayList<HashMap<String, Object>>> response) {
        if (response.body() != null) {
            // With a null or empty list the page is dropped, because rows are only appended after
            // rows that already exist.
            if (this.fragment.pdfList != null && this.fragment.pdfList.size() > 0) {
                // Remove loading item
                if (this.fragment.pdfList.get(this.fragment.pdfList.size() - 1) == null) {
                    this.fragment.pdfList.remove(this.fragment.pdfList.size() - 1);
                    // After the removal, size() equals the old index of the removed row. For
                    // example, 11 rows with the placeholder at index 10 become 10 rows, so item 10
                    // is reported as removed.
                    fragment.adapter.notifyItemRemoved(this.fragment.pdfList.size());
                }

                if (response.body().size() > 0) {
                    this.fragment.pdfList.addAll(response.body());
                    fragment.adapter.setHasLoaded(false);
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        } else {
            // An error answer has no body: it ends the page load as a failure does.
            onFailure(call, new java.io.IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<ArrayList<HashMap<String, Object>>> call, Throwable t) {
        if (this.fragment.pdfList != null && this.fragment.pdfList.size() > 0) {
            // Remove loading item
            if (this.fragment.pdfList.get(this.fragment.pdfList.size() - 1) == null) {
                this.fragment.pdfList.remove(this.fragment.pdfList.size() - 1);
                fragment.adapter.notifyItemRemoved(this.fragment.pdfList.size());
            }
        }
        System.out.println("error===" + t.getMessage());
    }
}
