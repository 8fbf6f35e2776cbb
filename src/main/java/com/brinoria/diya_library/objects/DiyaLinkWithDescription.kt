/*
 * Singleton holding a title, description and optional image file; the image starts null.
 */
package com.brinoria.diya_library.objects

import java.io.File

object DiyaLinkWithDescription {
    var urlTitle: String = ""
    var urlDescription: String = ""
    var urlimage: File? = null
}
