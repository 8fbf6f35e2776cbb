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
    static final List<Map<String, Object>> CATEGORIES = new ArrayList<>();
    static final List<Map<String, Object>> LANGUAGES = new ArrayList<>();
    static final List<Map<String, Object>> BLOG_POSTS = new ArrayList<>();
    static final Map<String, Map<String, Object>> COUPONS = new ConcurrentHashMap<>();
    static final Map<String, String> SHORT_LINKS = new ConcurrentHashMap<>();        // code -> target url
    static final Map<String, Map<String, Object>> ORDERS_BY_ID = new ConcurrentHashMap<>();
    /** The home feed's sections in their order, each as the fields the feed's row model reads. */
    static final List<Map<String, Object>> HOME = new ArrayList<>();
    /** The stories' pictures by path, e.g. "/images/story1001.png". */
    static final Map<String, byte[]> PICTURES = new ConcurrentHashMap<>();
    static final AtomicInteger IDS = new AtomicInteger(1000);
    /** The days the shop takes to deliver an order, from which a product page's expected delivery date is counted. */
    static final AtomicInteger DELIVERY_DAYS = new AtomicInteger(5);
    private static final Random RANDOM = new Random();

    /** Puts a product into the catalogue. */
    public static void addProduct(String id, String title, String price, String stock) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id); p.put("titles", title); p.put("english_title", title); p.put("price", price);
        p.put("total_amt", price); p.put("pro_amt", price); p.put("discount", "0"); p.put("stock", stock);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("img_id", id); image.put("src", "https://" + STORE + "/images/" + id + ".png"); image.put("alt", title);
        p.put("type", "item"); p.put("is_cod", "1"); p.put("images", List.of(image));
        p.put("product_url", title);
        p.put("discount_amt", "0"); p.put("weight", "0");
        PRODUCTS.put(id, p);
    }

    /** Appends a home feed section of the given template showing the kept products with these ids. */
    public static void addHomeSection(int template, String heading, String... productIds) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (String id : productIds) {
            Map<String, Object> p = PRODUCTS.get(id), item = new LinkedHashMap<>();
            item.put("id", id); item.put("pid", id); item.put("ptitle", p.get("titles")); item.put("price", p.get("price"));
            item.put("total", p.get("total_amt")); item.put("discount", p.get("discount")); item.put("image_url", "https://" + STORE + "/images/" + id + ".png");
            item.put("product_url", p.get("product_url"));
            items.add(item);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("template", template); row.put("templateHeading", heading); row.put("templateDesc", "");
        row.put("template" + template, items);
        HOME.add(row);
    }

    /** Appends a stories row to the home feed: one circle per group, each group the headings of its image stories. */
    public static void addHomeStories(String[]... groups) throws java.io.IOException {
        for (String[] group : groups) addStoryCircle(group);
    }

    /** Adds a circle to the home feed's stories, in its first row (made if there is none), holding image stories with these headings, each with its picture. */
    @SuppressWarnings("unchecked")
    public static void addStoryCircle(String... headings) throws java.io.IOException {
        List<Map<String, Object>> stories = new ArrayList<>();
        for (String heading : headings) {
            Map<String, Object> story = new LinkedHashMap<>();
            String id = String.valueOf(IDS.incrementAndGet()), picture = "/images/story" + id + ".png";
            PICTURES.put(picture, StartModule.picture(String.format("#%06X", java.awt.Color.HSBtoRGB((heading.hashCode() & 0xFF) / 255f, 0.6f, 0.6f) & 0xFFFFFF)));
            story.put("ids", id); story.put("story_type", 1); story.put("storyduration", 10000);
            story.put("image_url", "https://" + STORE + picture); story.put("theading", heading); story.put("tdescription", ""); story.put("button_text", "");
            story.put("action", ""); story.put("redirecturl", ""); story.put("share_content", heading);
            stories.add(story);
        }
        Map<String, Object> circle = new LinkedHashMap<>();
        circle.put("id", String.valueOf(IDS.incrementAndGet())); circle.put("image_url", ""); circle.put("image_array", stories);
        ((List<Map<String, Object>>) firstRow().computeIfAbsent("template21", k -> new ArrayList<>())).add(circle);
        shapeFirstRow();
    }

    /** Puts the explore header in the home feed's first row: its heading, the label of its button to the explore page, and its colour (#RRGGBB). */
    public static void addExploreHeader(String heading, String buttonText, String color) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("template", "22"); header.put("templateHeading", heading); header.put("button_text", buttonText);
        header.put("templateColor", color); header.put("templateImage", ""); header.put("template22", new ArrayList<>());
        firstRow().put("template22", header);
        shapeFirstRow();
    }

    /**
     * The home reads the explore header (template22) only when the feed's first row is type 22, and the stories' viewed
     * marks from the first row's template21, but draws stories only in a type-21 row. So the first row keeps both: it is
     * type 21 with stories alone, else type 22, and with stories too a type-21 row after it draws the same stories.
     */
    private static void shapeFirstRow() {
        Map<String, Object> first = HOME.get(0);
        first.put("template", first.containsKey("template22") ? 22 : 21);
        boolean drawn = HOME.size() > 1 && HOME.get(1).get("template21") == first.get("template21");
        if (first.containsKey("template22") && first.containsKey("template21") && !drawn) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("template", 21); row.put("templateHeading", ""); row.put("templateDesc", ""); row.put("template21", first.get("template21"));
            HOME.add(1, row);
        }
    }

    /** The feed's first row, which holds the stories and the explore header (made first if the feed has neither). */
    private static Map<String, Object> firstRow() {
        if (HOME.isEmpty() || !HOME.get(0).containsKey("template21") && !HOME.get(0).containsKey("template22")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("templateHeading", ""); row.put("templateDesc", "");
            HOME.add(0, row);
        }
        return HOME.get(0);
    }

    /** Puts a category into the list, holding the kept products with these ids. */
    public static void addCategory(String id, String title, String... productIds) {
        for (String pid : productIds) { PRODUCTS.get(pid).put("category", id); PRODUCTS.get(pid).put("single_category", id); }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("cat_id", id); c.put("titles", title); c.put("ctitle", title); c.put("pcount", String.valueOf(productIds.length));
        c.put("pimage", ""); c.put("category_url", title); c.put("product_url", title);
        CATEGORIES.add(c);
    }

    /** Makes kept products the variants of one group, told apart by the named property: pairs of product id and its value. */
    public static void groupVariants(String property, String... idsAndValues) {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            Map<String, Object> p = PRODUCTS.get(idsAndValues[i]);
            p.put("group", idsAndValues[0]); p.put("variant_name", property); p.put("filter_group", idsAndValues[i + 1]);
        }
    }

    /** The notify-me requests: each the user, mobile number and product. */
    public static final List<Map<String, String>> NOTIFY_REQUESTS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Puts a language into the list the account page offers. */
    public static void addLanguage(String id, String name, String letter) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", id); l.put("lname", name); l.put("l_letter", letter); l.put("lang_image", ""); l.put("mobile", ""); l.put("stateText", "");
        LANGUAGES.add(l);
    }

    /** Puts a blog post up, newest last. */
    public static void addBlogPost(int id, String title, String shortDesc, String text) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", id); b.put("title", title); b.put("short_desc", shortDesc); b.put("description", text);
        b.put("blog_url_title", title.toLowerCase().replaceAll("[^a-z0-9]+", "-")); b.put("creator_name", "Shop"); b.put("post_date", "2026-12-01"); b.put("url2", "");
        BLOG_POSTS.add(b);
    }

    /** Offers a coupon: a fixed amount off ("1") or a percentage ("2"). */
    public static void addCoupon(String code, String amount, String type) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("c_id", String.valueOf(IDS.incrementAndGet())); c.put("code", code); c.put("c_amount", amount); c.put("coupon_type", type);
        c.put("coupon_title", code); c.put("coupon_desc", ("2".equals(type) ? amount + "% off" : "Rs." + amount + " off"));
        COUPONS.put(code, c);
    }

    /** A product with the fields of the product page (images, ratings, related products). */
    private static Map<String, Object> fullView(String user, String id) {
        Map<String, Object> p = product(user, id);
        if ("0".equals(p.get("is_cart"))) p.put("cart_qty", "1"); // the page's Buy Now sheet starts a product not in the cart at 1
        p.put("status", "success"); p.put("relatedProduct", new ArrayList<>()); p.put("tags", new ArrayList<>());
        Map<String, Object> ratings = new LinkedHashMap<>();
        ratings.put("overall_rating", "0"); ratings.put("reviews", "0"); ratings.put("ratings", "0"); ratings.put("comments", new ArrayList<>());
        p.put("ratings", ratings);
        Map<String, Object> desc = new LinkedHashMap<>();
        desc.put("desc_head", List.of("Description")); desc.put("description", List.of(String.valueOf(p.getOrDefault("description", p.get("titles")))));
        p.put("dynamic_desc", desc);
        for (Map<String, Object> c : CATEGORIES) if (c.get("cat_id").equals(p.get("category"))) p.put("category_name", c.get("titles"));
        p.put("delivery", java.time.LocalDate.now().plusDays(DELIVERY_DAYS.get()).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        return p;
    }

    /** Sets the days the shop takes to deliver an order. */
    public static void deliveryDays(int days) { DELIVERY_DAYS.set(days); }

    /** Puts a state into the list the address form offers. */
    public static void addState(String id, String name) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id); s.put("english", name);
        STATES.add(s);
    }

    /** A user who signed in earlier with this mobile number and was given this id. */
    public static void addUser(String mobile, String id) { USERS.put(mobile, id); }

    /** The OTPs the next SMS to these mobile numbers carries, for a run that types it in (else a random one is sent). */
    static final Map<String, String> NEXT_OTPS = new ConcurrentHashMap<>();

    /** Sets the OTP that the next SMS to this mobile number carries. */
    public static void nextOtp(String mobile, String otp) { NEXT_OTPS.put(mobile, otp); }

    /** Puts a quantity of a kept product into a user's cart. */
    public static void putInCart(String userId, String productId, int qty) { cart(userId).put(productId, qty); }

    /** The OTP last issued to a mobile number (what the SMS would carry). */
    public static String lastOtp(String mobile) { return OTPS.get(mobile); }

    /** A user's cart: product id to quantity. */
    public static Map<String, Integer> cart(String userId) { return CARTS.computeIfAbsent(userId, u -> new LinkedHashMap<>()); }

    /** A user's wishlist: product ids. */
    public static List<String> wishlist(String userId) { return WISHLISTS.computeIfAbsent(userId, u -> new ArrayList<>()); }

    /** Places an order as the checkout would (product id and quantity pairs); returns its id. */
    public static String placeOrder(String userId, String addressId, boolean cod, String... idsAndQuantities) {
        StubServer.Request r = new StubServer.Request("POST", PAY, "/payment/store_order.php", Map.of(), new byte[0]);
        r.params.put("userId", userId); r.params.put("addressID", addressId); r.params.put("paytype", cod ? "1" : "0");
        for (int i = 0; i < idsAndQuantities.length; i += 2) {
            r.params.put("ProID[" + i / 2 + "]", idsAndQuantities[i]); r.params.put("Qty[" + i / 2 + "]", idsAndQuantities[i + 1]);
        }
        new ShopModule().order(r);
        List<Map<String, Object>> placed = orders(userId);
        return String.valueOf(placed.get(placed.size() - 1).get("order_id"));
    }

    /** The shop delivers an order: it is marked dispatched and delivered, and its products may be rated. */
    public static void deliver(String orderId) {
        Map<String, Object> o = ORDERS_BY_ID.get(orderId);
        o.put("order_status", "Delivered"); o.put("is_dispatch", 1); o.put("isreviewstart", 1);
    }

    /** A user's saved addresses. */
    public static List<Map<String, Object>> addresses(String userId) { return ADDRESSES.computeIfAbsent(userId, u -> new ArrayList<>()); }

    /** The orders of a user, newest last. */
    public static List<Map<String, Object>> orders(String userId) { return ORDERS.getOrDefault(userId, new ArrayList<>()); }

    @Override
    public void register(StubServer server) {
        server.route(STORE, "/admin/api/", this::store);
        server.route(STORE, "/images/", r -> PICTURES.containsKey(r.path) ? StubServer.Response.bytes("image/png", PICTURES.get(r.path)) : StubServer.Response.notFound());
        server.route(INFO, "/admin/api/", this::store);
        server.route(PAY, "/api/", this::store);
        server.route(STORE, "/s", r -> SHORT_LINKS.containsKey(r.param("c", "")) ? page("Shop link",
                "<a href=\"" + SHORT_LINKS.get(r.param("c", "")) + "\">" + SHORT_LINKS.get(r.param("c", "")) + "</a>") : StubServer.Response.notFound());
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
        p.put("qty", qty == null ? "0" : String.valueOf(qty));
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
                String otp = NEXT_OTPS.containsKey(r.param("mobileno", r.param("mobile", ""))) ? NEXT_OTPS.remove(r.param("mobileno", r.param("mobile", ""))) : String.format("%04d", RANDOM.nextInt(10000));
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
                    if (id == null || qty == null || !PRODUCTS.containsKey(id)) continue;
                    if (Integer.parseInt(qty) > Integer.parseInt(String.valueOf(PRODUCTS.get(id).get("stock"))))
                        return StubServer.Response.json(status("failed", "Only " + PRODUCTS.get(id).get("stock") + " in stock"));
                    cart.put(id, Integer.parseInt(qty));
                }
                Map<String, Object> m = status("success", "Cart updated");
                m.put("cart_id_exists", "1");
                return StubServer.Response.json(m);
            }
            case "deleteCartItem":
                cart.remove(r.param("cartid", r.param("cart_id", r.param("productId", ""))));
                return StubServer.Response.json(status("success", "Removed"));
            case "getCartItem": {
                List<Map<String, Object>> items = new ArrayList<>();
                for (String id : cart.keySet()) if (PRODUCTS.containsKey(id)) items.add(product(user, id));
                return StubServer.Response.json(items);
            }
            case "addToFavourite": {
                String id = r.param("productId", r.param("product_id", ""));
                String listed = field(r.param("proArray", ""), "productId");
                if (listed != null) id = listed;
                boolean removed = wishlist.remove(id);
                if (!removed) wishlist.add(id);
                Map<String, Object> m = status("success", removed ? "Removed from wishlist" : "Added to wishlist");
                m.put("is_rem", removed ? "1" : "0");
                return StubServer.Response.json(m);
            }
            case "getFavouriteItem": {
                List<Map<String, Object>> items = new ArrayList<>();
                for (String id : wishlist) if (PRODUCTS.containsKey(id)) items.add(product(user, id));
                return StubServer.Response.json(items);
            }
            case "dataForLocal": {
                List<Map<String, Object>> items = new ArrayList<>();
                for (String item : r.param("proArray", "").split("\\}")) {
                    String id = field(item, "productId");
                    if (id != null && PRODUCTS.containsKey(id)) items.add(product(user, id));
                }
                return StubServer.Response.json(items);
            }
            case "Search_product_data": {
                String key = r.param("Search_data", "").trim().toLowerCase();
                List<Map<String, Object>> items = new ArrayList<>();
                for (String id : PRODUCTS.keySet())
                    if (String.valueOf(PRODUCTS.get(id).get("titles")).toLowerCase().contains(key)) items.add(product(user, id));
                int from = Math.min(items.size(), Integer.parseInt(r.param("limit", "0")));
                return StubServer.Response.json(new ArrayList<>(items.subList(from, Math.min(items.size(), from + 10))));
            }
            case "addUserAddress": {
                Map<String, Object> a = new LinkedHashMap<>();
                String id = r.param("addID", r.param("id", ""));
                if (id.isEmpty()) id = String.valueOf(IDS.incrementAndGet());
                String key = id;
                addresses.removeIf(x -> key.equals(x.get("id")));
                a.put("id", id);
                for (String f : new String[] {"name", "mobile", "state", "statename", "address", "pincode", "street", "city", "district", "landmark"})
                    a.put(f, r.param(f, ""));
                a.put("DoorNo", r.param("Door_No", r.param("DoorNo", "")));
                for (Map<String, Object> st : STATES) if (st.get("id").equals(a.get("state"))) a.put("statename", st.get("english"));
                addresses.add(a);
                return StubServer.Response.json(status("success", "Address saved"));
            }
            case "addressCheck": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("getUserAddress", addresses); m.put("getStateList", STATES);
                return StubServer.Response.json(m);
            }
            case "getUserAddressSingle": {
                String id = r.param("addID", r.param("id", ""));
                List<Map<String, Object>> one = new ArrayList<>();
                for (Map<String, Object> a : addresses) if (id.equals(a.get("id"))) one.add(a);
                return StubServer.Response.json(one);
            }
            case "deleteAddress": {
                String id = r.param("deleteID", r.param("id", ""));
                boolean removed = addresses.removeIf(a -> id.equals(a.get("id")));
                return StubServer.Response.json(List.of(status(removed ? "success" : "failed", removed ? "Deleted" : "No such address")));
            }
            case "MyOrder_details":
                return StubServer.Response.json(orders(r.param("user_Id", user)));
            case "get_payment_type": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("status", "success"); m.put("type", "new");
                return StubServer.Response.json(List.of(m));
            }
            case "shorturl": {
                String target = r.param("target_url", "");
                if (target.isEmpty()) return StubServer.Response.json(status("failed", "No target"));
                String code = Integer.toString(IDS.incrementAndGet(), 36);
                SHORT_LINKS.put(code, target);
                Map<String, Object> m = status("success", "Link made");
                m.put("shorturl", "https://" + STORE + "/s?c=" + code);
                return StubServer.Response.json(m);
            }
            case "fcmChange":
                return StubServer.Response.json(List.of(status("success", "Token saved")));
            case "profileDelete": {
                String id = USERS.getOrDefault(r.param("mobile", ""), user); // the app names the account by its mobile number
                USERS.values().remove(id);
                CARTS.remove(id); WISHLISTS.remove(id); ADDRESSES.remove(id);
                return StubServer.Response.json(status("success", "Account deleted"));
            }
            case "SaveNotify": {
                String pid = r.param("pro_id", r.param("productId", ""));
                if (!PRODUCTS.containsKey(pid)) return StubServer.Response.json(status("failed", "No such product"));
                NOTIFY_REQUESTS.add(Map.of("user", user, "mobile", r.param("mobile", ""), "product", pid));
                return StubServer.Response.json(status("success", "We will tell you when it is back in stock"));
            }
            case "AddRating": {
                Map<String, Object> o = ORDERS_BY_ID.get(r.param("order_id", ""));
                if (o == null || !Integer.valueOf(1).equals(o.get("isreviewstart"))) return StubServer.Response.json(status("failed", "This order cannot be rated yet"));
                boolean all = true;
                for (Object l : (List<?>) o.get("imgarray")) {
                    @SuppressWarnings("unchecked") Map<String, Object> line = (Map<String, Object>) l;
                    if (line.get("id").equals(r.param("pro_id", ""))) { line.put("rating", r.param("rating", "0")); line.put("comments", r.param("comments", "")); }
                    if (Double.parseDouble(String.valueOf(line.get("rating"))) <= 0) all = false;
                }
                o.put("reviewdone", all ? 1 : 0);
                return StubServer.Response.json(status("success", "Thank you for your rating"));
            }
            case "categoryList_v1":
                return StubServer.Response.json(Map.of("categorylist", CATEGORIES));
            case "categoryFilter": case "collectionList": {
                String cat = r.param("category", r.param("id", ""));
                List<Map<String, Object>> items = new ArrayList<>();
                for (String id : PRODUCTS.keySet()) if (cat.equals(PRODUCTS.get(id).get("category"))) items.add(product(user, id));
                int from = Math.min(items.size(), Integer.parseInt(r.param("limit", "0")));
                return StubServer.Response.json(new ArrayList<>(items.subList(from, Math.min(items.size(), from + 10))));
            }
            case "getSingleData": {
                String id = r.param("productId", "");
                if (!PRODUCTS.containsKey(id)) return StubServer.Response.json(status("failed", "No such product"));
                return StubServer.Response.json(fullView(user, id));
            }
            case "mergeGroup": {
                String id = r.param("productId", "");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("relatedProduct", new ArrayList<>());
                List<Map<String, Object>> group = new ArrayList<>();
                if (PRODUCTS.containsKey(id)) {
                    Object key = PRODUCTS.get(id).getOrDefault("group", id);
                    for (String other : PRODUCTS.keySet())
                        if (other.equals(id) || key.equals(PRODUCTS.get(other).get("group"))) group.add(fullView(user, other));
                }
                m.put("mergeProduct", group);
                return StubServer.Response.json(m);
            }
            case "LanguageList": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("LanguageList", LANGUAGES); m.put("wishlist_count", wishlist.size());
                return StubServer.Response.json(m);
            }
            case "blogCategory": {
                int page = Integer.parseInt(r.param("page", "1"));
                int from = Math.min(BLOG_POSTS.size(), (page - 1) * 10);
                Map<String, Object> blog = new LinkedHashMap<>();
                blog.put("current_page", page); blog.put("data", new ArrayList<>(BLOG_POSTS.subList(from, Math.min(BLOG_POSTS.size(), from + 10))));
                return StubServer.Response.json(Map.of("blog", blog));
            }
            case "blogSingleView": {
                for (Map<String, Object> b : BLOG_POSTS)
                    if (b.get("blog_url_title").equals(r.param("blogID", "")) || String.valueOf(b.get("id")).equals(r.param("blogID", ""))) {
                        Map<String, Object> one = new LinkedHashMap<>();
                        one.put("title", b.get("title")); one.put("description", b.get("description")); one.put("url1", ""); one.put("url2", "");
                        return StubServer.Response.json(Map.of("blogSingleView", one));
                    }
                return StubServer.Response.json(status("failed", "No such post"));
            }
            case "stockCheck": {
                StringBuilder outOfStock = new StringBuilder();
                boolean cod = true;
                for (int i = 0; r.param("ProId[" + i + "]") != null; i++) {
                    Map<String, Object> p = PRODUCTS.get(r.param("ProId[" + i + "]"));
                    if (p == null) continue;
                    if (Integer.parseInt(String.valueOf(p.get("stock"))) <= 0) outOfStock.append(outOfStock.length() == 0 ? "" : ",").append(p.get("id"));
                    if (!"1".equals(p.get("is_cod"))) cod = false;
                }
                Map<String, Object> online = new LinkedHashMap<>(), codOption = new LinkedHashMap<>();
                online.put("type", "online"); online.put("msg", "Online Payment"); online.put("method", "UPI, cards and net banking"); online.put("delivery", "");
                codOption.put("type", "cod"); codOption.put("msg", "Cash On Delivery"); codOption.put("method", ""); codOption.put("delivery", "Pay when the order arrives");
                Map<String, Object> m = status(outOfStock.length() == 0 ? "success" : "failed", outOfStock.length() == 0 ? "In stock" : "Out of stock");
                m.put("payment", List.of(online, codOption)); m.put("PosatalMaster", new ArrayList<>());
                m.put("coupon_code", new ArrayList<>(COUPONS.values())); m.put("is_coupon", COUPONS.isEmpty() ? 0 : 1);
                m.put("weight_amount", 0); m.put("ProId", outOfStock.toString());
                m.put("cod_warning_msg", cod ? "" : "Cash on delivery is not available for these products");
                return StubServer.Response.json(m);
            }
            case "couponApply": {
                Map<String, Object> c = COUPONS.get(r.param("code", ""));
                if (c == null) return StubServer.Response.json(status("failed", "Invalid coupon code"));
                Map<String, Object> m = new LinkedHashMap<>(c);
                m.put("status", "success"); m.put("msg", "Coupon applied");
                return StubServer.Response.json(m);
            }
            case "app_new_design": {
                int from = Math.min(HOME.size(), Integer.parseInt(r.param("limitkey", "0")));
                return StubServer.Response.json(new ArrayList<>(HOME.subList(from, HOME.size())));
            }
            case "homeExplore": {
                // The categories, two cards to a row, each opening its category.
                List<Map<String, Object>> rows = new ArrayList<>();
                for (int i = 0; i + 1 < CATEGORIES.size(); i += 2) {
                    List<Map<String, Object>> cards = new ArrayList<>();
                    for (Map<String, Object> c : CATEGORIES.subList(i, i + 2)) {
                        Map<String, Object> card = new LinkedHashMap<>();
                        card.put("id", c.get("cat_id")); card.put("action", "category"); card.put("url", c.get("titles"));
                        card.put("button_text", c.get("titles")); card.put("image_url", ""); card.put("c", ""); card.put("s", ""); card.put("m", "");
                        cards.add(card);
                    }
                    rows.add(Map.of("image", "", "list", cards));
                }
                return StubServer.Response.json(rows);
            }
            default:
                return StubServer.Response.json(status("failed", "Unknown action"));
        }
    }

    /**
     * Places an order of the products the checkout names (ProID[i] with Qty[i]; else the whole cart): cash on delivery
     * (paytype 1) or an online payment page that is never paid (paytype 0). Products short of stock are named back.
     */
    private StubServer.Response order(StubServer.Request r) {
        String user = user(r);
        Map<String, Integer> cart = CARTS.computeIfAbsent(user, u -> new LinkedHashMap<>());
        Map<String, Integer> items = new LinkedHashMap<>();
        for (int i = 0; r.param("ProID[" + i + "]") != null; i++)
            items.put(r.param("ProID[" + i + "]"), Integer.parseInt(r.param("Qty[" + i + "]", "1")));
        if (items.isEmpty()) items.putAll(cart);
        if (items.isEmpty()) return StubServer.Response.json(status("failed", "Cart is empty"));
        boolean cod = "1".equals(r.param("paytype", "1"));
        List<Map<String, Object>> shortOf = new ArrayList<>();
        for (Map.Entry<String, Integer> e : items.entrySet()) {
            Map<String, Object> p = PRODUCTS.get(e.getKey());
            if (p != null && Integer.parseInt(String.valueOf(p.get("stock"))) >= e.getValue()) continue;
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", e.getKey()); o.put("qty", p == null ? "0" : String.valueOf(p.get("stock")));
            shortOf.add(o);
        }
        if (!shortOf.isEmpty()) {
            Map<String, Object> m = status("failed", "Some products are out of stock");
            m.put("osid", shortOf);
            return StubServer.Response.json(m);
        }
        String orderId = "OD" + IDS.incrementAndGet();
        double total = 0;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map.Entry<String, Integer> e : items.entrySet()) {
            Map<String, Object> p = PRODUCTS.get(e.getKey());
            double amount = Double.parseDouble(String.valueOf(p.get("total_amt"))) * e.getValue();
            total += amount;
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("id", e.getKey()); line.put("title", p.get("titles")); line.put("qty", String.valueOf(e.getValue()));
            line.put("amount", java.math.BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()); line.put("rating", "0"); line.put("comments", ""); line.put("image", "https://" + STORE + "/images/" + e.getKey() + ".png");
            lines.add(line);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("order_id", orderId); o.put("TXN_AMOUNT", String.valueOf(total));
        o.put("payment_type", cod ? "COD" : "ONLINE"); o.put("order_status", cod ? "Ordered" : "Payment pending");
        o.put("address_id", r.param("addressID", "")); o.put("imgarray", lines);
        o.put("order_date", java.time.LocalDate.now().toString()); o.put("is_dispatch", 0); o.put("isreviewstart", 0); o.put("reviewdone", 0);
        o.put("invoice", ""); o.put("track_id", ""); o.put("track_url", ""); o.put("dispatch_date", ""); o.put("cod_cancel", "0");
        o.put("shiping_amnt", "0"); o.put("login_mobile", r.param("login_mobile", "")); o.put("delivery_mobile_number", r.param("mobile", ""));
        for (String f : new String[] {"name", "statename", "address", "door_no", "street", "city", "pincode", "district", "landmark"}) o.put(f, "");
        for (Map<String, Object> a : ADDRESSES.getOrDefault(user, List.of()))
            if (a.get("id").equals(r.param("addressID", ""))) {
                o.put("name", a.get("name")); o.put("statename", a.get("statename")); o.put("address", a.get("address"));
                o.put("door_no", a.get("DoorNo")); o.put("street", a.get("street")); o.put("city", a.get("city"));
                o.put("pincode", a.get("pincode")); o.put("district", a.get("district")); o.put("landmark", a.getOrDefault("landmark", ""));
            }
        ORDERS.computeIfAbsent(user, u -> new ArrayList<>()).add(o);
        ORDERS_BY_ID.put(orderId, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderid", orderId);
        if (cod) {
            for (String id : items.keySet()) {
                cart.remove(id);
                Map<String, Object> p = PRODUCTS.get(id);
                p.put("stock", String.valueOf(Integer.parseInt(String.valueOf(p.get("stock"))) - items.get(id)));
            }
            m.put("status", "success"); m.put("statuscod", "success"); m.put("amount", String.valueOf(total));
            m.put("redirect_url", "https://" + PAY + "/order/cod?order=" + orderId);
        } else {
            m.put("url", "https://" + PAY + "/payment/page?order=" + orderId);
        }
        return StubServer.Response.json(m);
    }

    /** The value of "key":"value" (or "key":value) in one element of the app's proArray text. */
    private static String field(String item, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\"\\s*:\\s*\"?([^\",}]*)").matcher(item);
        return m.find() ? m.group(1) : null;
    }
}
