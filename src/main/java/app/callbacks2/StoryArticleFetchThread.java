/*
 * Fetches articles for a SubStory on a worker thread. run() sends type "article", the story
 * position as id and the stored story_catid to the articles endpoint. It then passes the response
 * string to StoryFooterHandler in Message.obj.
 */
package app.callbacks2;

import android.os.Handler;
import android.os.Message;

import network.ApiClient;

import qualetec.lanvomex.horoscope.calendar.activity.StoryFooterHandler;
import qualetec.lanvomex.horoscope.calendar.activity.SubStory;

import java.util.ArrayList;
import java.util.HashMap;

public final class StoryArticleFetchThread extends Thread {
    public final SubStory story;
    public final Handler handler;

    @Override
    public void run() {
        new ApiClient();
        ArrayList params = new ArrayList();
        HashMap map = new HashMap();
        map.put("type", "article");
        // Position 3 becomes id "3". A null catid preference would be sent as the text "null".
        map.put("id", "" + story.position);
        map.put("catid", "" + story.prefs.getString(story, "story_catid"));
        params.add(map);
        String response = ApiClient.post("https://api.example/hindicalendar/articles/getarticles.php", params);
        Message message = new Message();
        message.obj = response;
        handler.sendMessage(message);
    }

    public StoryArticleFetchThread(SubStory story, StoryFooterHandler handler) {
        this.story = story;
        this.handler = handler;
    }
}
