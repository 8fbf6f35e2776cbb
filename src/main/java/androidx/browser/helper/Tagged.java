/*
 * Declares no members; MyPdfListFragment implements it as a plain marker type.
 */
package androidx.browser.helper;

public interface Tagged {
}
