package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * P-notes: the push registration (register.php) and the old posts (getpost.php pages after a
 * uid, getsinglepost.php one post's text). Registrations are kept by token; posts are kept in
 * the order they were added (addPost), each with its own uid.
 */
public final class PNotesModule implements StubServer.Module {
    static final String[] POST_HOSTS = {"posts.example", "www.calendar-app.example", "www.calendar-posts.example", "www.app-host.example", "www.service-host.example"};
    static final int PAGE = 10;

    /** One old post: uid, title, image url and text. */
    public static final class Post {
        public final int uid;
        public final String title, imgurl, des;

        Post(int uid, String title, String imgurl, String des) {
            this.uid = uid; this.title = title; this.imgurl = imgurl; this.des = des;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Post> posts(StubServer server) {
        return (List<Post>) server.store.computeIfAbsent("notes.posts", k -> new ArrayList<Post>());
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, String>> registrations(StubServer server) {
        return (Map<String, Map<String, String>>) server.store.computeIfAbsent("notes.registrations", k -> new LinkedHashMap<String, Map<String, String>>());
    }

    /** Adds a post; the newest has the highest uid. */
    public static synchronized Post addPost(StubServer server, String title, String imgurl, String des) {
        List<Post> posts = posts(server);
        Post post = new Post(posts.size() + 1, title, imgurl, des);
        posts.add(post);
        return post;
    }

    @Override
    public void register(StubServer server) {
        server.route("calendar.example", "/appgcm/gcmhindicalendarimage/register.php", request -> {
            Map<String, String> device = new LinkedHashMap<>(request.params);
            registrations(server).put(request.param("regId", ""), device);
            List<Map<String, Object>> reply = new ArrayList<>();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("isvalid", 1);
            reply.add(row);
            return StubServer.Response.json(reply);
        });
        for (String host : POST_HOSTS) {
            server.route(host, "/oldpost/getpost.php", request -> {
                // Newest first; uid 0 asks for the first page, any other uid for the posts older
                // than it.
                int after = Integer.parseInt(request.param("uid", "0").trim());
                List<Post> posts = posts(server);
                List<Map<String, Object>> page = new ArrayList<>();
                for (int i = posts.size() - 1; i >= 0 && page.size() < PAGE; i--) {
                    Post post = posts.get(i);
                    if (after == 0 || post.uid < after) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("uid", post.uid);
                        row.put("title", URLEncoder.encode(post.title, StandardCharsets.UTF_8));
                        row.put("imgurl", post.imgurl);
                        page.add(row);
                    }
                }
                return StubServer.Response.json(page);
            });
            server.route(host, "/oldpost/getsinglepost.php", request -> {
                int uid = Integer.parseInt(request.param("uid", "0").trim());
                List<Map<String, Object>> reply = new ArrayList<>();
                for (Post post : posts(server)) {
                    if (post.uid == uid) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("des", post.des);
                        reply.add(row);
                    }
                }
                return StubServer.Response.json(reply);
            });
        }
    }
}
