package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's servers (every *.example host the code names): one local HTTP server on a loopback port.
 * It is this machine's whole network setup: {@link #start()} sets the JVM's HTTP and HTTPS proxy to it, so every
 * request of the app (HttpURLConnection, OkHttp, Retrofit, Volley, Glide) reaches it whatever host it names. HTTPS is
 * answered under a certificate made at start for the hosts that the modules serve, which the JVM then trusts.
 * Each part's module adds its routes in {@link #MODULES}; a route is a host and a path prefix, and most handlers pick
 * the operation from the form's "action" field. The data that the handlers keep lives as long as the server.
 */
public final class StubServer {
    /** One request: the host it was sent to, its path, and its query and form fields (urlencoded or multipart). */
    public static final class Request {
        public final String method, host, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;
        public final Map<String, List<String>> headers;

        Request(String method, String host, String path, Map<String, List<String>> headers, byte[] body) {
            this.method = method; this.host = host; this.path = path; this.headers = headers; this.body = body;
        }

        public String param(String name) { return params.get(name); }

        public String param(String name, String otherwise) { return params.getOrDefault(name, otherwise); }

        public String action() { return params.getOrDefault("action", ""); }

        public String bodyText() { return new String(body, StandardCharsets.UTF_8); }
    }

    /** What a handler answers. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status; this.contentType = contentType; this.body = body;
        }

        public static Response json(Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Response(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(String text) {
            return new Response(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response bytes(String contentType, byte[] body) { return new Response(200, contentType, body); }

        public static Response notFound() {
            return new Response(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** A part's module: adds its routes and keeps its data. */
    public interface Module {
        void register(StubServer server);
    }

    /** The modules of the parts, one line each. */
    static final List<Module> MODULES = new ArrayList<>(List.of(
            new CalendarModule(),
            new ContentModule(),
            new HomamModule(),
            new OldShopModule(),
            new PNotesModule(),
            new PdfStoreModule(),
            new ProgitharModule(),
            new ShopModule(),
            new StartModule(),
            new ToolsModule()));

    public static final Gson GSON = new Gson();
    private static StubServer running;
    private static boolean retrofitReady;

    private final Map<String, List<Object[]>> routes = new ConcurrentHashMap<>();
    /** Data that the modules keep while the server runs, by name. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();
    private HttpServer http;
    private ServerSocket proxy;
    private SSLContext tls;
    private SSLContext client;
    private final List<Request> log = Collections.synchronizedList(new ArrayList<>());

    /**
     * Starts the server once per Robolectric sandbox, points the JVM's network at it (again on each call: another
     * sandbox's server may have taken it meanwhile), and returns it.
     */
    public static synchronized StubServer start() throws Exception {
        if (running == null) {
            StubServer server = new StubServer();
            for (Module module : MODULES) module.register(server);
            server.open();
            running = server;
        }
        running.pointJvmHere();
        // Retrofit's platform needs the main looper, which Robolectric makes after the server's first start
        if (!retrofitReady && android.os.Looper.getMainLooper() != null) {
            retrofitAnswersOnMainThread();
            retrofitReady = true;
        }
        return running;
    }

    /**
     * On the phone Retrofit hands its answers to the main thread; it picks that platform from java.vm.name when its
     * Platform class loads, which on this JVM says otherwise. Done once here, before the screens load Retrofit.
     */
    private static void retrofitAnswersOnMainThread() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, StubServer.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Adds a route: requests to host whose path starts with pathPrefix go to handler (the longest prefix wins). */
    public void route(String host, String pathPrefix, Handler handler) {
        routes.computeIfAbsent(host, h -> new ArrayList<>()).add(new Object[] {pathPrefix, handler});
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    public int port() { return proxy.getLocalPort(); }

    private void open() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 50);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "stub-server")));
        http.start();
        tls = makeTls();
        proxy = new ServerSocket(0, 50, loopback);
        daemon(this::acceptLoop, "stub-proxy").start();
    }

    private void pointJvmHere() {
        String port = String.valueOf(proxy.getLocalPort());
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("http.nonProxyHosts", "");
        // The JVM keeps the default context and HttpsURLConnection's factory from their first use (the Application's
        // first request may come before this start), so both are replaced by ones that trust the stub certificate.
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    /**
     * A certificate for every host that a module serves, made once per JVM (each sandbox's server answers under it);
     * the JVM's trust store is set to trust it.
     */
    private SSLContext makeTls() throws Exception {
        File dir = new File("target/stub-server");
        dir.mkdirs();
        File keys = new File(dir, "keys-" + ProcessHandle.current().pid() + ".p12");
        StringBuilder san = new StringBuilder("SAN=dns:localhost");
        for (String host : new TreeSet<>(routes.keySet())) san.append(",dns:").append(host);
        if (!keys.exists()) {
            Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=stub server", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keys.getPath(), "-storepass", "stubpass", "-keypass", "stubpass")
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) { ks.load(in, "stubpass".toCharArray()); }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stub", ks.getCertificate("stub"));
        File trustFile = new File(dir, "trust-" + ProcessHandle.current().pid() + ".p12");
        try (OutputStream out = new FileOutputStream(trustFile)) { trust.store(out, "stubpass".toCharArray()); }
        keys.deleteOnExit();
        trustFile.deleteOnExit();
        System.setProperty("javax.net.ssl.trustStore", trustFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stubpass");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Conscrypt on both ends, as under Robolectric: the JDK's own TLS fails to start once Conscrypt leads the providers
        java.security.Provider conscrypt = org.conscrypt.Conscrypt.newProvider();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", conscrypt);
        tmf.init(trust);
        client = SSLContext.getInstance("TLS", conscrypt);
        client.init(null, tmf.getTrustManagers(), null);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "stubpass".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", conscrypt);
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** The proxy port: CONNECT tunnels are answered under TLS here; every request then goes to the HTTP server. */
    private void acceptLoop() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                daemon(() -> tunnel(client), "stub-proxy-conn").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client; Socket upstream = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            String head = readHead(in);
            if (head.startsWith("CONNECT ")) {
                String authority = head.substring(8, head.indexOf(' ', 8));
                String host = authority.substring(0, authority.lastIndexOf(':'));
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(c, host, c.getPort(), false);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                in = ssl.getInputStream();
                out = ssl.getOutputStream();
            } else {
                upstream.getOutputStream().write(head.getBytes(StandardCharsets.ISO_8859_1));
            }
            InputStream fromClient = in;
            OutputStream toUpstream = upstream.getOutputStream();
            Thread up = daemon(() -> pipe(fromClient, toUpstream), "stub-pipe");
            up.start();
            pipe(upstream.getInputStream(), out);
            up.join(1000);
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, state = 0;
        while (state < 4 && (b = in.read()) >= 0) {
            head.write(b);
            state = (b == '\r' && state % 2 == 0) || (b == '\n' && state % 2 == 1) ? state + 1 : 0;
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static void pipe(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            for (int n; (n = in.read(buf)) >= 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // closed
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = ex.getRequestURI().getHost();
        if (host != null && host.contains(":")) host = host.substring(0, host.indexOf(':'));
        byte[] body = ex.getRequestBody().readAllBytes();
        Request req = new Request(ex.getRequestMethod(), host, ex.getRequestURI().getPath(), ex.getRequestHeaders(), body);
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) parseMultipart(type, body, req.params);
        else if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        log.add(req);
        Response res;
        try {
            Handler handler = find(host, req.path);
            res = handler == null ? Response.notFound() : handler.handle(req);
        } catch (Exception e) {
            res = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(res.body); }
    }

    private Handler find(String host, String path) {
        Handler best = null;
        int bestLength = -1;
        for (Object[] r : routes.getOrDefault(host, List.of())) {
            String prefix = (String) r[0];
            if (path.startsWith(prefix) && prefix.length() > bestLength) {
                best = (Handler) r[1];
                bestLength = prefix.length();
            }
        }
        return best;
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text fields of a multipart form; a file part is kept as its file name. */
    static void parseMultipart(String type, byte[] body, Map<String, String> into) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headEnd < 0 || name < 0 || name > headEnd) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            int file = part.indexOf("filename=\"");
            String value = file >= 0 && file < headEnd
                    ? part.substring(file + 10, part.indexOf('"', file + 10))
                    : part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            into.put(key, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
