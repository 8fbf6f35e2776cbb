package brinoria.diya_library

/**
 * The shop's messages, preference keys and server addresses.
 */
object UseString {

    // Messages
    const val NET_CHECK = "Check Your Internet Connection"
    const val NET_CHECK_LOAD = "Please check your internet connectivity and try again"
    const val RESPONSE_MSG = "Something went wrong. Please try after some time"
    const val SOMETHING_WENT_WRONG = "Something went wrong"
    const val OOPS_RESPONSE_MSG = "Oops! Something went wrong. Please try after some time"
    const val OOPS_RETRY_AGAIN = "Oops! Something went wrong"
    const val RETRY = "Retry"
    const val LOAD_MSG = "Loading..."
    const val NO_RESULT_FOUND = "No result found"
    const val NO_RESULT_FOUND_CLICK = "Go back"
    const val PRODUCT_ADD_TO_CART = "Add to cart"
    const val PRODUCT_GO_TO_CART = "Go to cart"
    const val PRODUCT_GO_TO_CART_ = "Go to cart"

    // Preference keys and form fields
    const val PREF_USER_ID = "USER_ID"
    const val USER_ID = "user_id"
    const val PROD_ID = "product_id"

    // The store's server: API forms go to BASE_URL + "diya_store_data.php"
    const val BASE_URL = "https://shop.example/admin/api/"
    const val BASE_URL_PAYMENT = "https://shop.example/"
    const val BASE_URL_REFERRER = "https://apps-portal.example/apps/"
    const val BASE_URL_FEEDBACK = "https://www.apps-portal.example/apps/"
    const val BASE_URL_FCM_REG = "https://apps-portal.example/appgcm/gcmstores/"
    const val URL_PAYMENT = "https://shop.example/paytm/pgRedirect.php"
    const val URL_COD_PAYMENT = "https://shop.example/payment/cod.php"

    // Policy pages
    const val URL_ABOUT = "https://store-info.example/admin/about_us.php"
    const val URL_TERMS = "https://store-info.example/admin/terms_conditions.php"
    const val URL_PRIVACY = "https://store-info.example/admin/privacy_policy.php"
    const val URL_SHIPPING = "https://store-info.example/admin/shipping_policy.php"
    const val URL_REFUND = "https://store-info.example/admin/refund_policy.php"
}
