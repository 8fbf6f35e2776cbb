/*
 * Yields once, then appends each entry's id, as a trimmed string, to arrayListProductId in input
 * order.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibGetProductList
import kotlinx.coroutines.yield

internal suspend fun DiyaLibCategoryProductListNew.addProductIds(data: ArrayList<DiyaLibGetProductList>) {
    yield()
    data.indices.forEach {
        arrayListProductId.add(data[it].id.toString().trim())
    }
}
