/*
 * Pairs a RecyclerView view holder with a product list and a type string. Unlike the Gson models
 * beside it, it carries no serialization annotations.
 */
package com.brinoria.diya_library.model;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DiyaLibGetCategoryProduct {
    public DiyaLibGetCategoryProduct() {
    }

    /**
     * holder and productsList start null until their setters are called, while type starts as an
     * empty string.
     */
    private RecyclerView.ViewHolder holder;
    private ArrayList<DiyaLibGetProductList> productsList;
    private String type = "";

    public final RecyclerView.ViewHolder getHolder() {
        return this.holder;
    }

    public final ArrayList<DiyaLibGetProductList> getProductsList() {
        return this.productsList;
    }

    public final String getType() {
        return this.type;
    }

    public final void setHolder(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    public final void setProductsList(ArrayList<DiyaLibGetProductList> arrayList) {
        this.productsList = arrayList;
    }

    public final void setType(String str) {
        this.type = str;
    }
}
