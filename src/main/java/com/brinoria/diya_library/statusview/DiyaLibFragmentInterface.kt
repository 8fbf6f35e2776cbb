package com.brinoria.diya_library.statusview

/** What the stories screen tells the story page on show: it has come to the front, or it may play or must stop. */
interface DiyaLibFragmentInterface {
    fun fragmentOnstart()
    fun fragmentContact(contact: Boolean)
}
