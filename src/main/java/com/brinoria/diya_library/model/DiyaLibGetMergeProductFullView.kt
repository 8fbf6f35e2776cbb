/*
 * Holds two lists from one reply, each empty when its key is absent.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibGetMergeProductFullView {

    @SerializedName("relatedProduct")
    var relatedProduct: ArrayList<DiyaLibGetProductFullView.RelatedProduct> = arrayListOf()

    @SerializedName("mergeProduct")
    @Expose
    var mergeProduct: ArrayList<DiyaLibGetProductFullView> = arrayListOf()

}
