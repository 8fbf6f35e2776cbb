// SuspendLambda and DebugMetadata are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brinoria.diya_library.mvvm

import android.util.Log

import com.google.gson.Gson
import com.brinoria.diya_library.model.DiyaLibGetStatus

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

/**
 * Debug metadata that coroutine debugging uses to report this body under the named class, file and
 * invokeSuspend method.
 */
@DebugMetadata(c = "com.brinoria.diya_library.mvvm.DiyaLibViewModel\$removeCart\$1\$1",
    f = "DiyaLibViewModel.kt",
    l = [],
    m = "invokeSuspend")
/**
 * Two-argument suspend lambda that carries a completed status Response and the view model, and
 * posts the outcome when run.
 */
internal class DiyaLibViewModelRemoveCartResponseLambda(private val model : DiyaLibViewModel,val response: Response<DiyaLibGetStatus>,continuation: Continuation<Any?>?): SuspendLambda(2,continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as DiyaLibViewModelRemoveCartResponseLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies model and response into a new instance bound to the completion, so each invocation
     * runs on its own continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DiyaLibViewModelRemoveCartResponseLambda(model,response, completion as Continuation<Any?>)
    }

    /**
     * Never suspends and ignores result; it posts responseCode first, so the code is published in
     * both branches, then returns Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any {
        model.responseCode.postValue(response.code())
        // A 204 passes isSuccessful yet fails the 200 check, so it lands in the error branch.
        if (response.code() == 200 && response.isSuccessful) {
            Log.d(model.TAG, "-- retrofit output : ${Gson().toJson(response.body())}")
            model.getStatus.postValue(response.body())
        }
        else {
            model.errorMessage.postValue("Error")
            Log.d(model.TAG, "-- retrofit error : ${response.message()}")
        }
        return Unit
    }


}
