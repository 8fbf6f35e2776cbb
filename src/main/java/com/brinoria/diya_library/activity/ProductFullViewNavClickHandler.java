/*
 * Handles a second set of product detail controls the same way: kind 0 runs the share handler, 1
 * the buy-button handler, and any other kind the warning retry handler, each with the screen and
 * the clicked view.
 */
package com.brinoria.diya_library.activity;

import android.view.View;

public final class ProductFullViewNavClickHandler implements View.OnClickListener {
    public final int kind;
    public final DiyaLibProductFullViewNew product;

    public ProductFullViewNavClickHandler(DiyaLibProductFullViewNew diyaLibProductFullViewNew, int kind) {
        this.kind = kind;
        this.product = diyaLibProductFullViewNew;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                DiyaLibProductFullViewNew.onShareClick(this.product, view);
                break;
            case 1:
                DiyaLibProductFullViewNew.onBuyButtonClick(this.product, view);
                break;
            default:
                DiyaLibProductFullViewNew.onWarningRetryClick(this.product, view);
                break;
        }
    }
}
