/*
 * Stores a blog-list reply in the view model, filling getBlogListNew on success and errorMessage
 * otherwise.
 */
package com.brinoria.diya_library.mvvm

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import logging.logMessage
import retrofit2.Response

fun handleGetBlogListNewResponse(viewModel: DiyaLibViewModel, response: Response<DiyaLibBlogModeNew>) {
    // Set before the branch, so observers see the code of failed calls too.
    viewModel.responseCode.value = response.code()
    if (response.code() == 200 && response.isSuccessful) {
        logMessage("-- retrofit output : ", Gson().toJson(response.body()), viewModel.TAG)
        viewModel.getBlogListNew.value = response.body()
    } else {
        viewModel.errorMessage.value = "Error"
        logMessage("-- retrofit error : ", response.message(), viewModel.TAG)
    }
}
