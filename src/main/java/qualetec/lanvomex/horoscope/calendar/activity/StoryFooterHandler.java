/*
 * Handles a load-more reply for the story screen. The reply is a JSON array held in msg.obj. On
 * the story activity's UI thread, each element becomes a SubStoryItem appended to the shared
 * SubStory.stories list. The handler then adds the element count to story.currentCount, keeps the
 * last element's id in story.position and refreshes the adapter. A one-element array whose "Data"
 * is "NoData" adds nothing. Whatever the parse outcome, the footer progress view is then removed.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.model.SubStoryItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoryFooterHandler extends Handler {
    public final SubStory story;

    public StoryFooterHandler(SubStory story, Looper looper) {
        super(looper);
        this.story = story;
    }

    @Override
    public final void handleMessage(Message msg) {

        // handleMessage runs on the looper given to the constructor, so the list and adapter
        // changes are moved to the activity's UI thread through runOnUiThread.
        story.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    System.out.println("onPostExecute");
                    try {
                        // If msg.obj is null, toString throws a NullPointerException. The outer
                        // catch absorbs it and the footer is still removed below.
                        if (msg.obj.toString() != null) {

                            try {
                                JSONArray jArray = new JSONArray(msg.obj.toString());
                                System.out.println(story.currentCount + "Update===" + msg.obj.toString());

                                if (jArray.length() == 1) {

                                    // optString returns an empty string when "Data" is absent, so
                                    // an ordinary single story is not taken for the "NoData"
                                    // marker.
                                    if (!"NoData".equals(jArray.getJSONObject(0).optString("Data"))) {
                                        story.currentCount = story.currentCount + jArray.length();
                                        JSONObject jsonObject = jArray.getJSONObject(0);
                                        SubStoryItem storyItem = new SubStoryItem();
                                        storyItem.category = jsonObject.getString("cat");
                                        storyItem.title = jsonObject.getString("title");
                                        storyItem.content = jsonObject.getString("content");
                                        storyItem.id = jsonObject.getInt("id");
                                        storyItem.image = jsonObject.getString("image");
                                        // story.position is overwritten by each added item, so it
                                        // ends as the id of the last story appended.
                                        story.position = jsonObject.getInt("id");
                                        SubStory.stories.add(storyItem);

                                        story.adapter.notifyDataSetChanged();
                                    }

                                } else {

                                    // The count grows before any element is read. For example, 3
                                    // elements and currentCount 10 give 13. If element 2 lacks a
                                    // key, getString throws: element 1 stays in stories, the
                                    // adapter is not notified, and the count stays at 13.
                                    story.currentCount = story.currentCount + jArray.length();
                                    for (int i = 0; i < jArray.length(); i++) {
                                        System.out.println(jArray.length() + "---" + i);
                                        JSONObject jsonObject = jArray.getJSONObject(i);
                                        SubStoryItem storyItem = new SubStoryItem();
                                        storyItem.category = jsonObject.getString("cat");
                                        storyItem.title = jsonObject.getString("title");
                                        storyItem.content = jsonObject.getString("content");
                                        storyItem.id = jsonObject.getInt("id");
                                        storyItem.image = jsonObject.getString("image");
                                        story.position = jsonObject.getInt("id");
                                        SubStory.stories.add(storyItem);
                                    }
                                    story.adapter.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // This call sits in its own try after both parse paths, so the load-more
                        // spinner goes away even when parsing failed or msg.obj was null.
                        story.listView.removeFooterView(story.footerProgress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        );
    }
}
