/*
 * Appends every product's id as a trimmed string to arrayListProductId, after first yielding so
 * cancellation is checked.
 */
package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibGetProductList
import kotlinx.coroutines.yield

private suspend fun DiyaLibSearchProduct.addProductIdJob(data: ArrayList<DiyaLibGetProductList>) {
        yield()
    for (i in data.indices) {
        arrayListProductId.add(data[i].id.toString().trim())
    }
}
