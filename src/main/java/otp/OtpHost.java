/*
 * Marker interface with no methods; OtpSmsHelper casts it to ActivityOtpHost to reach the
 * activity.
 */
package otp;

public interface OtpHost {
}
