/*
 * An empty final class with no fields, methods or behaviour.
 */
package data.components;

public final class Placeholder {
}
