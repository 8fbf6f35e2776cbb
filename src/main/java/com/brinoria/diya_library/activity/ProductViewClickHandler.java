/*
 * Stores the arguments for a quantity or bottom-sheet button click and replays them into one of
 * three static handlers chosen by kind. The two constructors fill the generic fields with
 * different types, and the switch casts them back. A handler built by the first constructor must
 * therefore have a kind other than 1, while the second constructor always sets kind 1.
 */
package com.brinoria.diya_library.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoria.diya_library.model.DiyaLibGetProductList;

public final class ProductViewClickHandler implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final KeyEvent.Callback sheet;
    /**
     * For kind 0 and the default branch, product, title, subtitle and sheet hold the product,
     * product id, source string and bottom sheet; for kind 1 they hold four TextViews.
     */
    public final Object product;
    public final TextView view;
    public final Object title;
    public final Object subtitle;
    public final int kind;

    public ProductViewClickHandler(AppCompatActivity activity, DiyaLibGetProductList product, TextView quantityView, String productId, String fromWhich, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.product = product;
        this.view = quantityView;
        this.title = productId;
        this.subtitle = fromWhich;
        this.sheet = bottomSheet;
    }

    /**
     * Stores the quantity view in view, and the price, quantity, amount and cart-info views in
     * product, title, subtitle and sheet, the same order in which case 1 casts them back.
     */
    public ProductViewClickHandler(DiyaLibProductFullViewNew activity, TextView quantityView, TextView totalPriceView, TextView totalQuantityView, TextView totalAmountView, TextView cartInfoView) {
        this.kind = 1;
        this.activity = activity;
        this.view = quantityView;
        this.product = totalPriceView;
        this.title = totalQuantityView;
        this.subtitle = totalAmountView;
        this.sheet = cartInfoView;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 and the default branch pass identical arguments to the category list and search
        // screens. The activity cast decides which screen is meant, so the kind must match the
        // activity's class.
        switch (this.kind) {
            case 0:
                DiyaLibCategoryProductListNew.onBottomSheetButtonClick((DiyaLibCategoryProductListNew) this.activity, (DiyaLibGetProductList) this.product, this.view, (String) this.title, (String) this.subtitle, (com.google.android.material.bottomsheet.BottomSheetDialog) this.sheet, view);
                break;
            case 1:
                DiyaLibProductFullViewNew.onQuantityFieldClick((DiyaLibProductFullViewNew) this.activity, this.view, (TextView) this.product, (TextView) this.title, (TextView) this.subtitle, (TextView) this.sheet, view);
                break;
            default:
                DiyaLibSearchProduct.onBottomSheetButtonClick((DiyaLibSearchProduct) this.activity, (DiyaLibGetProductList) this.product, this.view, (String) this.title, (String) this.subtitle, (com.google.android.material.bottomsheet.BottomSheetDialog) this.sheet, view);
                break;
        }
    }
}
