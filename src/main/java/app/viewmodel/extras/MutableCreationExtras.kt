/*
 * Writable creation extras, either empty or seeded with another instance's entries, whose get
 * casts each entry to its key's type.
 */
package app.viewmodel.extras

class MutableCreationExtras : CreationExtras {

    constructor() : super()

    constructor(initialExtras: CreationExtras) : super() {
        map.putAll(initialExtras.map)
    }

    override operator fun <T> get(key: CreationExtras.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }
}
