package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * P-pdf: the PDF store's server. The store posts forms to pdf_store/api.php whose "action" picks the
 * operation (language, category, product_list/get_product_list, my_product_list, check, payment,
 * get_payment_type), the payment pages under pdf_store/paytm/ take the order forms, and
 * pdf_store/admin/ serves the PDF files it holds. Orders are kept and stay unpaid: a payment page
 * never takes money, and a purchase is listed only after {@link #recordPayment}, which only tests call.
 */
public final class PdfStoreModule implements StubServer.Module {
    static final String[] HOSTS = {"books.example", "www.books.example", "store.example", "www.store.example",
            "pdfshop.example", "www.pdfshop.example", "bookstore.example", "quadevik.example", "www.quadevik.example"};

    /** The store's languages, as the store's main screen numbers them. */
    static final String[][] LANGUAGES = {{"1", "English"}, {"2", "Tamil"}, {"3", "Telugu"}, {"4", "Hindi"}, {"5", "Kannada"}};

    final List<Map<String, Object>> categories = new ArrayList<>();
    final List<Map<String, Object>> products = new ArrayList<>();
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final AtomicInteger nextId = new AtomicInteger(1);
    final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer server) {
        server.store.put("pdfstore", this);
        for (String host : HOSTS) {
            server.route(host, "/pdf_store/api.php", this::api);
            server.route(host, "/pdf_store/paytm/", this::paymentPage);
            server.route(host, "/pdf_store/admin/", this::file);
        }
    }

    /** The module of a running server. */
    public static PdfStoreModule of(StubServer server) {
        return (PdfStoreModule) server.store.get("pdfstore");
    }

    /** Adds a book to the store (for tests and runs that need one); answers its id. */
    public synchronized String addProduct(Map<String, Object> fields) {
        Map<String, Object> row = new LinkedHashMap<>(fields);
        String id = String.valueOf(nextId.getAndIncrement());
        row.put("id", id);
        products.add(row);
        return id;
    }

    /** A book for a start run (-Dstart.data 'call PdfStoreModule.addBook title|Ramayana|amount|99|...'): field, value, ... */
    public static String addBook(String... fieldsAndValues) throws Exception {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) fields.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        return of(StubServer.start()).addProduct(fields);
    }

    public synchronized void addCategory(String id, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("category", name);
        categories.add(row);
    }

    public void putFile(String name, byte[] content) {
        files.put(name, content);
    }

    /** Records that the buyer with this mobile number paid for the product. Only tests call this. */
    public synchronized void recordPayment(String mobile, String productId) {
        Map<String, Object> user = user(mobile);
        @SuppressWarnings("unchecked")
        List<String> bought = (List<String>) user.get("bought");
        if (!bought.contains(productId)) bought.add(productId);
    }

    /** For a start run (test code, as the tests): the file a book's "filename" names, and a buyer who paid for a book. */
    public static void addFile(StubServer server, String name, String text) {
        of(server).putFile(name, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static void addCategory(StubServer server, String id, String name) {
        of(server).addCategory(id, name);
    }

    public static void addPurchase(StubServer server, String mobile, String productId) {
        of(server).recordPayment(mobile, productId);
    }

    /** The OTP last texted to this mobile number (-Dstart.steps 'type pinView call PdfStoreModule.sentOtp MOBILE'). */
    public static Object sentOtp(StubServer server, String mobile) {
        Map<String, Object> user = of(server).users.get(mobile);
        return user == null ? null : user.get("otp");
    }

    synchronized Map<String, Object> user(String mobile) {
        return users.computeIfAbsent(mobile, m -> {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("userid", String.valueOf(1000 + users.size() + 1));
            u.put("bought", new ArrayList<String>());
            return u;
        });
    }

    StubServer.Response api(StubServer.Request req) {
        switch (req.action()) {
            case "language": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (String[] l : LANGUAGES) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", l[0]);
                    row.put("language", l[1]);
                    rows.add(row);
                }
                return StubServer.Response.json(rows);
            }
            case "category":
                synchronized (this) { return StubServer.Response.json(new ArrayList<>(categories)); }
            case "product_list":
            case "get_product_list":
                return StubServer.Response.json(productList(req));
            case "my_product_list": {
                List<Map<String, Object>> rows = new ArrayList<>();
                Map<String, Object> user = user(req.param("mobile", ""));
                synchronized (this) {
                    for (Map<String, Object> p : products) {
                        if (((List<?>) user.get("bought")).contains(String.valueOf(p.get("id")))) rows.add(p);
                    }
                }
                return StubServer.Response.json(rows);
            }
            case "check":
                return StubServer.Response.json(List.of(login(req.param("mobile", ""), "1".equals(req.param("send_otp")))));
            case "payment":
                return StubServer.Response.json(List.of(openOrder(req)));
            case "get_payment_type": {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("status", "success");
                row.put("type", "new");
                return StubServer.Response.json(List.of(row));
            }
            default:
                return StubServer.Response.json(List.of());
        }
    }

    synchronized List<Map<String, Object>> productList(StubServer.Request req) {
        String category = req.param("category", req.param("id", "0"));
        String language = req.param("language", "");
        int lastId = parse(req.param("last_id"), 0);
        // "count" is how many rows the list already shows (its next page starts there)
        int skip = parse(req.param("count"), 0);
        // "book_ids" asks for just these books (a shared book's page), comma-separated
        String books = req.param("book_ids", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : products) {
            if (!books.isEmpty() && !List.of(books.split(",")).contains(String.valueOf(p.get("id")))) continue;
            if (!category.isEmpty() && !"0".equals(category) && !category.equals(String.valueOf(p.get("category")))) continue;
            if (!language.isEmpty() && p.get("language") != null && !language.equals(String.valueOf(p.get("language")))) continue;
            if (parse(String.valueOf(p.get("id")), 0) <= lastId) continue;
            if (skip-- > 0) continue;
            rows.add(p);
        }
        return rows;
    }

    /** The store's login: with send_otp=1 a new code is issued; the answer carries the buyer's purchases. */
    synchronized Map<String, Object> login(String mobile, boolean sendOtp) {
        Map<String, Object> user = user(mobile);
        if (sendOtp || !user.containsKey("otp")) {
            user.put("otp", String.valueOf(1000 + random.nextInt(9000))); // four digits: the login's PinView holds four
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userid", user.get("userid"));
        row.put("otp", user.get("otp"));
        row.put("purchased_books", String.join(",", castList(user.get("bought"))));
        row.put("status", "Success");
        return row;
    }

    /** Opens an order for the product; it stays unpaid. No product (a login without a purchase): no order, an empty token. */
    synchronized Map<String, Object> openOrder(StubServer.Request req) {
        String orderId = "ORD" + (1000 + orders.size() + 1);
        String amount = null;
        for (Map<String, Object> p : products) {
            if (String.valueOf(p.get("id")).equals(req.param("productid"))) {
                amount = String.valueOf(p.getOrDefault("discount_amount", p.getOrDefault("amount", "0")));
            }
        }
        if (amount == null) return new LinkedHashMap<>(Map.of("token", "", "status", "no product"));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("ORDER_ID", orderId);
        order.put("mid", "STOREMID");
        order.put("token", Long.toHexString(random.nextLong()));
        order.put("TXN_AMOUNT", amount);
        order.put("CALLBACK_URL", "https://books.example/pdf_store/paytm/response_gpay.php");
        order.put("productid", req.param("productid", ""));
        order.put("phonenumber", req.param("phonenumber", ""));
        order.put("status", "PENDING");
        orders.put(orderId, order);
        return order;
    }

    /** The payment pages: an order form opens an order, a status post reads the order's own status. */
    StubServer.Response paymentPage(StubServer.Request req) {
        if (req.path.endsWith("response_gpay.php") || req.path.endsWith("response.php")) {
            Map<String, Object> order = orders.get(req.param("ORDERID", ""));
            return StubServer.Response.text(order == null ? "TXN_FAILURE" : String.valueOf(order.get("status")));
        }
        Map<String, Object> order = openOrder(req);
        return StubServer.Response.text(String.valueOf(order.get("ORDER_ID")));
    }

    StubServer.Response file(StubServer.Request req) {
        String name = req.path.substring(req.path.indexOf("/pdf_store/admin/") + "/pdf_store/admin/".length());
        byte[] content = files.get(name);
        return content == null ? StubServer.Response.notFound() : StubServer.Response.bytes("application/pdf", content);
    }

    static int parse(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return otherwise;
        }
    }

    @SuppressWarnings("unchecked")
    static List<String> castList(Object o) {
        return (List<String>) o;
    }
}
