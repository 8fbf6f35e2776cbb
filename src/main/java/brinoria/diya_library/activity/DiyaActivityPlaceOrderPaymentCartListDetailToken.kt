/*
 * Gson type token keeping the full generic type ArrayList<DiyaCartList.CartListDetail> for parsing
 * JSON arrays.
 */
package brinoria.diya_library.activity

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import brinoria.diya_library.pojo.DiyaCartList

class DiyaActivityPlaceOrderPaymentCartListDetailToken : TypeToken<ArrayList<DiyaCartList.CartListDetail>>() {
}
