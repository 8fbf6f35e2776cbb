/*
 * Turns a JSON response fetched elsewhere into slider items and shows or hides the activity's
 * image slider on the UI thread. The raw text arrives in slot 0 of a shared array. The activity's
 * sliderItems list is replaced only when the text parses and its first object's status is not the
 * failure marker; otherwise the earlier items stay and are shown again.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import app.adapter.ImageSliderAdapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import app.model.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SliderDataHandler extends Handler {
    public final MainActivity activity;
    public final String[] responses;

    @Override
    public final void handleMessage(Message msg) {
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                System.out.println("onPostExecute");
                // A null response skips parsing, so the slider shows whatever sliderItems already
                // held.
                if (responses[0] != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(responses[0]);
                        // An empty array, or a first object without status, throws here, and the
                        // exception is caught below with the list left untouched; for example,
                        // [{"status":"faild"}] keeps the old items. When the first object is
                        // accepted, it is also read as a slider entry.
                        if (!jsonArray.getJSONObject(0).getString("status").equals("faild")) {
                            activity.sliderItems.clear();
                            // If a later object lacks image_url or target_url, the exception stops
                            // the loop after the clear, keeping only the entries added before it.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Header sliderImageModel = new Header();
                                sliderImageModel.title = "";
                                sliderImageModel.imageUrl = "" + jsonObject.getString("image_url");
                                sliderImageModel.targetUrl = "" + jsonObject.getString("target_url");
                                activity.sliderItems.add(sliderImageModel);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With no items, both the slider and its placeholder are hidden; otherwise the
                // slider gets a fresh adapter and auto-cycles every 5 seconds.
                if (activity.sliderItems.size() > 0) {
                    activity.sliderView.setVisibility(View.VISIBLE);
                    activity.sliderPlaceholder.setVisibility(View.GONE);
                    activity.sliderView.setSliderAdapter(new ImageSliderAdapter(activity, activity.sliderItems));
                    activity.sliderView.setIndicatorAnimation(lg.f_2.WORM);
                    activity.sliderView.setSliderTransformAnimation(fg.a_2.SIMPLETRANSFORMATION);
                    activity.sliderView.setAutoCycleDirection(0);
                    activity.sliderView.setScrollTimeInSec(5);
                    activity.sliderView.setAutoCycle(true);
                    activity.sliderView.d();
                } else {
                    activity.sliderView.setVisibility(View.GONE);
                    activity.sliderPlaceholder.setVisibility(View.GONE);
                }
            }
        };
        activity.runOnUiThread(task);
    }


    public SliderDataHandler(MainActivity activity, Looper looper, String[] responses) {
        super(looper);
        this.activity = activity;
        this.responses = responses;
    }
}
