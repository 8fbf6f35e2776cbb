package parts

/** A piece of text that CacheEventHandler.concatenateParts joins by its string form. */
class TextPart(val text: String) {
    override fun toString(): String = text
}
