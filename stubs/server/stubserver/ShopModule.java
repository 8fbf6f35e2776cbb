package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shop's servers (P-shop): the store API (store-api.example and store-info.example, form posts to
 * admin/api/store_data.php whose "action" picks the operation) and the payment site (payment-site.example: the blog
 * API, the order endpoint payment/store_order.php and the order and payment pages). It keeps the catalogue, each
 * user's cart, wishlist, addresses and orders, and the OTPs it issued. The catalogue and the state list start empty;
 * runs and tests put in their own rows with {@link #addProduct} and {@link #addState}. No payment is ever made.
 */
public final class ShopModule implements StubServer.Module {
    static final String STORE = "store-api.example", INFO = "store-info.example", PAY = "payment-site.example";

    /** Products by id, each as the JSON fields the shop's product model reads. */
    static final Map<String, Map<String, Object>> PRODUCTS = new ConcurrentHashMap<>();
    static final List<Map<String, Object>> STATES = new ArrayList<>();
    static final Map<String, String> OTPS = new ConcurrentHashMap<>();
    static final Map<String, String> USERS = new ConcurrentHashMap<>();            // mobile -> user id
    static final Map<String, Map<String, Integer>> CARTS = new ConcurrentHashMap<>(); // user -> product -> qty
    static final Map<String, List<String>> WISHLISTS = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, Object>>> ADDRESSES = new ConcurrentHashMap<>();
    static final Map<String, List<Map<String, Object>>> ORDERS = new ConcurrentHashMap<>();
    static final Map<String, Map<String, Object>> ORDERS_BY_ID = new ConcurrentHashMap<>();
    static final AtomicInteger IDS = new AtomicInteger(1000);
    private static final Random RANDOM = new Random();

    /** Puts a product into the catalogue. */
    public static void addProduct(String id, String title, String price, String stock) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id); p.put("titles", title); p.put("english_title", title); p.put("price", price);
        p.put("total_amt", price); p.put("pro_amt", price); p.put("discount", "0"); p.put("stock", stock);
        p.put("type", "item"); p.put("is_cod", "1"); p.put("images", new ArrayList<>());
        PRODUCTS.put(id, p);
    }

    /** Puts a state into the list the address form offers. */
    public static void addState(String id, String name) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id); s.put("english", name);
        STATES.add(s);
    }

    /** The OTP last issued to a mobile number (what the SMS would carry). */
    public static String lastOtp(String mobile) { return OTPS.get(mobile); }

    /** The orders of a user, newest last. */
    public static List<Map<String, Object>> orders(String userId) { return ORDERS.getOrDefault(userId, new ArrayList<>()); }

    @Override
    public void register(StubServer server) {
        server.route(STORE, "/admin/api/", this::store);
        server.route(INFO, "/admin/api/", this::store);
        server.route(PAY, "/api/", this::store);
        server.route(PAY, "/payment/store_order.php", this::order);
        server.route(PAY, "/payment/statusPhone", r -> page("Payment not completed",
                "The payment of order " + r.param("transactionId", "") + " was not made."));
        server.route(PAY, "/payment/page", r -> page("Pay for order " + r.param("order", ""),
                "Amount: " + ORDERS_BY_ID.getOrDefault(r.param("order", ""), Map.of()).get("TXN_AMOUNT")));
        server.route(PAY, "/order/cod", r -> page("Order placed",
                "Your order " + r.param("order", "") + " will be paid in cash on delivery."));
    }

    private static StubServer.Response page(String title, String text) {
        return new StubServer.Response(200, "text/html; charset=utf-8",
                ("<html><head><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text
                        + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Map<String, Object> status(String status, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status); m.put("msg", msg);
        return m;
    }

    private static String user(StubServer.Request r) { return r.param("userId", r.param("user_Id", "")); }

    private static Map<String, Object> product(String user, String id) {
        Map<String, Object> p = new LinkedHashMap<>(PRODUCTS.get(id));
        Integer qty = CARTS.getOrDefault(user, Map.of()).get(id);
        p.put("is_cart", qty == null ? "0" : "1");
        p.put("cart_qty", qty == null ? "0" : String.valueOf(qty));
        p.put("cart_id", qty == null ? "" : id);
        p.put("is_fav", WISHLISTS.getOrDefault(user, List.of()).contains(id) ? "1" : "0");
        return p;
    }

    private StubServer.Response store(StubServer.Request r) {
        String user = user(r);
        Map<String, Integer> cart = CARTS.computeIfAbsent(user, u -> new LinkedHashMap<>());
        List<String> wishlist = WISHLISTS.computeIfAbsent(user, u -> new ArrayList<>());
        List<Map<String, Object>> addresses = ADDRESSES.computeIfAbsent(user, u -> new ArrayList<>());
        switch (r.action()) {
            case "getOtp": {
                String otp = String.format("%04d", RANDOM.nextInt(10000));
                OTPS.put(r.param("mobileno", r.param("mobile", "")), otp);
                return StubServer.Response.json(status("success", "OTP sent"));
            }
            case "getUserData": {
                String mobile = r.param("mobileno", r.param("mobile", ""));
                String otp = OTPS.get(mobile);
                if (otp == null || !otp.equals(r.param("otp", ""))) return StubServer.Response.json(status("failed", "Invalid OTP"));
                OTPS.remove(mobile);
                Map<String, Object> m = status("success", "Verified");
                m.put("id", USERS.computeIfAbsent(mobile, k -> String.valueOf(IDS.incrementAndGet())));
                m.put("name", ""); m.put("email", ""); m.put("mobileno", mobile);
                return StubServer.Response.json(m);
            }
            case "getCartCount": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("cart_count", cart.size()); m.put("wishlist_count", wishlist.size()); m.put("account_status", "active");
                return StubServer.Response.json(m);
            }
            case "addToCart": {
                String last = "";
                for (String item : r.param("proArray", "").split("\\}")) {
                    String id = field(item, "productId"), qty = field(item, "qty");
                    if (id == null || qty == null) continue;
                    if (!PRODUCTS.containsKey(id)) return StubServer.Response.json(status("failed", "No such product"));
                    cart.merge(id, Integer.parseInt(qty), Integer::sum);
                    last = id;
                }
                Map<String, Object> m = status(last.isEmpty() ? "failed" : "success", last.isEmpty() ? "Nothing to add" : "Added to cart");
                m.put("last_id", last);
                return StubServer.Response.json(m);
            }
            case "UpdateCart": {
                for (String item : r.param("proArray", "").split("\\}")) {
                    String id = field(item, "productId"), qty = field(item, "qty");
                    if (id != null && qty != null && PRODUCTS.containsKey(id)) cart.put(id, Integer.parseInt(qty));
                }
                Map<String, Object> m = status("success", "Cart updated");
                m.put("cart_id_exists", "1");
                return StubServer.Response.json(m);
            }
            case "deleteCartItem":
                cart.remove(r.param("cart_id", r.param("productId", "")));
                return StubServer.Response.json(status("success", "Removed"));
            case "getCartItem": {
                List<Map<String, Object>> items = new ArrayList<>();
                for (String id : cart.keySet()) if (PRODUCTS.containsKey(id)) items.add(product(user, id));
                return StubServer.Response.json(items);
            }
            case "addToFavourite": {
                String id = r.param("productId", r.param("product_id", ""));
                boolean removed = wishlist.remove(id);
                if (!removed) wishlist.add(id);
                Map<String, Object> m = status("success", removed ? "Removed from wishlist" : "Added to wishlist");
                m.put("is_rem", removed ? "1" : "0");
                return StubServer.Response.json(m);
            }
            case "getFavouriteItem": {
                List<Map<String, Object>> items = new ArrayList<>();
                for (String id : wishlist) if (PRODUCTS.containsKey(id)) items.add(product(user, id));
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("type", "item"); section.put("productsList", items);
                return StubServer.Response.json(items.isEmpty() ? List.of() : List.of(section));
            }
            case "Search_product_data": {
                String key = r.param("Search_data", "").toLowerCase();
                List<Map<String, Object>> items = new ArrayList<>();
                for (String id : PRODUCTS.keySet())
                    if (String.valueOf(PRODUCTS.get(id).get("titles")).toLowerCase().contains(key)) items.add(product(user, id));
                Map<String, Object> section = new LinkedHashMap<>();
                section.put("type", "item"); section.put("productsList", items);
                return StubServer.Response.json(items.isEmpty() ? List.of() : List.of(section));
            }
            case "addUserAddress": {
                Map<String, Object> a = new LinkedHashMap<>();
                String id = r.param("id", "");
                if (id.isEmpty()) id = String.valueOf(IDS.incrementAndGet());
                String key = id;
                addresses.removeIf(x -> key.equals(x.get("id")));
                a.put("id", id);
                for (String f : new String[] {"name", "mobile", "state", "statename", "address", "pincode", "street", "city", "district", "landmark"})
                    a.put(f, r.param(f, ""));
                a.put("DoorNo", r.param("door_no", r.param("DoorNo", "")));
                addresses.add(a);
                return StubServer.Response.json(status("success", "Address saved"));
            }
            case "addressCheck": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("getUserAddress", addresses); m.put("getStateList", STATES);
                return StubServer.Response.json(m);
            }
            case "getUserAddressSingle": {
                String id = r.param("id", r.param("address_id", ""));
                List<Map<String, Object>> one = new ArrayList<>();
                for (Map<String, Object> a : addresses) if (id.equals(a.get("id"))) one.add(a);
                return StubServer.Response.json(one);
            }
            case "deleteAddress": {
                String id = r.param("id", r.param("address_id", ""));
                boolean removed = addresses.removeIf(a -> id.equals(a.get("id")));
                return StubServer.Response.json(List.of(status(removed ? "success" : "failed", removed ? "Deleted" : "No such address")));
            }
            case "MyOrder_details":
                return StubServer.Response.json(orders(user));
            case "get_payment_type": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("status", "success"); m.put("type", "new");
                return StubServer.Response.json(List.of(m));
            }
            case "shorturl": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("status", "success"); m.put("shorturl", "https://shop.example/p/" + r.param("product_id", r.param("id", "")));
                return StubServer.Response.json(m);
            }
            case "fcmChange":
                return StubServer.Response.json(List.of(status("success", "Token saved")));
            case "profileDelete":
                USERS.values().remove(user);
                CARTS.remove(user); WISHLISTS.remove(user); ADDRESSES.remove(user);
                return StubServer.Response.json(status("success", "Account deleted"));
            case "SaveNotify": case "AddRating":
                return StubServer.Response.json(status("success", "Saved"));
            case "app_new_design": case "homeExplore":
                return StubServer.Response.json(List.of());
            default:
                return StubServer.Response.json(status("failed", "Unknown action"));
        }
    }

    /** Places the user's cart as an order: cash on delivery, or an online payment page that is never paid. */
    private StubServer.Response order(StubServer.Request r) {
        String user = user(r);
        Map<String, Integer> cart = CARTS.computeIfAbsent(user, u -> new LinkedHashMap<>());
        if (cart.isEmpty()) return StubServer.Response.json(status("failed", "Cart is empty"));
        boolean cod = "cod".equalsIgnoreCase(r.param("payment_method", r.param("payment_type", "cod")));
        String orderId = "OD" + IDS.incrementAndGet();
        double total = 0;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map.Entry<String, Integer> e : cart.entrySet()) {
            Map<String, Object> p = PRODUCTS.get(e.getKey());
            if (p == null) continue;
            double amount = Double.parseDouble(String.valueOf(p.get("price"))) * e.getValue();
            total += amount;
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", e.getKey()); line.put("title", p.get("titles")); line.put("qty", String.valueOf(e.getValue()));
            line.put("amount", String.valueOf(amount)); line.put("rating", "0");
            lines.add(line);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("order_id", orderId); o.put("TXN_AMOUNT", String.valueOf(total));
        o.put("payment_type", cod ? "COD" : "ONLINE"); o.put("order_status", cod ? "Ordered" : "Payment pending");
        o.put("address_id", r.param("address_id", "")); o.put("imgarray", lines);
        ORDERS.computeIfAbsent(user, u -> new ArrayList<>()).add(o);
        ORDERS_BY_ID.put(orderId, o);
        Map<String, Object> m = new LinkedHashMap<>();
        if (cod) {
            cart.clear();
            m.put("status", "success"); m.put("statuscod", "success"); m.put("orderid", orderId);
            m.put("amount", String.valueOf(total)); m.put("redirect_url", "https://" + PAY + "/order/cod?order=" + orderId);
        } else {
            m.put("orderid", orderId); m.put("url", "https://" + PAY + "/payment/page?order=" + orderId);
        }
        return StubServer.Response.json(m);
    }

    /** The value of "key":"value" in one element of the app's proArray text. */
    private static String field(String item, String key) {
        int i = item.indexOf("\"" + key + "\":\"");
        if (i < 0) return null;
        int start = i + key.length() + 4;
        int end = item.indexOf('"', start);
        return end < 0 ? null : item.substring(start, end);
    }
}
