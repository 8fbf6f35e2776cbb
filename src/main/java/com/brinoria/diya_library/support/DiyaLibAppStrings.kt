/*
 * Top-level text shared across the library: user-facing status and error messages, store policy
 * page links, per-language contact numbers and channel links, and short progress labels. Entries
 * declared with var are global mutable state that any caller can reassign at runtime, while val
 * entries stay fixed.
 */
package com.brinoria.diya_library.support

var CART_LIST_ADD: String = "Added to Cart"
var CART_LIST_QUANTITY_UPDATED: String = "Cart quantity updated"
var WISHLIST_ADD: String = "Added to Wishlist"
var WISHLIST_REMOVE: String = "Removed from Wishlist"
var NET_CHECK: String = "Check Your Internet Connection"
var NET_CHECK_LOAD: String = "Please check your internet connectivity and try again"
var RESPONSE_MSG: String = "Something went wrong. Please try after some time"

var URL_ABOUT = "https://store-info.example/admin/about_us.php"
var URL_TERMS = "https://store-info.example/admin/terms_conditions.php"
var URL_PRIVACY = "https://store-info.example/admin/privacy_policy.php"
var URL_SHIPPING = "https://store-info.example/admin/shipping_policy.php"
var URL_REFUND = "https://store-info.example/admin/refund_policy.php"

/**
 * whatsTamil and whatsEnglish hold the same number, so choosing either language leads to the same
 * contact.
 */
val whatsTamil = "+910000000001"
val whatsTelugu = "+910000000002"
val whatsEnglish = "+910000000001"
val whatsKannada = "+910000000003"
val whatsHindi = "+910000000004"


val WhatsappTamil = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_1"
val WhatsappTelugu = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_2"
val WhatsappEnglish = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_3"
val WhatsappKanada = "https://whatsapp.com/channel/EXAMPLE_CHANNEL_4"

/**
 * Same text as RESPONSE_MSG, but as a val it keeps this text even if RESPONSE_MSG is reassigned.
 */
val messageError = "Something went wrong. Please try after some time"
val messageLoading = "Loading..."
val messageRemoving = "Removing..."
val messageCartAdding = "Adding..."
