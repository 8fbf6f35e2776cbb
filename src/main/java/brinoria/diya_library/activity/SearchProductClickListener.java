/*
 * Click listener for the search product screen whose entry code sends a click to the screen's
 * static search handler for 0, or to its wishlist handler for any other value.
 */
package brinoria.diya_library.activity;

import android.view.View;

public final class SearchProductClickListener implements View.OnClickListener {

    public final DiyaSearchProduct product;
    public final int kind;// 0 = onSearchClick   other = goToWishlist

    public SearchProductClickListener( DiyaSearchProduct activity, int entry) {
        this.kind = entry;
        this.product = activity;
    }

    @Override
    public final void onClick( View view) {
        switch (this.kind) {
            case 0:
                DiyaSearchProduct.onSearchClick(product, view);
                break;
            default:
                DiyaSearchProduct.onOpenWishlistClick(product, view);
                break;
        }
    }
}
