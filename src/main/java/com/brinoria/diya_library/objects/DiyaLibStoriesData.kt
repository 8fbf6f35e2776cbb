/*
 * Singleton holding one shared, mutable list of status image entries, initially empty.
 */
package com.brinoria.diya_library.objects

import com.brinoria.diya_library.model.DiyaLibHomePageDynamic

object DiyaLibStoriesData {
    var imageArray = ArrayList<DiyaLibHomePageDynamic.StatusImageUrl>()

}
