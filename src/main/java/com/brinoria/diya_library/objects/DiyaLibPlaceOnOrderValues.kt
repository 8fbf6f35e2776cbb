/*
 * Singleton that keeps order values as shared mutable state. It holds product, id and quantity
 * lists plus weight, totals, amounts and a mobile number, all stored as strings. Every value
 * starts empty until set.
 */
package com.brinoria.diya_library.objects

import com.brinoria.diya_library.model.DiyaLibGetProductList

object DiyaLibPlaceOnOrderValues {
    var productList: ArrayList<DiyaLibGetProductList> = ArrayList()
    /**
     * These three lists are read-only List types, so callers replace them whole rather than
     * appending.
     */
    var productIdList: List<String> = ArrayList()
    var cartIdList: List<String> = ArrayList()
    var itemquantityList: List<String> = ArrayList()
    var itemWeight: String = ""
    var totalItem: String = ""
    var totalquantity: String = ""
    var totalAmount: String = ""
    var totalActualAmount: String = ""
    var discountAmount: String = ""
    var codAmount: String = ""
    var deliveryMobile: String = ""
}
