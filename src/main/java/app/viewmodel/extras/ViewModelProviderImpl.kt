/*
 * Returns the view model stored under a key and creates one through the factory when the stored
 * value fails the class check. A new instance is built with extras that add the key under
 * VIEW_MODEL_KEY. It then replaces any previous entry in the store's map, and that previous entry
 * is cleared.
 */
package app.viewmodel.extras

import androidx.lifecycle.O_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import keys.ViewModelKey
import kotlin.jvm.internal.c_2
import reflection.ViewBinder

class ViewModelProviderImpl(
    val store: U_2,
    val factory: Q_2,
    val extras: CreationExtras
) {

    fun getViewModel(kClass: c_2, key: String): O_2 {
        var viewModel = store.a[key]
        if (kClass.d(viewModel)) {
            if (factory is T) {
                (factory as T).a(viewModel!!)
            }
            return viewModel!!
        }
        val creationExtras = MutableCreationExtras(extras).apply {
            map[ViewModelKey.VIEW_MODEL_KEY] = key
        }
        // Newer create signatures are tried first; an AbstractMethodError means the factory does
        // not implement that signature.
        val viewModel2: O_2 = try {
            factory.create(kClass, creationExtras)
        } catch (e: AbstractMethodError) {
            // fall back to the older factory methods
            try {
                factory.create(ViewBinder.toJavaClass(kClass), creationExtras)
            } catch (e1: AbstractMethodError) {
                factory.create(ViewBinder.toJavaClass(kClass))
            }
        }

        viewModel = store.a.put(key, viewModel2)
        viewModel?.`clear$lifecycle_viewmodel_release`()
        return viewModel2
    }
}
