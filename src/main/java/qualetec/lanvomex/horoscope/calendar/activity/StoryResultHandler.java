/*
 * Handles the first load of the story screen. The handler parses the JSON array in msg.obj on the
 * story activity's UI thread. A one-element array with "Data" equal to "NoData" reveals the empty
 * layout. Any other reply becomes SubStoryItems appended to SubStory.stories, with
 * story.currentCount and story.position updated and the adapter refreshed. After that, the shared
 * CalendarUtils.progressDialog is dismissed in every case.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.model.SubStoryItem;
import app.util.CalendarUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StoryResultHandler extends Handler {
    public final SubStory story;

    public StoryResultHandler(SubStory story, Looper looper) {
        super(looper);
        this.story = story;
    }

    @Override
    public final void handleMessage(Message msg) {

        // The message arrives on the constructor's looper. The UI changes are posted to the
        // activity thread with runOnUiThread.
        story.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                System.out.println("onPostExecute");
                try {
                    // A null msg.obj throws a NullPointerException here. The outer catch takes it,
                    // and the dialog is still dismissed afterwards.
                    if (msg.obj.toString() != null) {

                        try {
                            JSONArray jArray = new JSONArray(msg.obj.toString());
                            System.out.println("Update===" + msg.obj.toString());

                            // A one-element reply is read as a possible marker. If its "Data" field
                            // holds the value "NoData", the empty layout is shown instead of
                            // adding an item.
                            if (jArray.length() == 1) {

                                // optString gives an empty string when the key is missing, so only
                                // an explicit "NoData" value shows the empty layout.
                                if (jArray.getJSONObject(0).optString("Data").equals("NoData")) {
                                    story.emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    // Only one element is added on this path, so currentCount
                                    // rises by exactly 1.
                                    story.currentCount = story.currentCount + jArray.length();
                                    JSONObject jsonObject = jArray.getJSONObject(0);
                                    SubStoryItem storyItem = new SubStoryItem();
                                    storyItem.category = jsonObject.getString("cat");
                                    storyItem.title = jsonObject.getString("title");
                                    storyItem.content = jsonObject.getString("content");
                                    storyItem.id = jsonObject.getInt("id");
                                    storyItem.image = jsonObject.getString("image");
                                    story.position = jsonObject.getInt("id");
                                    SubStory.stories.add(storyItem);
                                    story.adapter.notifyDataSetChanged();
                                }

                            } else {

                                // The count includes every element before any is parsed. For
                                // example, 4 elements turn currentCount 0 into 4. An element
                                // missing "cat", "title", "content", "id" or "image" throws
                                // JSONException, leaving earlier items added but the adapter
                                // unnotified.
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
                                    // position is overwritten each pass, so it ends as the id of
                                    // the last element in the array.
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
                    // Dismissing in a separate try means a null or already closed dialog cannot
                    // stop the runnable. The dialog closes whatever the parse result.
                    CalendarUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
