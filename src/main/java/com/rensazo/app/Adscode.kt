/*
 * Immutable holder for one ad entry's type, code, company, CPM and id.
 */
package com.rensazo.app

data class Adscode(
    val ads_type: Int,
    val adscode: String,
    val company_id: Int,
    val cpm: Double,
    val ads_id: Int
)
