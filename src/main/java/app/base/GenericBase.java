/*
 * Declares an empty abstract generic subclass of TypedBase, adding no members.
 */
package app.base;

import core.TypedBase;

public abstract class GenericBase<T> extends TypedBase<T> {
}
