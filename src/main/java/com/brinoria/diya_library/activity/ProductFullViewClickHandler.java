/*
 * Forwards clicks on the product detail screen by kind: 0 adds the product to the cart, 1 opens
 * the cart, and any other value runs the wish-list handler. Each path is a static method that
 * receives the screen and the clicked view.
 */
package com.brinoria.diya_library.activity;

import android.view.View;

public final class ProductFullViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibProductFullViewNew product;

    public ProductFullViewClickHandler(DiyaLibProductFullViewNew diyaLibProductFullViewNew, int kind) {
        this.kind = kind;
        this.product = diyaLibProductFullViewNew;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaLibProductFullViewNew.onAddToCartClick(this.product, view);
                break;
            case 1:
                DiyaLibProductFullViewNew.onOpenCartClick(this.product, view);
                break;
            default:
                DiyaLibProductFullViewNew.onWishListClick(this.product, view);
                break;
        }
    }
}
