/*
 * Fetches the article list for a SubStory on its own thread. run() posts one parameter map to the
 * articles endpoint and hands the raw response string to the handler as Message.obj, so the
 * blocking call stays off the UI thread.
 */
package app.callbacks2;

import android.os.Handler;
import android.os.Message;

import network.ApiClient;

import qualetec.lanvomex.horoscope.calendar.activity.StoryResultHandler;
import qualetec.lanvomex.horoscope.calendar.activity.SubStory;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArticleFetchThread extends Thread {
    public final SubStory story;
    public final Handler handler;

    @Override
    public void run() {
        new ApiClient();
        ArrayList params = new ArrayList();
        HashMap map = new HashMap();
        map.put("type", "article");
        // For position 7 the id is "7". If the catid preference comes back null, string
        // concatenation sends the text "null".
        map.put("id", "" + story.position);
        map.put("catid", "" + story.prefs.getString(story, "story_catid"));
        params.add(map);
        String response = ApiClient.post("https://api.example/hindicalendar/articles/getarticles.php", params);
        Message message = new Message();
        message.obj = response;
        handler.sendMessage(message);
    }

    public ArticleFetchThread(SubStory story, StoryResultHandler handler) {
        this.story = story;
        this.handler = handler;
    }
}
