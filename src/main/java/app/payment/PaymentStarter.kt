package app.payment

/**
 * The screen that can buy a book: the book list's adapter asks it to start the UPI payment of a
 * product.
 */
interface PaymentStarter {
    fun startUpiPayment(productId: String)
}
