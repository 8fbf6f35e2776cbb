/*
 * Forwards a label string to the receiver's warningDialog method.
 */
package com.brinoria.diya_library.activity

class WarningDialogAction(private val receiver: DiyaLibWishList) : (String) -> Unit {
    override fun invoke(label: String) { receiver.warningDialog(label) }
}
