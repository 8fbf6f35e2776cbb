package app.fragment.error

import androidx.fragment.app.l

/**
 * Keeps the fragment the failure concerns alongside a message that may be null.
 */
abstract class FragmentException(
    val fragment: l,
    message: String?
) : RuntimeException(message)
