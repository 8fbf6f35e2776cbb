package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * P-calendar's part of the stub server: the rashifal server (getrasi.php, read by the horoscope tabs of Main_rasipalan)
 * and the history-of-a-date server (getevents.php, read by MainEvent). It answers from the readings and events it
 * keeps; it holds none of its own. A run or a test puts them in with {@link #addReading} and {@link #addEvent}.
 */
public final class CalendarModule implements StubServer.Module {
    static final String RASI_PATH = "/hindicalendar/rasipalan/rasipalan/getrasi.php";
    static final String EVENTS_PATH = "/hindicalendar/calevents/getevents.php";

    @Override
    public void register(StubServer server) {
        for (String host : new String[] {"api.example", "calendar-api.example"}) {
            server.route(host, RASI_PATH, request -> rasi(server, request));
        }
        for (String host : new String[] {"api.example", "events.example"}) {
            server.route(host, EVENTS_PATH, request -> events(server, request));
        }
    }

    /** Readings of one period ("action": daily, weekly, monthly, yearly, guru, sani, rahukethu) for one sign ("get_rasi"). */
    static StubServer.Response rasi(StubServer server, StubServer.Request request) {
        String key = request.action() + "|" + request.param("get_rasi", "");
        return StubServer.Response.json(readings(server).getOrDefault(key, new ArrayList<>()));
    }

    /** Events of a date ("date", dd-MM-yyyy) and a kind ("type"), posted as a JSON object or as form fields. */
    static StubServer.Response events(StubServer server, StubServer.Request request) {
        Map<String, String> fields = new LinkedHashMap<>(request.params);
        String body = request.bodyText().trim();
        if (body.startsWith("{")) {
            Map<?, ?> json = StubServer.GSON.fromJson(body, Map.class);
            for (Map.Entry<?, ?> e : json.entrySet()) fields.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        List<Map<String, String>> found = events(server).get(fields.get("type") + "|" + fields.get("date"));
        if (found == null || found.isEmpty()) {
            List<Map<String, String>> none = new ArrayList<>();
            none.add(Map.of("Data", "NoData"));
            return StubServer.Response.json(none);
        }
        return StubServer.Response.json(found);
    }

    /** Stores a reading: the period, the sign key (e.g. "mesam"), then the entry's key_name and detail (HTML). */
    public static void addReading(StubServer server, String action, String sign, String keyName, String detail) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("key_name", keyName);
        entry.put("detail", detail);
        readings(server).computeIfAbsent(action + "|" + sign, k -> new ArrayList<>()).add(entry);
    }

    /** Stores an event of a kind ("1", "2", ...) on a date (dd-MM-yyyy). */
    public static void addEvent(StubServer server, String type, String date, String image, String title, String content) {
        Map<String, String> entry = new LinkedHashMap<>();
        // MainEvent reads "Data" of a lone event first ("NoData" when the date has none).
        entry.put("Data", "Data");
        entry.put("date", date);
        entry.put("image", image);
        entry.put("title", title);
        entry.put("content", content);
        events(server).computeIfAbsent(type + "|" + date, k -> new ArrayList<>()).add(entry);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, String>>> readings(StubServer server) {
        return (Map<String, List<Map<String, String>>>) server.store.computeIfAbsent("calendar.readings", k -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, String>>> events(StubServer server) {
        return (Map<String, List<Map<String, String>>>) server.store.computeIfAbsent("calendar.events", k -> new ConcurrentHashMap<>());
    }
}
