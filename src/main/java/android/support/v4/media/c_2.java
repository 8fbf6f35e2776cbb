/*
 * Declares c_2, an interface with no members to implement.
 */
package android.support.v4.media;

public interface c_2 {}
