/*
 * Handles uncaught failures of the cart-count coroutine. Like the other handlers, it posts a
 * timeout or no-connection message and logs it, and it also resets the cart and wishlist counts
 * shown by the view model.
 */
package com.brinoria.diya_library.mvvm

import android.util.Log
import com.brinoria.diya_library.model.DiyaLibCartWishlist
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class GetCartCountExceptionHandler(
    coroutineExceptionHandler: CoroutineExceptionHandler.Key,
    private val model: DiyaLibViewModel,
) : AbstractCoroutineContextElement(coroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is SocketTimeoutException) {
            model.noInternetMessage.value = "timeout"
        } else {
            model.noInternetMessage.value = "No Internet Connection"
        }
        Log.d(model.TAG, "$exception handled !")
        // A fresh cart with both counts set to zero is published after each handled failure, so
        // observers of getCartCount see zero counts instead of keeping the value shown before.
        val cart = DiyaLibCartWishlist()
        cart.cartCount = 0
        cart.wishlistCount = 0
        model.getCartCount.value = cart
    }
}
