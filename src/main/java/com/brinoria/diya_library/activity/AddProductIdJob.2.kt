package com.brinoria.diya_library.activity

import com.brinoria.diya_library.model.DiyaLibGetProductList
import kotlinx.coroutines.yield

private suspend fun addProductIdJob(data:ArrayList<DiyaLibGetProductList>, DiyaLibSearchProduct:DiyaLibSearchProduct)
{
    // Let other coroutines run before the ids are collected
    yield()
    repeat(data.size){
        // Each id is converted to a string and trimmed before being appended to the shared list.
        DiyaLibSearchProduct.arrayListProductId.add(data[it].id.toString().trim())
    }
}
