/*
 * Top-level helpers that wrap an exception as a Failure and rethrow one.
 */
package app.result

fun createFailure(exception: Throwable) = Result.Failure(exception)

fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}
