/*
 * Base addresses for the remote services the library calls. Entries declared with var can be
 * reassigned globally before requests are built, while val entries are fixed. Some names share an
 * identical base, for example BASE_URL_DYNAMIC and diyaBaseUrl.
 */
package com.brinoria.diya_library.support

//common links
var BASE_URL_REFERRER = "https://apps-portal.example/apps/"
var BASE_URL_FEEDBACK = "https://www.apps-portal.example/apps/"
var BASE_URL_FCM_REG = "https://apps-portal.example/appgcm/gcmstores/"
var BASE_URL_DYNAMIC = "https://store-api.example/admin/api/"
var BASE_URL_BLOG = "https://payment-site.example/api/"
val diyaBaseUrl = "https://store-api.example/admin/api/"
val diyapaymentType = "https://store-info.example/admin/api/"

val diyaCodURL = "https://payment-site.example/"
val diyaphonepeURL = "https://payment-site.example/"

var AccountDeleteURL = "https://apps-portal.example/account-delete1.html"
/**
 * The platform query value is built into the string itself.
 */
var InsidePaymentUrl = "https://payment-site.example/payment/statusPhone?platform=1"
