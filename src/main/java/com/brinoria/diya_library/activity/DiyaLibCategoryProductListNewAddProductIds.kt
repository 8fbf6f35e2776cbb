/*
 * Suspending extension that appends each product's id, as a trimmed string, to arrayListProductId.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibGetProductList
import kotlinx.coroutines.yield

internal suspend fun DiyaLibCategoryProductListNew.addProductIdsJob(data: ArrayList<DiyaLibGetProductList>) {
    // yield throws here if the coroutine was already cancelled.
    yield()
    for (i in data.indices) {
        arrayListProductId.add(data[i].id.toString().trim())
    }
}
