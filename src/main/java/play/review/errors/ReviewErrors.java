/*
 * Static lookup tables for the integer error codes -1 and -2, mapping each one to a user-facing
 * message and to a constant-style name. Both maps are filled once, when the class loads.
 */
package play.review.errors;

import java.util.HashMap;

/**
 * Messages and names of the review error codes.
 */
public final class ReviewErrors {
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();

    static {
        Integer val = -1;
        messages.put(val, "The Play Store app is either not installed or not the official version.");
        Integer val2 = -2;
        messages.put(val2, "Call first requestReviewFlow to get the ReviewInfo.");
        names.put(val, "PLAY_STORE_NOT_FOUND");
        names.put(val2, "INVALID_REQUEST");
    }
}
