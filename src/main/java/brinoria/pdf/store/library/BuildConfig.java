package brinoria.pdf.store.library;

/** The store library's build constants, as its build would generate them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "brinoria.pdf.store.library";
    public static final String LIBRARY_PACKAGE_NAME = "brinoria.pdf.store.library";
}
