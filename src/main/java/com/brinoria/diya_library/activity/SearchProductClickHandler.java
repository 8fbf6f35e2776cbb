/*
 * Routes clicks on search results to static handlers of the search screen: kind 0 handles a tap on
 * the product card, and any other kind handles the product's button.
 */
package com.brinoria.diya_library.activity;

import android.view.View;

public final class SearchProductClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibSearchProduct product;

    public SearchProductClickHandler(DiyaLibSearchProduct diyaLibSearchProduct, int kind) {
        this.kind = kind;
        this.product = diyaLibSearchProduct;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaLibSearchProduct.onProductCardClick(this.product, view);
                break;
            default:
                DiyaLibSearchProduct.onProductButtonClick(this.product, view);
                break;
        }
    }
}
