/*
 * Unchecked exception with no message or state of its own.
 */
package app.util;

public final class HaltException extends RuntimeException {
}
