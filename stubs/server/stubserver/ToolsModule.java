package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P-tools: the internet speed meter's test host. hosts.php lists the hosts (this server is the one host),
 * latency.txt answers the pings, random.bin sends the download test's bytes and upload.php counts the bytes it
 * receives (kept as the total uploaded).
 */
public final class ToolsModule implements StubServer.Module {
    static final String HOST = "www.calendar-app.example";
    static final int DOWNLOAD_BYTES = 2 << 20;

    @Override
    public void register(StubServer server) {
        server.route(HOST, "/speedtest/hosts.php", request -> {
            List<Map<String, String>> hosts = new ArrayList<>();
            Map<String, String> host = new LinkedHashMap<>();
            host.put("url", "https://" + HOST + "/speedtest/");
            host.put("country", "Local");
            host.put("name", "Stub server");
            hosts.add(host);
            return StubServer.Response.json(hosts);
        });
        server.route(HOST, "/speedtest/latency.txt", request -> StubServer.Response.text("test=test"));
        server.route(HOST, "/speedtest/random.bin", request ->
                StubServer.Response.bytes("application/octet-stream", new byte[DOWNLOAD_BYTES]));
        server.route(HOST, "/speedtest/upload.php", request -> {
            long total = (Long) server.store.merge("tools.uploaded", (long) request.body.length, (a, b) -> (Long) a + (Long) b);
            return StubServer.Response.text("size=" + request.body.length + "&total=" + total);
        });
    }
}
