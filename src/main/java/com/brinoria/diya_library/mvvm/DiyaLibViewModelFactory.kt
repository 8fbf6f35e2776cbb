/*
 * Builds DiyaLibViewModel instances sharing the given repository; a request for DiyaLibViewModel
 * or a supertype such as ViewModel passes isAssignableFrom, and any other class throws
 * IllegalArgumentException.
 */
package com.brinoria.diya_library.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class DiyaLibViewModelFactory(private val repository: DiyaLibRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(DiyaLibViewModel::class.java)) {
            DiyaLibViewModel(repository) as T
        } else {
            throw IllegalArgumentException("DiyaLibViewModel Not Found")
        }
    }

}
