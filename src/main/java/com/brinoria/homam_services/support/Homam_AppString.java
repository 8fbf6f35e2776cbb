/*
 * Holds app-wide message texts and two page addresses as static fields. The three non-final fields
 * are read and replaced through getters and setters on the single INSTANCE. The four constants
 * never change.
 */
package com.brinoria.homam_services.support;

public final class Homam_AppString {

    public static final Homam_AppString INSTANCE = new Homam_AppString();

    /**
     * Non-final and static, so a setter call replaces the value for every later reader in the
     * process, not only for INSTANCE.
     */
    public static String RESPONSE_MSG = "Something went wrong. Please try after some time";
    public static String URL_POLICY = "https://publisher.example/privacy.php";
    public static String URL_TERMS = "https://shop.example/admin/terms_conditions.php";

    public static final String com_please = "enter your comment";
    public static final String comments = "your message is sent";
    public static final String NET_CHECK = "Check your internet connection";
    public static final String No_NET = "Oops went wrong";

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private Homam_AppString() {
    }

    public final String getRESPONSE_MSG() {
        return RESPONSE_MSG;
    }

    public final String getURL_POLICY() {
        return URL_POLICY;
    }

    public final String getURL_TERMS() {
        return URL_TERMS;
    }

    public final void setRESPONSE_MSG(String str) {
        RESPONSE_MSG = str;
    }

    public final void setURL_POLICY(String str) {
        URL_POLICY = str;
    }

    public final void setURL_TERMS(String str) {
        URL_TERMS = str;
    }
}
