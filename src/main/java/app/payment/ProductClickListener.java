/*
 * On any click, selects the first tab of MainProductView's static tab layout. A layout with no
 * tabs makes getTabAt(0) return null, and select() then throws.
 */
package app.payment;

import android.view.View;

import brinoria.pdf.store.library.MainProductView;

public final class ProductClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int initialPage = MyPdfListFragment.INITIAL_PAGE;
        MainProductView.tabLayout.getTabAt(0).select();
    }
}
