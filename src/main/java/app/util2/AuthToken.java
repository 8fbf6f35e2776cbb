/*
 * Abstract holder of a token string with its issue and expiry times.
 */
package app.util2;

public abstract class AuthToken {

    public abstract String getToken();

    public abstract long getIssuedAt();

    public abstract long getExpiresAt();

}
