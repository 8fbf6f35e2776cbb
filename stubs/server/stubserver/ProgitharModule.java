package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * P-progithar: the service-provider directory's data.php (districts, provider lists with paging,
 * check_user with an issued OTP, number change, registration and profile update with photos,
 * existing_user, do-not-disturb, report), viewdetails.php, viewplan.php (the plan page; payment is
 * never made) and the profile pictures. Providers live in the server's store while it runs.
 */
public final class ProgitharModule implements StubServer.Module {
    static final String[] DATA_HOSTS = {"www.calendar-app.example", "calendar-app.example", "www.calendar-api.example",
            "www.calendar-services.example", "www.calendar-host.example", "www.appmaker.example", "www.app.example",
            "www.service.example", "www.lanvomex-service.example", "www.calendar.example", "www.api-server.example",
            "www.backend.example", "api.calendar-service.example"};
    static final String[] PAGE_HOSTS = {"calendar-app.example", "calendar.example", "calendar-services.example",
            "lanvomex-services.example", "www.calendar-host.example", "www.app-services.example"};
    static final int PAGE_SIZE = 10;

    /** Providers by user id; each is the record the app reads (all values text). */
    final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    /** Districts, each with its cities as a JSON array text; a run or test may add more. */
    final List<Map<String, String>> districts = new ArrayList<>();
    final List<Map<String, String>> reports = new ArrayList<>();
    final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    final Random random = new Random();
    /** The OTP texted to a new number for a number change, by type and number. */
    final Map<String, String> textedToNewNumber = new ConcurrentHashMap<>();
    int nextId = 1;
    /** The running module, so that a module owning a shared host (api.example, StartModule) can pass it the
     *  directory's actions (get_user_details from the saved-providers list). */
    static ProgitharModule current;

    @Override
    public void register(StubServer server) {
        current = this;
        server.store.put("progithar.users", users);
        server.store.put("progithar.districts", districts);
        server.store.put("progithar.reports", reports);
        districts.add(district("1", "District 1", "[{\"city_id\":\"11\",\"city_name\":\"City 11\"},{\"city_id\":\"12\",\"city_name\":\"City 12\"}]"));
        districts.add(district("2", "District 2", "[{\"city_id\":\"21\",\"city_name\":\"City 21\"}]"));
        for (String host : DATA_HOSTS) server.route(host, "/hindicalendar/services/api/data.php", this::data);
        for (String host : PAGE_HOSTS) {
            server.route(host, "/hindicalendar/services/api/viewdetails.php", this::details);
            server.route(host, "/hindicalendar/services/api/viewplan.php", this::plan);
            server.route(host, "/hindicalendar/services/profile_pic/", this::picture);
            server.route(host, "/hindicalendar/services/terms_conditions.php",
                    r -> page("Terms and conditions", "<p>Terms of the provider directory.</p>"));
        }
    }

    static Map<String, String> district(String id, String name, String cities) {
        Map<String, String> d = new LinkedHashMap<>();
        d.put("district_id", id);
        d.put("district_name", name);
        d.put("city", cities);
        return d;
    }

    synchronized StubServer.Response data(StubServer.Request r) {
        String action = r.action();
        switch (action) {
            case "get_district":
                return StubServer.Response.json(districts);
            case "check_user":
                return StubServer.Response.json(List.of(checkUser(r.param("mobileno", ""), r.param("type", ""))));
            case "editmobile": {
                Map<String, String> answer = new LinkedHashMap<>();
                boolean taken = findByMobile(r.param("newmobile", ""), r.param("type", "")) != null;
                answer.put("status", taken ? "already exists" : "new number");
                answer.put("otp", taken ? "" : otp());
                textedToNewNumber.put(r.param("type", "") + "|" + r.param("newmobile", ""), answer.get("otp"));
                answer.put("userid", r.param("userid", ""));
                return StubServer.Response.json(List.of(answer));
            }
            case "changed": {
                Map<String, String> user = users.get(r.param("userid", ""));
                boolean taken = findByMobile(r.param("newmobile", ""), r.param("type", "")) != null;
                if (user == null || taken) return StubServer.Response.json(List.of(Map.of("status", "exists")));
                user.put("mobileno", r.param("newmobile", ""));
                return StubServer.Response.json(List.of(Map.of("status", "changed")));
            }
            case "register":
            case "edit_profile":
                return StubServer.Response.json(saveProfile(r));
            case "get_user_details":
                return StubServer.Response.json(list(r));
            case "existing_user": {
                Map<String, String> user = users.get(r.param("userid", ""));
                if (user == null) return StubServer.Response.json(List.of(Map.of("status", "No Data")));
                return StubServer.Response.json(List.of(user));
            }
            case "dnd": {
                Map<String, String> user = users.get(r.param("userid", ""));
                if (user == null) return StubServer.Response.json(List.of(Map.of("status", "error")));
                user.put("is_dnd", r.param("dnd_value", "0"));
                return StubServer.Response.json(List.of(Map.of("status", "dnd_updated", "dnd_value", user.get("is_dnd"))));
            }
            case "feedback": {
                Map<String, String> report = new LinkedHashMap<>(r.params);
                reports.add(report);
                return StubServer.Response.json(List.of(Map.of("status", "success")));
            }
            default:
                return StubServer.Response.json(List.of(Map.of("status", "unknown action")));
        }
    }

    String otp() { return String.format("%06d", random.nextInt(1_000_000)); }

    Map<String, String> findByMobile(String mobile, String type) {
        for (Map<String, String> u : users.values())
            if (u.get("mobileno").equals(mobile) && u.get("type").equals(type)) return u;
        return null;
    }

    Map<String, String> checkUser(String mobile, String type) {
        Map<String, String> user = findByMobile(mobile, type);
        Map<String, String> answer = new LinkedHashMap<>();
        if (user == null) {
            user = newUser(mobile, type);
            answer.put("status", "new user");
        } else {
            answer.put("status", user.get("name").isEmpty() ? "new user" : "existing user");
        }
        user.put("otp", otp());
        answer.put("otp", user.get("otp"));
        answer.put("userid", user.get("userid"));
        return answer;
    }

    Map<String, String> newUser(String mobile, String type) {
        Map<String, String> u = new LinkedHashMap<>();
        String id = String.valueOf(nextId++);
        for (String key : new String[] {"name", "category", "category_name", "gender", "address", "district", "district_name",
                "city", "city_name", "email", "is_education", "education", "experience", "other_details", "photo",
                "other_photo", "fb_links", "youtube_links", "web_links", "place", "otp", "start_date", "end_date",
                "plan_name", "paid_amt", "transaction_status", "upcoming_start_date", "upcoming_end_date",
                "upcoming_plan_name", "upcoming_paid_amt", "upcoming_paystatus", "upcoming_transaction_status",
                "premium_status", "server_date"})
            u.put(key, "");
        u.put("userid", id);
        u.put("type", type);
        u.put("mobileno", mobile);
        u.put("paystatus", "unpaid");
        u.put("upcoming_plan_name", "-"); // no plan to come, as the app reads it
        u.put("is_active", "1");
        u.put("is_dnd", "0");
        u.put("is_verify", "0");
        u.put("callcount", "0");
        u.put("viewcount", "0");
        users.put(id, u);
        return u;
    }

    /** A registered provider (what a start run puts in with -Dstart.data): type, number, name, district and city ids. */
    public static String addProvider(String type, String mobile, String name, String district, String city) {
        synchronized (current) {
            Map<String, String> u = current.newUser(mobile, type);
            u.put("name", name);
            u.put("district", district);
            u.put("city", city);
            u.put("district_name", current.nameOf(district, null));
            u.put("city_name", current.nameOf(district, city));
            return u.get("userid");
        }
    }

    /** Digit n (1-6) of the OTP last issued to this number for this type ('type otpdigitN call ProgitharModule.sentOtpDigit T|M|N'). */
    public static String sentOtpDigit(String type, String mobile, int n) {
        synchronized (current) {
            Map<String, String> u = current.findByMobile(mobile, type);
            String code = u == null ? current.textedToNewNumber.getOrDefault(type + "|" + mobile, "") : u.get("otp");
            return code.isEmpty() ? "" : code.substring(n - 1, n);
        }
    }

    List<Map<String, String>> saveProfile(StubServer.Request r) {
        Map<String, String> user = users.get(r.param("userid", ""));
        if (user == null) user = newUser(r.param("mobileno", ""), r.param("type", ""));
        for (String key : new String[] {"mobileno", "type", "category", "name", "address", "gender", "district", "city",
                "is_education", "education", "experience", "email", "other_details", "fb_links", "youtube_links",
                "web_links", "place"})
            if (r.params.containsKey(key)) user.put(key, r.param(key));
        // the category is kept as a list that ends with its separator, which the app's pages cut off;
        // the profile page and the edit form read it as the name too
        String category = user.get("category").replaceAll(",+$", "");
        user.put("category", category.isEmpty() ? "" : category + ",");
        user.put("category_name", user.get("category"));
        user.put("district_name", nameOf(user.get("district"), null));
        user.put("city_name", nameOf(user.get("district"), user.get("city")));
        String base = "https://calendar-app.example/hindicalendar/services/profile_pic/";
        byte[] photo = filePart(r, "image");
        if (photo != null) {
            pictures.put("progimg_" + user.get("userid"), photo);
            user.put("photo", base + "progimg_" + user.get("userid") + ".jpg");
        }
        byte[] other = filePart(r, "other_image");
        if (other != null) {
            pictures.put("prog_otherimg_" + user.get("userid"), other);
            user.put("other_photo", base + "prog_otherimg_" + user.get("userid") + ".jpg");
        }
        Map<String, String> answer = new LinkedHashMap<>(user);
        answer.put("status", "Successfully saved");
        return List.of(answer);
    }

    String nameOf(String districtId, String cityId) {
        for (Map<String, String> d : districts) {
            if (!d.get("district_id").equals(districtId)) continue;
            if (cityId == null) return d.get("district_name");
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("\"city_id\":\"" + java.util.regex.Pattern.quote(cityId) + "\",\"city_name\":\"([^\"]*)\"")
                    .matcher(d.get("city"));
            return m.find() ? m.group(1) : "";
        }
        return "";
    }

    List<Map<String, String>> list(StubServer.Request r) {
        List<Map<String, String>> found = new ArrayList<>();
        List<String> favorite = List.of(r.param("favorite", "").split(","));
        for (Map<String, String> u : users.values()) {
            if (u.get("name").isEmpty() || !u.get("type").equals(r.param("type", ""))) continue;
            if (!r.param("favorite", "").isEmpty() && !favorite.contains(u.get("userid"))) continue;
            if ("1".equals(u.get("is_dnd"))) continue; // do not disturb: 1 hides all information, 2 the number
            if (!matches(r.param("district", ""), u.get("district")) || !matches(r.param("city", ""), u.get("city"))
                    || !matches(r.param("gender", ""), u.get("gender"))
                    || !matches(r.param("is_education", ""), u.get("is_education"))
                    || !matches(r.param("category", ""), u.get("category"))
                    || !experience(r.param("experience", ""), u.get("experience"))) continue;
            Map<String, String> row = new LinkedHashMap<>(u);
            row.remove("otp");
            if ("2".equals(u.get("is_dnd"))) row.put("mobileno", "+91XXXXXXXXXX");
            found.add(row);
        }
        int page = 0;
        try { page = Integer.parseInt(r.param("load", "0")); } catch (NumberFormatException ignored) { }
        int from = page * PAGE_SIZE;
        if (from >= found.size()) return List.of(Map.of("status", "No Data"));
        return found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }

    static boolean matches(String wanted, String value) { return wanted.isEmpty() || wanted.equals(value); }

    static boolean experience(String range, String value) {
        if (range.isEmpty()) return true;
        int years;
        try { years = Integer.parseInt(value.trim()); } catch (NumberFormatException e) { return false; }
        switch (range) {
            case "equal-1": return years <= 1;
            case "2-3": return years >= 2 && years <= 3;
            case "3-5": return years >= 3 && years <= 5;
            case "above-5": return years > 5;
            default: return true;
        }
    }

    /** The bytes of a multipart file field, or null. */
    static byte[] filePart(StubServer.Request r, String field) {
        String type = r.headers.entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase("Content-Type"))
                .map(e -> e.getValue().get(0)).findFirst().orElse("");
        int b = type.indexOf("boundary=");
        if (b < 0) return null;
        byte[] boundary = ("--" + type.substring(b + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        String marker = "name=\"" + field + "\"; filename=";
        int at = body.indexOf(marker);
        if (at < 0) return null;
        int start = body.indexOf("\r\n\r\n", at) + 4;
        int end = body.indexOf(new String(boundary, StandardCharsets.ISO_8859_1), start) - 2;
        if (start < 4 || end < start) return null;
        return body.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    StubServer.Response picture(StubServer.Request r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (name.contains(".")) name = name.substring(0, name.lastIndexOf('.'));
        byte[] bytes = pictures.get(name);
        return bytes == null ? StubServer.Response.notFound() : StubServer.Response.bytes("image/jpeg", bytes);
    }

    StubServer.Response details(StubServer.Request r) {
        Map<String, String> u = users.get(r.param("id", ""));
        if (u == null) return page("Not found", "<p>No such provider.</p>");
        return page(u.get("name"), "<p>" + u.get("category_name").replaceAll(",$", "") + "</p><p>" + u.get("address") + "</p><p>"
                + u.get("city_name") + ", " + u.get("district_name") + "</p><p>" + u.get("mobileno") + "</p>");
    }

    /** The plan page: its pay link goes to the payment gateway, which the stand-ins never complete. */
    StubServer.Response plan(StubServer.Request r) {
        return page("Plans", "<p>Provider listing plan</p><a id=\"pay\" href=\"https://secure.paytm.in/theia/processTransaction\">Pay</a>");
    }

    static StubServer.Response page(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1>" + body + "</body></html>";
        return new StubServer.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
