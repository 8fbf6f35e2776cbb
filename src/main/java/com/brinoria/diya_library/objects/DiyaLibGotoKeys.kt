/*
 * Process-wide singleton holding one mutable string, empty until a caller sets it.
 */
package com.brinoria.diya_library.objects

object DiyaLibGotoKeys {
    var keyFrom: String = ""
}
