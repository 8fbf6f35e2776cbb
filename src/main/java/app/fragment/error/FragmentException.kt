/*
 * Abstract runtime exception that keeps a reference to the fragment involved.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
