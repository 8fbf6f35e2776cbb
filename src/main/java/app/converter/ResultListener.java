package app.converter;

/**
 * Receives a converter row's formatted text (android.support.v4.media.SharedHelpers.reportQuotient hands it over).
 */
public interface ResultListener {
    void onResult(String text);
}
