package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The older shop's server (shop.example, form posts to admin/api/diya_store_data.php picking the operation by
 * "action"): catalogue, OTP login, addresses, cart, wishlist and orders, kept in memory. It starts with no
 * products: {@link #addCategory}, {@link #addProduct}, {@link #addState} and {@link #addLanguage} put them in.
 * Cash on delivery (payment/cod.php) turns the cart into an order; the Paytm page (paytm/pgRedirect.php) takes
 * no money, so nothing is ordered through it.
 */
public final class OldShopModule implements StubServer.Module {

    static final String HOST = "shop.example";

    private static final List<Map<String, Object>> CATEGORIES = new ArrayList<>();
    private static final List<Map<String, Object>> PRODUCTS = new ArrayList<>();
    private static final List<Map<String, Object>> STATES = new ArrayList<>();
    private static final List<Map<String, Object>> LANGUAGES = new ArrayList<>();
    private static final Map<String, Integer> OTPS = new ConcurrentHashMap<>();
    private static final Map<String, String> USER_IDS = new ConcurrentHashMap<>();
    private static final Map<String, List<Map<String, Object>>> ADDRESSES = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Integer>> CARTS = new ConcurrentHashMap<>();
    private static final Map<String, Set<String>> WISHLISTS = new ConcurrentHashMap<>();
    private static final List<Map<String, Object>> ORDERS = new ArrayList<>();
    private static final AtomicInteger IDS = new AtomicInteger(500);

    public static synchronized void addCategory(String id, String name) {
        CATEGORIES.add(map("id", id, "category", name));
    }

    /** A product: id, cat_id, title, image, pro_amt, total_amt, shipping_charges, discription, ... */
    public static synchronized void addProduct(Map<String, Object> product) {
        PRODUCTS.add(new LinkedHashMap<>(product));
    }

    /** A product for a start run (-Dstart.data 'call OldShopModule.addProduct id|71|cat_id|6|title|Sandal sticks|...'). */
    public static void addProduct(String... fieldsAndValues) {
        Map<String, Object> product = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) product.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        addProduct(product);
    }

    public static synchronized void addState(String id, String name) {
        STATES.add(map("id", id, "english", name, "status", "success"));
    }

    public static synchronized void addLanguage(String id, String name, String letter) {
        LANGUAGES.add(map("id", id, "lname", name, "l_letter", letter, "status", "success"));
    }

    /** A customer who has signed up before: the mobile number's user id, with this primary address. */
    public static synchronized String addUser(String mobile, Map<String, Object> address) {
        String id = USER_IDS.computeIfAbsent(mobile, m -> String.valueOf(IDS.incrementAndGet()));
        Map<String, Object> a = new LinkedHashMap<>(address);
        a.putAll(map("id", String.valueOf(IDS.incrementAndGet()), "user_id", id, "login_mobile", mobile, "is_primary", "1", "status", "success"));
        ADDRESSES.computeIfAbsent(id, k -> new ArrayList<>()).add(a);
        return id;
    }

    private static final Map<String, Integer> NEXT_OTPS = new ConcurrentHashMap<>();

    /** Sets the OTP that the next SMS to this mobile number carries, for a start run that types it into the four boxes. */
    public static void nextOtp(String mobile, String otp) { NEXT_OTPS.put(mobile, Integer.parseInt(otp)); }

    /** The OTP last texted to a mobile number (what the user reads from the SMS), or null. */
    public static Integer sentOtp(String mobile) {
        return OTPS.get(mobile);
    }

    @Override
    public void register(StubServer server) {
        server.route(HOST, "/admin/api/diya_store_data.php", OldShopModule::data);
        server.route(HOST, "/payment/cod.php", OldShopModule::cashOnDelivery);
        server.route(HOST, "/paytm/", req -> StubServer.Response.text("Payment not completed"));
    }

    private static String user(StubServer.Request req) {
        String id = req.param("user_id", "");
        return id.isEmpty() ? USER_IDS.getOrDefault(req.param("mobileno", ""), "") : id;
    }

    private static synchronized StubServer.Response data(StubServer.Request req) {
        String user = user(req);
        switch (req.action()) {
            case "home": {
                Map<String, Integer> cart = CARTS.getOrDefault(user, Map.of());
                return json(map("status", "success", "slidar", List.of(map("status", "No Data", "image_url", "", "link", "")),
                        "category", CATEGORIES,
                        "user_details", List.of(map("user_id", user, "mobile", req.param("mobileno", ""),
                                "user_status", user.isEmpty() || ADDRESSES.getOrDefault(user, List.of()).isEmpty() ? "New User" : "Existing User")),
                        "cart_wishlist", List.of(counts(user, cart)),
                        "other_details", List.of(map("contact", ""))));
            }
            case "get_payment_type":
                // Online payment goes through the Paytm page, which the stand-in never completes.
                return json(map("status", "success", "type", "web_paytm"));
            case "get_lang":
                return json(LANGUAGES.isEmpty() ? List.of(map("status", "No Data")) : LANGUAGES);
            case "get_state":
                return json(STATES.isEmpty() ? List.of(map("status", "No Data")) : STATES);
            case "get_product": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> p : PRODUCTS)
                    if (req.param("cat_id", "").isEmpty() || req.param("cat_id", "").equals(String.valueOf(p.get("cat_id")))) list.add(shown(p, user)); // "All": every product
                return json(list.isEmpty() ? List.of(map("status", "No Data")) : list);
            }
            case "get_search_key": {
                // Products whose title holds the words, ten at a time after the "limit" already shown.
                String key = req.param("search_key", "").trim().toLowerCase();
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> p : PRODUCTS)
                    if (String.valueOf(p.get("title")).toLowerCase().contains(key)) list.add(shown(p, user));
                int from = Math.min(list.size(), Integer.parseInt(req.param("limit", "0")));
                list = new ArrayList<>(list.subList(from, Math.min(list.size(), from + 10)));
                return json(list.isEmpty() ? List.of(map("status", "No Data")) : list);
            }
            case "get_single_product": {
                Map<String, Object> p = product(req.param("pro_id", ""));
                return json(p == null ? map("status", "No Data") : shown(p, user));
            }
            case "get_product_wishlist": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : WISHLISTS.getOrDefault(user, Set.of())) {
                    Map<String, Object> p = product(id);
                    if (p != null) list.add(shown(p, user));
                }
                return json(list.isEmpty() ? List.of(map("status", "No Data")) : list);
            }
            case "add_card": {
                Map<String, Integer> cart = CARTS.computeIfAbsent(user, k -> new LinkedHashMap<>());
                cart.put(req.param("pro_id", ""), Integer.parseInt(req.param("qty", "1")));
                return json(counts(user, cart));
            }
            case "remove_card": {
                Map<String, Integer> cart = CARTS.computeIfAbsent(user, k -> new LinkedHashMap<>());
                cart.remove(req.param("cart_id", ""));
                return json(counts(user, cart));
            }
            case "add_wishlist":
                WISHLISTS.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(req.param("pro_id", ""));
                return json(counts(user, CARTS.getOrDefault(user, Map.of())));
            case "remove_favorite":
                WISHLISTS.computeIfAbsent(user, k -> new LinkedHashSet<>()).remove(req.param("pro_id", ""));
                return json(counts(user, CARTS.getOrDefault(user, Map.of())));
            case "get_card_list":
                return json(cartList(user));
            case "check_user": {
                String mobile = req.param("mobileno", "");
                Integer next = NEXT_OTPS.remove(mobile);
                int otp = next != null ? next : ThreadLocalRandom.current().nextInt(1000, 10000);
                OTPS.put(mobile, otp);
                // the number is registered as the OTP goes out: the app keeps this user id for its later requests
                return json(map("status", "success", "mobile", mobile, "otp", String.valueOf(otp),
                        "user_id", USER_IDS.computeIfAbsent(mobile, m -> String.valueOf(IDS.incrementAndGet()))));
            }
            case "check_otp": {
                String mobile = req.param("mobileno", "");
                Integer otp = OTPS.get(mobile);
                if (otp == null || !String.valueOf(otp).equals(req.param("otp", ""))) return json(map("status", "failed"));
                OTPS.remove(mobile);
                String id = USER_IDS.computeIfAbsent(mobile, m -> String.valueOf(IDS.incrementAndGet()));
                // What was picked before signing in comes along: the product put in the cart, the wishlist kept on the phone.
                if (!req.param("cart_id", "").isEmpty())
                    CARTS.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(req.param("cart_id", ""), Integer.parseInt(req.param("qty", "1")));
                for (String w : req.param("wishlist_id", "").split(","))
                    if (!w.trim().isEmpty()) WISHLISTS.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(w.trim());
                Map<String, Object> u = primary(id);
                // the name is the one given on registering (the primary address's), none before
                Map<String, Object> detail = map("user_id", id, "id", id, "login_mobile", mobile, "name", "",
                        "user_status", u == null ? "New User" : "Existing User");
                if (u != null) detail.putAll(u);
                return json(map("status", "correct", "mobileno", mobile, "user_dtails", List.of(detail)));
            }
            case "add_address": {
                String id = user.isEmpty() ? USER_IDS.getOrDefault(req.param("login_mobile", ""), "") : user;
                List<Map<String, Object>> list = ADDRESSES.computeIfAbsent(id, k -> new ArrayList<>());
                Map<String, Object> old = null; // the address being edited (edit_id), which the new one replaces
                for (Map<String, Object> o : list) if (req.param("edit_id", "").equals(o.get("id"))) old = o;
                Map<String, Object> a = map("id", old != null ? old.get("id") : String.valueOf(IDS.incrementAndGet()), "user_id", id, "name", req.param("name", ""),
                        "email", req.param("email", ""), "mobile", req.param("mobile", ""), "login_mobile", req.param("login_mobile", ""),
                        "address", req.param("address", ""), "pincode", req.param("pincode", ""), "door_number", req.param("door_number", ""),
                        "street", req.param("street", ""), "town_city", req.param("town_city", ""), "district", req.param("district", ""), "state_id", req.param("state", ""),
                        "state_name", stateName(req.param("state", "")), "is_primary", old != null ? old.get("is_primary") : list.isEmpty() ? "1" : "0", "status", "success");
                if (old != null) list.set(list.indexOf(old), a);
                else list.add(a);
                return json(a);
            }
            case "my_account": {
                List<Map<String, Object>> list = ADDRESSES.getOrDefault(user, List.of());
                return json(map("status", "success", "address_details", list.isEmpty() ? List.of(map("status", "No Data")) : list,
                        "cart_wishlist", List.of(counts(user, CARTS.getOrDefault(user, Map.of())))));
            }
            case "primary_change":
                for (Map<String, Object> a : ADDRESSES.getOrDefault(user, List.of()))
                    a.put("is_primary", req.param("address_id", "").equals(a.get("id")) ? "1" : "0");
                return json(map("status", "success"));
            case "delete_address":
                for (List<Map<String, Object>> list : ADDRESSES.values())
                    list.removeIf(a -> req.param("address_id", "").equals(a.get("id")));
                return json(map("status", "success"));
            case "my_orders": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : ORDERS) if (user.equals(o.get("user_id"))) list.add(o);
                return json(list.isEmpty() ? List.of(map("status", "No Data")) : list);
            }
            case "orders_details": {
                for (Map<String, Object> o : ORDERS)
                    if (req.param("order_id", "").equals(o.get("order_id"))) return json(o);
                return json(List.of());
            }
            default:
                return new StubServer.Response(400, "text/plain", ("unknown action " + req.action()).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Cash on delivery: the user's cart becomes an order and is emptied. */
    private static synchronized StubServer.Response cashOnDelivery(StubServer.Request req) {
        String user = req.param("user_id", "");
        Map<String, Integer> cart = CARTS.getOrDefault(user, Map.of());
        if (cart.isEmpty()) return StubServer.Response.text("Your cart is empty");
        List<Map<String, Object>> items = new ArrayList<>();
        int total = 0;
        for (Map.Entry<String, Integer> e : cart.entrySet()) {
            Map<String, Object> p = product(e.getKey());
            if (p == null) continue;
            items.add(map("pro_id", e.getKey(), "product_name", p.get("title"), "product_image", p.getOrDefault("image", ""),
                    "product_qty", String.valueOf(e.getValue()), "product_amt", String.valueOf(p.get("total_amt"))));
            total += e.getValue() * Integer.parseInt(String.valueOf(p.getOrDefault("total_amt", "0")));
        }
        String orderId = "OD" + IDS.incrementAndGet();
        Map<String, Object> address = primary(user);
        ORDERS.add(map("status", "Success", "order_id", orderId, "user_id", user, "product_status", "Ordered",
                "title", items.isEmpty() ? "" : items.get(0).get("product_name"), "total_amt", String.valueOf(total),
                "product_details", items, "user_details", address == null ? List.of() : List.of(address),
                "track_details", List.of(map("title", "Ordered", "status", "1")),
                "payment_details", List.of(map("total_amt", total, "total_cart", items.size(), "shipping_chages", 0)),
                "cod_cancel", "0", "invoice", ""));
        cart.clear();
        return StubServer.Response.text("Order placed: " + orderId);
    }

    private static Map<String, Object> counts(String user, Map<String, Integer> cart) {
        return map("status", "Success", "cart_item", String.valueOf(cart.size()),
                "wislist_item", String.valueOf(WISHLISTS.getOrDefault(user, Set.of()).size()),
                "wishlist_item", String.valueOf(WISHLISTS.getOrDefault(user, Set.of()).size()));
    }

    private static List<Map<String, Object>> cartList(String user) {
        List<Map<String, Object>> details = new ArrayList<>();
        int amount = 0, qty = 0;
        for (Map.Entry<String, Integer> e : CARTS.getOrDefault(user, Map.of()).entrySet()) {
            Map<String, Object> p = product(e.getKey());
            if (p == null) continue;
            Map<String, Object> d = shown(p, user);
            d.put("cart_id", e.getKey());
            d.put("qty", String.valueOf(e.getValue()));
            d.put("status", "Success"); // the cart screen checks this spelling
            details.add(d);
            qty += e.getValue();
            amount += e.getValue() * Integer.parseInt(String.valueOf(p.getOrDefault("total_amt", "0")));
        }
        return List.of(map("cart_details", details.isEmpty() ? List.of(map("status", "No Data")) : details,
                "item_details", List.of(map("pro_amt", String.valueOf(amount), "total_amt", String.valueOf(amount),
                        "total_cart", String.valueOf(details.size()), "total_qty", String.valueOf(qty), "shipping_chages", "0",
                        "cod_shipping_amt", "0")),
                // The order screen reads cash on delivery first, then online payment.
                "payment_details", List.of(map("title", "Cash on delivery", "des", "", "shipping_charge", "0"),
                        map("title", "Online payment", "des", "", "shipping_charge", "0"))));
    }

    private static Map<String, Object> shown(Map<String, Object> p, String user) {
        Map<String, Object> c = new LinkedHashMap<>(p);
        c.put("status", "Success");
        // The saving against the full price (pro_amt) at the selling price (total_amt), unless the product gives its own.
        try {
            int full = Integer.parseInt(String.valueOf(p.get("pro_amt")).trim()), price = Integer.parseInt(String.valueOf(p.get("total_amt")).trim());
            c.putIfAbsent("discount_amt", String.valueOf(full - price));
            c.putIfAbsent("discount_percentage", String.valueOf(full <= 0 ? 0 : (full - price) * 100 / full));
        } catch (NumberFormatException e) {
            c.putIfAbsent("discount_amt", "0");
            c.putIfAbsent("discount_percentage", "0");
        }
        c.put("cart_list_in", CARTS.getOrDefault(user, Map.of()).containsKey(String.valueOf(p.get("id"))) ? "1" : "0");
        c.put("wishlist_in", WISHLISTS.getOrDefault(user, Set.of()).contains(String.valueOf(p.get("id"))) ? "1" : "0");
        return c;
    }

    private static Map<String, Object> product(String id) {
        for (Map<String, Object> p : PRODUCTS) if (String.valueOf(p.get("id")).equals(id)) return p;
        return null;
    }

    private static Map<String, Object> primary(String user) {
        for (Map<String, Object> a : ADDRESSES.getOrDefault(user, List.of())) if ("1".equals(a.get("is_primary"))) return a;
        return null;
    }

    private static String stateName(String id) {
        for (Map<String, Object> s : STATES) if (id.equals(s.get("id"))) return String.valueOf(s.get("english"));
        return "";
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
