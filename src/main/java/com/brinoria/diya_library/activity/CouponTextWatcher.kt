/*
 * Watches the coupon code field and enables or disables the place-order screen's apply button as
 * the text changes; the other two callbacks do nothing.
 */
package com.brinoria.diya_library.activity

import android.text.Editable
import android.text.TextWatcher

class CouponTextWatcher(private val placeOrder: DiyaLibPlaceOrder) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    // The apply button is only usable once the coupon code is longer than four characters
    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // Example: a five-character code enables the button, while four or fewer characters,
        // including an empty field, disable it.
        if (sequence.length > 4) {
            placeOrder.binding.couponApply.isEnabled = true
            placeOrder.binding.couponApply.alpha = 1f
        } else {
            placeOrder.binding.couponApply.isEnabled = false
            // The disabled button stays visible but is dimmed to a quarter opacity.
            placeOrder.binding.couponApply.alpha = 0.25f
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
