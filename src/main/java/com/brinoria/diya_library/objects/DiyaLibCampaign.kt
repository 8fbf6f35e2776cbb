/*
 * Process-wide holder for three mutable strings, each empty until some caller assigns it.
 */
package com.brinoria.diya_library.objects

object DiyaLibCampaign {

    var c: String = ""
    var s: String = ""
    var m: String = ""
}
