package com.brinoria.diya_library.statusview

/** What a story page asks of the stories screen that hosts it: pause, resume, and touches on the page. */
interface DiyaLibStoryControlInterface {
    fun storyPause()
    fun storyResume()
    fun storyIspause(): Boolean
    fun viewTouchDown(x: Float, y: Float)
    fun viewTouchUp(x: Float, y: Float)
}
