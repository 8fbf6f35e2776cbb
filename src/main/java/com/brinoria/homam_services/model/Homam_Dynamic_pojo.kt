/*
 * Data class pairing a field name with its entered value.
 */
package com.brinoria.homam_services.model

data class Homam_Dynamic_pojo
    (var filed: String, var input: String)
