package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The homam booking server (poojaservice.example): services, favourites, OTP login, booking forms, bookings,
 * galleries and payment ids, kept in memory. It starts empty: services, languages, states, form fields and
 * gallery items are put in by {@link #addService}, {@link #addLanguage}, {@link #addState}, {@link #addField}
 * and {@link #addGalleryItem} (tests and runs). Every answer is a JSON array whose lists carry their status in
 * their entries ("success", or one entry "No Data" when a list is empty), as the app's models read them.
 */
public final class HomamModule implements StubServer.Module {

    static final String HOST = "poojaservice.example";

    private static final List<Map<String, Object>> SERVICES = new ArrayList<>();
    private static final List<Map<String, Object>> LANGUAGES = new ArrayList<>();
    private static final List<Map<String, Object>> STATES = new ArrayList<>();
    private static final List<Map<String, Object>> FIELDS = new ArrayList<>();
    private static final List<Map<String, Object>> GALLERY = new ArrayList<>();
    private static final List<Map<String, Object>> SLIDER = new ArrayList<>();
    private static final Map<String, Integer> OTPS = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> FAVOURITES = new ConcurrentHashMap<>();
    private static final List<Map<String, Object>> BOOKINGS = new ArrayList<>();
    private static final AtomicInteger IDS = new AtomicInteger(100);

    /** A service: sid, services (name), lang_title, amounts, dates, place, plans ("a_id" etc.) and headings. */
    public static synchronized void addService(Map<String, Object> service) {
        SERVICES.add(new LinkedHashMap<>(service));
    }

    /** A service with its date, place and one plan (what a start run puts in with -Dstart.data). */
    public static void addService(String sid, String name, String eventDate, String place, String plan, String amount) {
        addService(Map.of("sid", sid, "services", name, "lang_title", name, "event_date", eventDate, "place", place,
                "headings", List.of(Map.of("description_heading", "About", "description", name)),
                "plans", List.of(Map.of("a_id", "1", "description_plan", plan, "amount", amount))));
    }

    public static synchronized void addLanguage(String id, String language) {
        LANGUAGES.add(map("id", id, "language", language, "lang_image", "", "status", "success"));
    }

    public static synchronized void addState(String id, String name) {
        STATES.add(map("state_id", id, "state_name", name, "status", "success"));
    }

    /** A booking form field; group is "user", "family" or "address". */
    public static synchronized void addField(String group, String fieldId, String name, String sendName, String type) {
        FIELDS.add(map("group", group, "sid", "", "field_id", fieldId, "field_name", name, "send_name", sendName,
                "field_type", type, "is_required", "1", "status", "success", "position", String.valueOf(FIELDS.size()),
                "min", "", "max", "", "field_length", 0, "input_value", "", "name_value", "")); // name_value: a select's chosen name
    }

    /** Takes out the fields of these ids again (a test's own, so that later tests' forms do not show them). */
    public static synchronized void removeFields(String... fieldIds) {
        FIELDS.removeIf(f -> Arrays.asList(fieldIds).contains(f.get("field_id")));
    }

    /** A gallery item of a service; kind is "image" or "video". */
    public static synchronized void addGalleryItem(String kind, String serviceId, String url) {
        GALLERY.add(map("kind", kind, "service", serviceId, "services", serviceId, "image_url", url, "video_url", url,
                "status", "success"));
    }

    /** A slide of the home's slider: its picture and the link its tap opens. */
    public static synchronized void addSlide(String id, String imageUrl, String link) {
        SLIDER.add(map("id", id, "slider_image", imageUrl, "click_image", link, "status", "success"));
    }

    /** The OTP last texted to a mobile number (what the user reads from the SMS), or null. */
    public static Integer sentOtp(String mobile) {
        return OTPS.get(mobile);
    }

    @Override
    public void register(StubServer server) {
        for (String host : new String[] {HOST, "www." + HOST}) {
            server.route(host, "/api/data.php", HomamModule::data);
            server.route(host, "/paytm/", HomamModule::payment);
            server.route(host, "/invoice/", HomamModule::invoice);
        }
    }

    private static synchronized StubServer.Response data(StubServer.Request req) {
        String user = req.param("user_id", "");
        switch (req.action()) {
            case "get_service":
                return json(map("status", "success", "service", withStatus(matching(servicesWithCheck(user, req.param("lang", "")), req.param("search", ""))),
                        "slider", withStatus(new ArrayList<>(SLIDER)), "lang_mobile", List.of(map("status", "No Data", "mobile", ""))));
            case "view_more": {
                Map<String, Object> s = service(req.param("service_id", ""));
                if (s == null) return json(map("status", "Failure", "msg", "No Data"));
                Map<String, Object> shown = new LinkedHashMap<>(s);
                shown.put("service_id", s.get("sid"));
                shown.putIfAbsent("location_url", ""); // a service without a map link has an empty one
                shown.putIfAbsent("place", "");
                shown.put("status", "success");
                shown.put("check", isFavourite(user, (String) s.get("sid")) ? "1" : "0");
                return json(map("status", "success", "value", s.getOrDefault("value", ""), "service", List.of(shown),
                        "heading", s.getOrDefault("headings", List.of()), "amount", s.getOrDefault("plans", List.of())));
            }
            case "check_favourite": {
                String sid = req.param("fav_id", "");
                Set<String> favs = FAVOURITES.computeIfAbsent(user, k -> new LinkedHashSet<>());
                boolean now = !favs.remove(sid);
                if (now) favs.add(sid);
                return json(map("status", "success", "check", now ? "1" : "0", "msg", now ? "Added" : "Removed"));
            }
            case "get_favourite": {
                List<Map<String, Object>> list = new ArrayList<>();
                // Signed out, the app sends the ids it keeps on the phone (fav_id "3,7"); signed in, the server's own.
                Set<String> ids = new LinkedHashSet<>(List.of(req.param("fav_id", "").split(",")));
                for (Map<String, Object> s : servicesWithCheck(user, req.param("lang", "")))
                    if ("1".equals(s.get("check")) || ids.contains(String.valueOf(s.get("sid")))) list.add(s);
                return json(map("status", list.isEmpty() ? "No Data" : "success", "msg", "", "service", withStatus(list)));
            }
            case "bulk_favourite": {
                Set<String> favs = FAVOURITES.computeIfAbsent(user, k -> new LinkedHashSet<>());
                for (String id : req.param("fav_id", "").split(",")) if (!id.trim().isEmpty()) favs.add(id.trim());
                return json(map("status", "success", "fav_id", String.join(",", favs)));
            }
            case "otp_generate": {
                int otp = ThreadLocalRandom.current().nextInt(1000, 10000);
                OTPS.put(req.param("mobile_num", ""), otp);
                return json(map("status", "success", "otp", otp));
            }
            case "check_otp": {
                String mobile = req.param("mobile_num", "");
                Integer otp = OTPS.get(mobile);
                if (otp == null || !String.valueOf(otp).equals(req.param("otp", ""))) return json(map("status", "failure"));
                OTPS.remove(mobile);
                Map<String, Object> u = USERS.computeIfAbsent(mobile, m -> map("user_id", String.valueOf(IDS.incrementAndGet()),
                        "phone", m, "user", "new"));
                Map<String, Object> out = new LinkedHashMap<>(u);
                out.put("status", "success");
                return json(out);
            }
            case "get_lang":
                return json(LANGUAGES.isEmpty() ? List.of(map("status", "No Data")) : LANGUAGES);
            case "state_master":
                return json(STATES.isEmpty() ? List.of(map("status", "No Data")) : STATES);
            case "dynamic_field": {
                // With a booking's post_id (the edit and detail screens) the fields carry what it was booked with.
                Map<String, Object> b = booking(req.param("post_id", ""));
                if (b != null) return json(map("status", "success", "user_details", filled("user", b), "family_details", filled("family", b),
                        "address_detail", filled("address", b), "count", List.of(map("max", "5"))));
                return json(map("status", "success", "user_details", group("user"), "family_details", group("family"),
                        "address_detail", group("address"), "count", List.of(map("max", "5"))));
            }
            case "submit": {
                Map<String, Object> b = new LinkedHashMap<>(req.params);
                String postId = req.param("post_id", "");
                if (postId.isEmpty() || booking(postId) == null) {
                    postId = String.valueOf(IDS.incrementAndGet());
                    b.put("post_id", postId);
                    b.put("txn_status", "unpaid");
                    BOOKINGS.add(b);
                } else {
                    booking(postId).putAll(b);
                }
                return json(map("status", "success", "post_id", postId,
                        "payment details", List.of(map("CALLBACK_URL", "https://" + HOST + "/paytm/callback.php"))));
            }
            case "get_details": {
                // The user's bookings (my account), a page from "limit" (the count already shown) on.
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> b : BOOKINGS) {
                    if (!user.equals(b.get("user_id"))) continue;
                    Map<String, Object> s = service(String.valueOf(b.get("service_id")));
                    list.add(map("status", "success", "post_id", b.get("post_id"), "user_id", user, "service_id", b.get("service_id"),
                            "pay_id", "PAY" + b.get("post_id"), "name", b.getOrDefault("name", ""), "wa_mobile", b.getOrDefault("wa_mobile", ""),
                            "lang", b.getOrDefault("lang", ""), "lang_title", s == null ? "" : s.getOrDefault("lang_title", ""),
                            "language_name", s == null ? "" : s.getOrDefault("language_name", ""),
                            "event_date", s == null ? "" : s.getOrDefault("event_date", ""), "end_date_homam", isOver(s) ? "0" : "1",
                            // The app knows a booking not paid for as a failed transaction.
                            "amount", planAmount(b), "s_amt", b.getOrDefault("a_id", ""), // s_amt: the plan booked, as the app sends it back (amount_id)
                            "txn_status", "unpaid".equals(b.get("txn_status")) ? "TXN_FAILURE" : b.get("txn_status"),
                            "callback_url", "https://" + HOST + "/paytm/callback.php",
                            "invoice_pdf", "https://" + HOST + "/invoice/" + b.get("post_id") + ".pdf"));
                }
                int from = Math.min(list.size(), Math.max(0, Integer.parseInt(req.param("limit", "0").trim().isEmpty() ? "0" : req.param("limit", "0").trim())));
                List<Map<String, Object>> page = new ArrayList<>(list.subList(from, Math.min(list.size(), from + 10)));
                return json(page.isEmpty() ? List.of(map("status", "No Data")) : page);
            }
            case "my_booking": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> b : BOOKINGS) {
                    if (!user.equals(b.get("user_id"))) continue;
                    Map<String, Object> s = service(String.valueOf(b.get("service_id")));
                    list.add(map("post_id", b.get("post_id"), "user_id", user, "service_id", b.get("service_id"),
                            "name", b.getOrDefault("name", ""), "lang_title", s == null ? "" : s.get("lang_title"),
                            "end_date", s == null ? "" : s.getOrDefault("homam_date", ""), "wa_mobile", b.getOrDefault("wa_mobile", ""),
                            "invoice_pdf", "https://" + HOST + "/invoice/" + b.get("post_id") + ".pdf", "video_url", "", "language_name", s == null ? "" : s.getOrDefault("language_name", "")));
                }
                // The app reads an empty status as "bookings follow" (one tab per entry), any other as none.
                return json(list.isEmpty() ? List.of(map("status", "No Data", "title", "Bookings", "list", list))
                        : List.of(map("status", "", "title", "Bookings", "list", list)));
            }
            case "get_gallery_image":
            case "get_gallery_video": {
                boolean image = req.action().equals("get_gallery_image");
                List<Map<String, Object>> items = new ArrayList<>();
                String sid = req.param("service_id", "0");
                for (Map<String, Object> g : GALLERY)
                    if (g.get("kind").equals(image ? "image" : "video") && ("0".equals(sid) || sid.equals(g.get("service")))) {
                        Map<String, Object> item = new LinkedHashMap<>(g);
                        Map<String, Object> s = service(String.valueOf(g.get("service")));
                        item.put("lang_title", s == null ? "" : s.getOrDefault("lang_title", "")); // a video row's title
                        items.add(item);
                    }
                List<Map<String, Object>> spinner = new ArrayList<>();
                for (Map<String, Object> s : SERVICES)
                    spinner.add(map("service", s.get("sid"), "services", s.get("sid"), "service_name", s.get("services"), "status", "success"));
                return json(map("service_spinner", withStatus(spinner), image ? "images" : "video", withStatus(items)));
            }
            case "get_pay_id": {
                Map<String, Object> b = booking(req.param("pay_post_id", ""));
                return json(b == null ? map("status", "failure") : map("status", "success", "payment_id", "PAY" + b.get("post_id")));
            }
            case "get_payment_type":
                return json(List.of(map("status", "success", "type", "upi"), map("status", "success", "type", "web")));
            default:
                return new StubServer.Response(400, "text/plain", ("unknown action " + req.action()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The payment pages: the stand-in gateway takes no money, so a booking stays unpaid. */
    private static synchronized StubServer.Response payment(StubServer.Request req) {
        if (req.path.endsWith("pgRedirect_homam_v2.php")) {
            // An order for a stored booking, at the price of the plan it was booked with.
            Map<String, Object> b = booking(req.param("post_id", ""));
            if (b == null) return StubServer.Response.json(map("ORDER_ID", "", "amount", "", "payment_sdk", "0"));
            return StubServer.Response.json(map("ORDER_ID", "HOMAM" + b.get("post_id"), "amount", planAmount(b),
                    "payment_sdk", "0", "payurls", "https://" + HOST + "/paytm/pay.php?order=HOMAM" + b.get("post_id"),
                    "response_url", "https://" + HOST + "/paytm/callback.php", "mid", "", "token", ""));
        }
        if (req.path.endsWith("pay.php")) {
            // The net banking page of an order: it takes no money; its one button reports the payment as not made.
            Map<String, Object> b = booking(req.param("order", "").replace("HOMAM", ""));
            if (b == null) return new StubServer.Response(404, "text/plain", "no such order".getBytes(StandardCharsets.UTF_8));
            String page = "<html><body><p>Order " + req.param("order") + ": Rs " + planAmount(b) + "</p>"
                    + "<button onclick=\"Android.showToast('TXN_FAILURE','back')\">Cancel payment</button></body></html>";
            return StubServer.Response.bytes("text/html", page.getBytes(StandardCharsets.UTF_8));
        }
        return StubServer.Response.json(map("status", "unpaid"));
    }

    /** A booking's invoice: a one-page PDF listing the booking's fields. */
    private static synchronized StubServer.Response invoice(StubServer.Request req) {
        String postId = req.path.replaceAll(".*/invoice/", "").replace(".pdf", "");
        Map<String, Object> b = booking(postId);
        if (b == null) return new StubServer.Response(404, "text/plain", "no such booking".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> s = service(String.valueOf(b.get("service_id")));
        List<String> lines = new ArrayList<>();
        lines.add("Invoice for booking " + postId);
        lines.add("Service: " + (s == null ? b.get("service_id") : s.get("lang_title")));
        for (Map.Entry<String, Object> e : b.entrySet())
            if (!e.getKey().equals("action")) lines.add(e.getKey() + ": " + e.getValue());
        return StubServer.Response.bytes("application/pdf", pdf(lines));
    }

    /** The smallest PDF that shows the given lines of text on one page. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The amount of the plan (a_id) a booking was made with, "" when its service has no such plan. */
    @SuppressWarnings("unchecked")
    private static String planAmount(Map<String, Object> b) {
        Map<String, Object> s = service(String.valueOf(b.get("service_id")));
        if (s != null)
            for (Map<String, Object> plan : (List<Map<String, Object>>) s.getOrDefault("plans", List.of()))
                if (String.valueOf(plan.get("a_id")).equals(String.valueOf(b.get("a_id")))) return String.valueOf(plan.get("amount"));
        return "";
    }

    /** A booking as the submit action stores it (user_id, service_id, a_id, form fields; txn_status "unpaid" unless given); returns its post_id. */
    public static synchronized String addBooking(Map<String, Object> booking) {
        Map<String, Object> b = new LinkedHashMap<>(booking);
        b.put("post_id", String.valueOf(IDS.incrementAndGet()));
        b.putIfAbsent("txn_status", "unpaid");
        BOOKINGS.add(b);
        return (String) b.get("post_id");
    }

    /** Whether a booking is paid ("unpaid" until a payment is reported). */
    public static synchronized String paymentStatus(String postId) {
        Map<String, Object> b = booking(postId);
        return b == null ? null : String.valueOf(b.get("txn_status"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> servicesWithCheck(String user, String lang) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : SERVICES) {
            Map<String, Object> c = new LinkedHashMap<>(s);
            c.put("check", isFavourite(user, (String) s.get("sid")) ? "1" : "0");
            // The list shows a service's price range from its plans and its homam (and closing) date.
            List<String> amounts = new ArrayList<>();
            for (Map<String, Object> plan : (List<Map<String, Object>>) s.getOrDefault("plans", List.of()))
                amounts.add(String.valueOf(plan.get("amount")));
            amounts.sort(java.util.Comparator.comparingDouble(Double::parseDouble));
            c.putIfAbsent("min_amount", amounts.isEmpty() ? "" : amounts.get(0));
            c.putIfAbsent("max_amount", amounts.isEmpty() ? "" : amounts.get(amounts.size() - 1));
            c.putIfAbsent("homam_date", s.getOrDefault("event_date", ""));
            c.putIfAbsent("closed_date", s.getOrDefault("event_date", ""));
            // The language the list was asked in, which a tapped service hands on to the next screens.
            c.putIfAbsent("language", lang);
            for (Map<String, Object> l : LANGUAGES) if (l.get("id").equals(c.get("language"))) c.putIfAbsent("language_name", l.get("language"));
            list.add(c);
        }
        return list;
    }

    /** The services whose name or title holds the search text (all when it is blank), as the search screen asks. */
    private static List<Map<String, Object>> matching(List<Map<String, Object>> services, String search) {
        String q = search.trim().toLowerCase();
        if (q.isEmpty()) return services;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : services)
            if (String.valueOf(s.get("services")).toLowerCase().contains(q)
                    || String.valueOf(s.getOrDefault("lang_title", "")).toLowerCase().contains(q)) list.add(s);
        return list;
    }

    /** Whether the service's homam date (event_date, yyyy-MM-dd) has passed; one without a date is open. */
    private static boolean isOver(Map<String, Object> service) {
        try {
            return java.time.LocalDate.parse(String.valueOf(service.get("event_date"))).isBefore(java.time.LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static boolean isFavourite(String user, String sid) {
        return FAVOURITES.getOrDefault(user, Set.of()).contains(sid);
    }

    private static Map<String, Object> service(String sid) {
        for (Map<String, Object> s : SERVICES) if (String.valueOf(s.get("sid")).equals(sid)) return s;
        return null;
    }

    private static Map<String, Object> booking(String postId) {
        for (Map<String, Object> b : BOOKINGS) if (String.valueOf(b.get("post_id")).equals(postId)) return b;
        return null;
    }

    private static List<Map<String, Object>> group(String group) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> f : FIELDS) if (group.equals(f.get("group"))) list.add(f);
        return list;
    }

    /** A group's fields with the values a booking was submitted with, for the edit form. */
    private static List<Map<String, Object>> filled(String group, Map<String, Object> booking) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> f : group(group)) {
            Map<String, Object> c = new LinkedHashMap<>(f);
            c.put("input_value", booking.getOrDefault((String) f.get("send_name"), ""));
            list.add(c);
        }
        return list;
    }

    private static List<Map<String, Object>> withStatus(List<Map<String, Object>> list) {
        if (list.isEmpty()) return List.of(map("status", "No Data", "msg", "No Data"));
        for (Map<String, Object> m : list) m.putIfAbsent("status", "success");
        return list;
    }

    private static StubServer.Response json(Object body) {
        return StubServer.Response.json(body instanceof List ? body : List.of(body));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
