/*
 * Decides whether an installation entry's token should be treated as expired against the current
 * wall-clock time. TOKEN_PATTERN matches exactly 39 characters: an "A" followed by 38 word
 * characters or hyphens.
 */
package app.util2;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.clock.TimeSource;
import app.installation.InstallationEntry;

public final class TokenValidator {
    public static final long HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;
    public final TimeSource clock;

    public TokenValidator(TimeSource clock) {
        this.clock = clock;
    }

    public boolean isExpired(InstallationEntry authToken) {
        // A null or empty token always counts as expired, whatever its times are.
        if (TextUtils.isEmpty(authToken.token)) { // if token is empty assume it expired
            return true;
        }
        // treat the token as expired when it runs out within the next hour
        if (authToken.issuedAtSeconds
                + authToken.expiresInSeconds
                < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                + HOUR_IN_SECONDS
        ) {
            return true;
        }
        return false;
    }
}
