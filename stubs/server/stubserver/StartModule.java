package stubserver;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * P-start's servers: the feedback form, the install-referrer report, the daily ad-unit ids, the state list and the
 * home banner slider (data.php actions get_district and view_slider), the state choice, the content packs and the
 * home cards' pictures and link. Everything answered comes from the data kept here, which a run or a test puts in:
 * {@link #states}, {@link #slides}, {@link #adUnits}, {@link #packs}, {@link #links}, {@link #pictures}; what the app sends is kept in
 * {@link #feedback}, {@link #referrers} and {@link #stateChoices}.
 */
public final class StartModule implements StubServer.Module {
    /** States offered by get_district, in order: each with "district_id" and "district_name". */
    public static final List<Map<String, String>> states = new ArrayList<>();
    /** Banner slides offered by view_slider: each with "image_url" and "target_url". */
    public static final List<Map<String, String>> slides = new ArrayList<>();
    /** Ad-unit ids by app package: "Banner", "Interstitial", "Native", "Rewarded", "showCount". */
    public static final Map<String, Map<String, Object>> adUnits = new ConcurrentHashMap<>();
    /** Content packs by file name, e.g. "aarthi.zip", as zip bytes. */
    public static final Map<String, byte[]> packs = new ConcurrentHashMap<>();
    /** Link pages by path, e.g. "/hindi3/hc3_new_link2.html", each holding one link. */
    public static final Map<String, String> links = new ConcurrentHashMap<>();
    /** The home cards' pictures by path, e.g. "/hindi3/hc3_new_img2.png" (a card shows once its picture loads). */
    public static final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** Feedback received: type, feedback, email, vcode, model. */
    public static final List<Map<String, String>> feedback = new ArrayList<>();
    /** Install-referrer reports received: app, ref, mm, cn, email. */
    public static final List<Map<String, String>> referrers = new ArrayList<>();
    /** State chosen per device (email field): the comma-separated state ids. */
    public static final Map<String, String> stateChoices = new ConcurrentHashMap<>();

    /** For a start run (-Dstart.data 'call StartModule.addState 1|Tamil Nadu'): a state of get_district. */
    public static void addState(String id, String name) {
        synchronized (states) { states.add(new LinkedHashMap<>(Map.of("district_id", id, "district_name", name))); }
    }

    /** A banner slide of view_slider: its picture and the page or link its tap opens. */
    public static void addSlide(String imageUrl, String targetUrl) {
        synchronized (slides) { slides.add(new LinkedHashMap<>(Map.of("image_url", imageUrl, "target_url", targetUrl))); }
    }

    /** The day's ad-unit ids of an app package. */
    public static void addAdUnits(String packageName, String banner, String interstitial, String nativeAd, String rewarded, int showCount) {
        adUnits.put(packageName, new LinkedHashMap<>(Map.of("Banner", banner, "Interstitial", interstitial, "Native", nativeAd,
                "Rewarded", rewarded, "showCount", showCount)));
    }

    /** A content pack (e.g. "aarthi.zip") zipped from its files: path, text, path, text, ... */
    public static void addPack(String name, String... pathsAndTexts) throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            java.util.Set<String> folders = new java.util.HashSet<>();
            for (int i = 0; i + 1 < pathsAndTexts.length; i += 2) {
                // each folder first, as a zip tool writes it
                for (int slash = pathsAndTexts[i].indexOf('/'); slash > 0; slash = pathsAndTexts[i].indexOf('/', slash + 1))
                    if (folders.add(pathsAndTexts[i].substring(0, slash + 1))) zip.putNextEntry(new java.util.zip.ZipEntry(pathsAndTexts[i].substring(0, slash + 1)));
                zip.putNextEntry(new java.util.zip.ZipEntry(pathsAndTexts[i]));
                zip.write(pathsAndTexts[i + 1].getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        packs.put(name, bytes.toByteArray());
    }

    /** A home card's picture at that path: a plain one in that colour (e.g. "#FF8800"). */
    public static void addPicture(String path, String colour) throws java.io.IOException {
        pictures.put(path, picture(colour));
    }

    /** A plain picture in that colour, as PNG bytes. */
    static byte[] picture(String colour) throws java.io.IOException {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(160, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(java.awt.Color.decode(colour));
        g.fillRect(0, 0, 160, 80);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    /** The link a link page holds, by its path (e.g. "/hindi3/hc3_new_link2.html"). */
    public static void addLink(String path, String link) {
        links.put(path, link);
    }

    @Override
    public void register(StubServer server) {
        StubServer.Handler appFeedback = req -> {
            Map<String, String> f = fields(req);
            synchronized (feedback) { feedback.add(f); }
            return ok();
        };
        // The home posts to the first host, the two older homes to the next two, the smart tools to the last.
        server.route("www.calendar-maker.example", "/apps/appfeedback.php", appFeedback);
        server.route("feedback.lanvomex-app.example", "/apps/appfeedback.php", appFeedback);
        server.route("www.calendarapp.example", "/apps/appfeedback.php", appFeedback);
        server.route("www.app-feedback.example", "/apps/appfeedback.php", appFeedback);
        StubServer.Handler referrer = req -> {
            Map<String, String> f = fields(req);
            synchronized (referrers) { referrers.add(f); }
            return ok();
        };
        server.route("app-host.example", "/apps/referrer.php", referrer);
        server.route("referrer.example", "/apps/referrer.php", referrer);
        server.route("api.example", "/apps/referrer.php", referrer);
        server.route("ads-api.example", "/viral/api/admanager/get", req -> {
            Map<String, Object> units = adUnits.get(fields(req).getOrDefault("package_name", ""));
            return units == null ? failed() : StubServer.Response.json(units);
        });
        server.route("api.example", "/hindicalendar/services/api/data.php", req -> {
            switch (fields(req).getOrDefault("action", "")) {
                case "get_district":
                    synchronized (states) { return StubServer.Response.json(new ArrayList<>(states)); }
                case "view_slider":
                    List<Map<String, String>> out = new ArrayList<>();
                    synchronized (slides) {
                        for (Map<String, String> s : slides) {
                            Map<String, String> row = new LinkedHashMap<>(s);
                            row.put("status", "success");
                            out.add(row);
                        }
                    }
                    // The app reads "faild" in the first row's status as "no slides".
                    return out.isEmpty() ? StubServer.Response.json(List.of(Map.of("status", "faild")))
                            : StubServer.Response.json(out);
                default:
                    // The directory's actions on this host (get_user_details, ...) are ProgitharModule's.
                    ProgitharModule directory = ProgitharModule.current;
                    return directory == null ? StubServer.Response.notFound() : directory.data(req);
            }
        });
        StubServer.Handler stateUpdate = req -> {
            Map<String, String> f = fields(req);
            stateChoices.put(f.getOrDefault("email", ""), f.getOrDefault("stateid", ""));
            return ok();
        };
        server.route("calendar-app.example", "/appgcm/gcmhindicalendarimage/stateupdate.php", stateUpdate);
        server.route("service-host.example", "/appgcm/gcmhindicalendarimage/stateupdate.php", stateUpdate);
        server.route("content.example", "/app_content/", req -> {
            byte[] zip = packs.get(req.path.substring("/app_content/".length()));
            return zip == null ? StubServer.Response.notFound() : StubServer.Response.bytes("application/zip", zip);
        });
        server.route("cdn.calendar-maker.example", "/hindi3/", req -> {
            byte[] picture = pictures.get(req.path);
            return picture == null ? StubServer.Response.notFound() : StubServer.Response.bytes("image/png", picture);
        });
        server.route("content.example", "/hindi3/", req -> {
            String link = links.get(req.path);
            return link == null ? StubServer.Response.notFound() : StubServer.Response.text(link);
        });
    }

    /** The form or query fields, or the fields of a JSON object body. */
    static Map<String, String> fields(StubServer.Request req) {
        Map<String, String> f = new LinkedHashMap<>(req.params);
        String body = req.bodyText().trim();
        if (f.isEmpty() && body.startsWith("{")) {
            Map<String, Object> json = StubServer.GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> e : json.entrySet()) f.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return f;
    }

    private static StubServer.Response ok() {
        return StubServer.Response.json(Map.of("status", "success"));
    }

    private static StubServer.Response failed() {
        return StubServer.Response.json(Map.of("status", "failed"));
    }
}
