/*
 * Routes incoming VIEW links to app screens. onCreate removes the site prefix from the link, in
 * either its https form (with or without www) or its custom-scheme form. Product links containing
 * single_view.php?id are split on & into product id, campaign, source, medium and language values,
 * which are saved to shared preferences and passed to Homam_View_more. Other links open the home
 * screen or an in-app web page. Companion.openProducts repeats the product parsing for a URL
 * supplied by other code, and the preference field must be set before getPreference is called.
 */
package com.brinoria.homam_services.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.support.Homam_Privacy_policy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.regex.Pattern;

public final class Homam_Deep_link extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        String data = getIntent().getDataString();
        Uri data1 = getIntent().getData();
        System.out.println("== homam: " + data1);
        // Added here and removed in onDestroy, so the shared list holds this activity only while
        // it exists.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
        // Must run before any getPreference call below, which throws while the field is unset.
        setPreference(new Homam_SharedPreference());
        Homam_Utils.insertValues(Homam_Deep_link.this);

        // Any other action, or a null data string, skips all routing below.
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            String replace;
            Pattern nativePattern;
            // If the prefix pattern does not match, replaceAll leaves the string whole. The
            // index.php and root checks further down test the original data, not replace.
            if (String.valueOf(data1).contains("https://")) {
                String input = String.valueOf(data1);
                nativePattern = Pattern.compile("https://(www\\.)?poojaservice.example/");
                replace = nativePattern.matcher(input).replaceAll("");
            } else {
                String input = String.valueOf(data1);
                nativePattern = Pattern.compile("poojaservice://poojaservice.example/");
                replace = nativePattern.matcher(input).replaceAll("");
            }
            System.out.println("== diya : " + replace);
            // Example: single_view.php?id=42&c=fb&s=ad&m=cpc&lang=2 splits into five pieces,
            // giving pro_id 42, c fb, s ad, m cpc and lang 2.
            if (replace.contains("single_view.php?id")) {
                String pro_id = "";
                String c = "";
                String s = "";
                String m = "";
                String lang = "";
                int length = replace.length();
                if (length > 0) {
                    // Query parameters: id, c (campaign), lang, s (source), m (medium)
                    List<String> arrayList = StringsKt.split(replace, new String[]{"&"}, false, 0);
                    for (String url : arrayList.toArray(new String[0])) {
                        System.out.println("== diya url : " + url);

                        // The tests run in this order and the first match wins, so a piece is
                        // classified by the earliest key text it contains. For instance, a piece
                        // containing both c= and lang= counts as campaign.
                        if (url.contains("single_view.php?id")) {
                            // Taking the substring from id= and then removing every id= leaves the
                            // value: id=42 becomes 42.
                            String proid = url.substring(url.indexOf("id=")).trim().trim();
                            pro_id = Pattern.compile("id=").matcher(proid).replaceAll("");
                        } else if (url.contains("c=")) {
                            c = Pattern.compile("c=").matcher(url.trim()).replaceAll("");
                            // Blank values are not written, so a campaign stored earlier survives
                            // a link without one. Source and medium follow the same rule.
                            if (c.trim().length() != 0) {
                                getPreference().putString(Homam_Deep_link.this, "USER_CAMPAIGN", "" + c);
                            }
                        } else if (url.contains("lang=")) {
                            lang = Pattern.compile("lang=").matcher(url.trim()).replaceAll("");
                        } else if (url.contains("s=")) {
                            s = Pattern.compile("s=").matcher(url.trim()).replaceAll("");
                            if (s.trim().length() != 0) {
                                getPreference().putString(Homam_Deep_link.this, "USER_SOURCE", "" + s);
                            }
                        } else if (url.contains("m=")) {
                            m = Pattern.compile("m=").matcher(url.trim()).replaceAll("");
                            if (m.trim().length() != 0) {
                                getPreference().putString(Homam_Deep_link.this, "USER_MEDIUM", "" + m);
                            }
                        }
                    }
                }

                System.out.println("== diya id : " + pro_id);
                System.out.println("== diya c : " + c);
                System.out.println("== diya s : " + s);
                System.out.println("== diya m : " + m);
                System.out.println("== diya lang : " + lang);

                // Language is written only when the stored value is blank, using the link's lang
                // or else the app_language_id_homam meta-data value. A non-blank stored language
                // is never replaced here. checkNotNull throws if getString returns null.
                if (lang.trim().length() != 0) {
                    String language = getPreference().getString(Homam_Deep_link.this, "language");
                    Intrinsics.checkNotNull(language);
                    if (StringsKt.trim((CharSequence) language).toString().length() == 0) {
                        getPreference().putString(Homam_Deep_link.this, "language", lang);
                    }
                } else {
                    String language = getPreference().getString(Homam_Deep_link.this, "language");
                    Intrinsics.checkNotNull(language);
                    if (StringsKt.trim((CharSequence) language).toString().length() == 0) {
                        getPreference().putString(Homam_Deep_link.this, "language",
                                "" + Homam_Utils.getContentFromMetaData(Homam_Deep_link.this, "app_language_id_homam"));
                    }
                }

                Intent intent = new Intent(Homam_Deep_link.this, Homam_View_more.class);
                intent.setFlags(335577088);
                // The product id is stored under service as well as passed as the product_id
                // extra.
                getPreference().putString(Homam_Deep_link.this, "service", pro_id);
                intent.putExtra("activity_from", "deeplink");
                intent.putExtra("product_id", "" + pro_id);
                intent.putExtra("homam_compagain", "" + c);
                intent.putExtra("homam_source", "" + s);
                intent.putExtra("homam_medium", "" + m);
                startActivity(intent);
                finish();
                // Returning here keeps the other routes below from also starting an activity.
                return;
            }
            // An index.php link is saved whole under deeplink_url before the home screen opens.
            if (data.contains("poojaservice.example/index.php")) {
                getPreference().putString(this, "deeplink_url", data);
                Intent intent2 = new Intent(this, Homam_Home_screen.class);
                intent2.setFlags(335577088);
                intent2.putExtra("activity_from", "deeplink");
                startActivity(intent2);
                finish();
            } else if (String.valueOf(data1).equals("https://poojaservice.example/")) {
                Intent intent3 = new Intent(this, Homam_Home_screen.class);
                intent3.setFlags(335577088);
                intent3.putExtra("activity_from", "deeplink");
                startActivity(intent3);
                finish();
            } else if (String.valueOf(data1).contains("https://") && isAppHost(data1)) {
                getPreference().putInt(this, "DIYA_OTHERS", 1);
                Intent intent4 = new Intent(this, Homam_Privacy_policy.class);
                intent4.putExtra("url", String.valueOf(data1));
                intent4.setFlags(335577088);
                startActivity(intent4);
                finish();
            } else {
                Intent intent5 = new Intent(this, Homam_Home_screen.class);
                intent5.setFlags(335577088);
                intent5.putExtra("activity_from", "deeplink");
                startActivity(intent5);
                finish();
            }
        }
    }

    /**
     * True only for an https URI whose host, ignoring case, is the site host or one of its
     * subdomains. A null URI, a different scheme or a missing host gives false.
     */
    private static boolean isAppHost(Uri uri) {
        if (uri == null || !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language, so the comparison
        // gives the same result on every locale.
        host = host.toLowerCase(java.util.Locale.ROOT);
        // The leading dot in the endsWith check means shop.<site host> matches. A host that merely
        // ends with the same letters, without a dot boundary, does not.
        return host.equals("poojaservice.example") || host.endsWith(".poojaservice.example");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the add in onCreate, so the shared list does not keep a destroyed activity.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    /**
     * The single Companion instance, through which other code calls openProducts.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public Homam_SharedPreference preference;

    public static final class Companion {

        private Companion() {
        }

        /**
         * Parses a full product URL the same way onCreate does, stores the same preferences and
         * starts Homam_View_more with activity_from set to diyahomam. It uses its own
         * Homam_SharedPreference instead of the activity field, sets no intent flags, and finishes
         * context only when isFinish is true.
         */
        public final void openProducts(Activity context, String url, boolean isFinish) {
            System.out.println("== diya url " + url);
            Homam_SharedPreference sharedPreference = new Homam_SharedPreference();

            // A URL without the single_view.php?id marker does nothing: nothing is stored and
            // nothing is started.
            if (url.contains("single_view.php?id")) {
                String pro_id = "";
                String c = "";
                String s = "";
                String m = "";
                String lang = "";
                int length = url.length();
                if (length > 0) {
                    List<String> arrayList = StringsKt.split(url, new String[]{"&"}, false, 0);
                    for (String url_1 : arrayList.toArray(new String[0])) {
                        System.out.println("== diya url : " + url_1);

                        if (url_1.contains("single_view.php?id")) {
                            String proids = url_1.substring(url_1.indexOf("id=")).trim().trim();
                            pro_id = Pattern.compile("id=").matcher(proids).replaceAll("");
                        } else if (url_1.contains("c=")) {
                            c = Pattern.compile("c=").matcher(url_1.trim()).replaceAll("");
                            if (c.trim().length() != 0) {
                                sharedPreference.putString(context, "USER_CAMPAIGN", "" + c);
                            }
                        } else if (url_1.contains("lang=")) {
                            lang = Pattern.compile("lang=").matcher(url_1.trim()).replaceAll("");
                        } else if (url_1.contains("s=")) {
                            s = Pattern.compile("s=").matcher(url_1.trim()).replaceAll("");
                            if (s.trim().length() != 0) {
                                sharedPreference.putString(context, "USER_SOURCE", "" + s);
                            }
                        } else if (url_1.contains("m=")) {
                            m = Pattern.compile("m=").matcher(url_1.trim()).replaceAll("");
                            if (m.trim().length() != 0) {
                                sharedPreference.putString(context, "USER_MEDIUM", "" + m);
                            }
                        }
                    }
                }

                System.out.println("== diya pro_id : " + pro_id);
                System.out.println("== diya c : " + c);
                System.out.println("== diya s : " + s);
                System.out.println("== diya m : " + m);
                System.out.println("== diya lang : " + lang);

                // Same rule as in onCreate: the stored language is set only when blank, from lang
                // or else the meta-data default.
                if (lang.trim().length() != 0) {
                    String language = sharedPreference.getString(context, "language");
                    Intrinsics.checkNotNull(language);
                    if (StringsKt.trim((CharSequence) language).toString().length() == 0) {
                        sharedPreference.putString(context, "language", lang);
                    }
                } else {
                    String language = sharedPreference.getString(context, "language");
                    Intrinsics.checkNotNull(language);
                    if (StringsKt.trim((CharSequence) language).toString().length() == 0) {
                        sharedPreference.putString(context, "language",
                                "" + Homam_Utils.getContentFromMetaData(context, "app_language_id_homam"));
                    }
                }

                sharedPreference.putString(context, "service", pro_id);
                Intent intent2 = new Intent(context, Homam_View_more.class);
                intent2.putExtra("activity_from", "diyahomam");
                intent2.putExtra("product_id", "" + pro_id);
                intent2.putExtra("homam_compagain", "" + c);
                intent2.putExtra("homam_source", "" + s);
                intent2.putExtra("homam_medium", "" + m);
                context.startActivity(intent2);
                // With isFinish false the calling activity stays on the back stack beneath the
                // product screen.
                if (isFinish) {
                    context.finish();
                }
            }
        }

        /**
         * Takes a marker argument only to reach the private constructor. The static Companion
         * field passes null for it.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Returns the field set by setPreference. If it is still null, it throws an
     * uninitialized-property exception naming preference instead of returning null.
     */
    public final Homam_SharedPreference getPreference() {
        Homam_SharedPreference homam_sharedPreference = this.preference;
        if (homam_sharedPreference != null) {
            return homam_sharedPreference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preference");
        throw null;
    }

    public final void setPreference(Homam_SharedPreference homam_sharedPreference) {
        this.preference = homam_sharedPreference;
    }
}
