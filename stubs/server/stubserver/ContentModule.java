package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P-content: the story server (getarticles.php: categories, then articles of a category page by
 * page). It holds no content of its own: a run or test puts stories into store "content.categories"
 * and "content.articles". The content packs (content.example/app_content/&lt;pack&gt;.zip) are served
 * by StartModule from StartModule.packs.
 */
public final class ContentModule implements StubServer.Module {
    static final int PAGE_SIZE = 10;
    /** Each: id, cat (name), image, count. */
    final List<Map<String, Object>> categories = new ArrayList<>();
    /** Each: id, catid, cat, title, content, image. */
    final List<Map<String, Object>> articles = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        server.store.put("content.categories", categories);
        server.store.put("content.articles", articles);
        server.route("api.example", "/hindicalendar/articles/getarticles.php", this::articles);
    }

    /** Puts in a story category (as a run's -Dstart.data does: call ContentModule.addCategory ID|NAME|COUNT). */
    @SuppressWarnings("unchecked")
    public static void addCategory(StubServer server, String id, String cat, String count) {
        ((List<Map<String, Object>>) server.store.get("content.categories")).add(new LinkedHashMap<>(Map.of("id", id, "cat", cat, "image", "", "count", count)));
    }

    /** Puts in an article of a category: call ContentModule.addArticle ID|CATID|CAT|TITLE|CONTENT. */
    @SuppressWarnings("unchecked")
    public static void addArticle(StubServer server, String id, String catid, String cat, String title, String content) {
        ((List<Map<String, Object>>) server.store.get("content.articles")).add(new LinkedHashMap<>(Map.of("id", id, "catid", catid, "cat", cat, "title", title, "content", content, "image", "")));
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
            // A page without articles is the one-element "NoData" marker; no categories is an empty list (MainStoryCallback).
            if (out.isEmpty()) out.add(Map.of("Data", "NoData"));
        }
        return StubServer.Response.json(out);
    }

    static int toInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return 0; }
    }
}
