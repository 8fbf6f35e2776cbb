package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * P-content: the content packs (app_content/&lt;pack&gt;.zip, unzipped by the app into files/data) and
 * the story server (getarticles.php: categories, then articles of a category page by page). The
 * server holds no content of its own: a run or test puts packs into store "content.packs" (name to
 * zip bytes) and stories into "content.categories" and "content.articles".
 */
public final class ContentModule implements StubServer.Module {
    static final int PAGE_SIZE = 10;
    final Map<String, byte[]> packs = new ConcurrentHashMap<>();
    /** Each: id, cat (name), image, count. */
    final List<Map<String, Object>> categories = new ArrayList<>();
    /** Each: id, catid, cat, title, content, image. */
    final List<Map<String, Object>> articles = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        server.store.put("content.packs", packs);
        server.store.put("content.categories", categories);
        server.store.put("content.articles", articles);
        server.route("content.example", "/app_content/", r -> {
            byte[] zip = packs.get(r.path.substring("/app_content/".length()));
            return zip == null ? StubServer.Response.notFound() : StubServer.Response.bytes("application/zip", zip);
        });
        server.route("api.example", "/hindicalendar/articles/getarticles.php", this::articles);
    }

    synchronized StubServer.Response articles(StubServer.Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        if ("category".equals(r.param("type", ""))) {
            for (Map<String, Object> c : categories) {
                Map<String, Object> row = new LinkedHashMap<>(c);
                row.put("Data", "Data");
                out.add(row);
            }
        } else {
            int after = toInt(r.param("id", "0"));
            String catid = r.param("catid", "");
            for (Map<String, Object> a : articles) {
                if (!String.valueOf(a.get("catid")).equals(catid) || toInt(String.valueOf(a.get("id"))) <= after) continue;
                Map<String, Object> row = new LinkedHashMap<>(a);
                row.put("Data", "Data");
                out.add(row);
                if (out.size() == PAGE_SIZE) break;
            }
        }
        if (out.isEmpty()) out.add(Map.of("Data", "NoData"));
        return StubServer.Response.json(out);
    }

    static int toInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }
}
