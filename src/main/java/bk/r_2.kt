@file:JvmName("r_2")

package bk

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends first and then resumes with the exception from a dispatched task,
// so the exception is thrown from a suspended state.
suspend fun suspendAndThrow(exception: Exception) {
    // Starts the coroutine without interception, so the body can return COROUTINE_SUSPENDED
    // itself.
    suspendCoroutineUninterceptedOrReturn<Unit> {
        Dispatchers.Default.dispatch(
            it.context,
            Runnable {
                // intercepted() sends the resume back through the caller's own dispatcher rather
                // than continuing on the Default thread.
                it.intercepted().resumeWithException(exception)
            }
        )
        COROUTINE_SUSPENDED
    }
}
