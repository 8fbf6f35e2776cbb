package qualetec.lanvomex.horoscope.calendar.progithar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;

import network.ApiClient;
import stubserver.StubServer;

/** The directory tests' common steps: a provider registered on the stub server, the app's preferences. */
final class Providers {
    static final String DATA = "https://www.calendar-app.example/hindicalendar/services/api/data.php";

    /** Registers a provider on the stub server as the registration form does; returns its user id. */
    static String register(String type, String mobile, String name, String district, String city) throws Exception {
        StubServer.start();
        Map<String, String> form = new HashMap<>();
        form.put("action", "register");
        form.put("type", type);
        form.put("mobileno", mobile);
        form.put("name", name);
        form.put("district", district);
        form.put("city", city);
        form.put("gender", "1");
        form.put("experience", "4");
        return new JSONArray(ApiClient.post(DATA, List.of(form))).getJSONObject(0).getString("userid");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Map<String, String>> users() throws Exception {
        return (Map<String, Map<String, String>>) StubServer.start().store.get("progithar.users");
    }

    static void pref(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).getString(key, "");
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
