/*
 * Fills MainActivity's banner slider from a JSON response on the UI thread. The caller puts the
 * response text in responses[0]. When parsed, it replaces sliderItems with one TextBundle per
 * array element. The slider is then shown and set to auto-cycle if the list holds any items,
 * otherwise both slider and loader are hidden.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.BannerAdapter;
import app.model.TextBundle;

public final class SliderLoadHandler extends Handler {
    /**
     * One-element array shared with the caller; a null in slot 0 skips parsing and keeps the
     * existing items.
     */
    public final String[] responses;
    public final MainActivity activity;

    @Override
    public final void handleMessage(Message message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                JSONObject slider;
                System.out.println("onPostExecute");
                if (SliderLoadHandler.this.responses[0] != null) {
                    try {
                        JSONArray responseArray = new JSONArray(SliderLoadHandler.this.responses[0]);
                        // Only the first element is checked for status; with faild the old items
                        // stay. An empty array makes getJSONObject(0) throw, so the list is
                        // likewise untouched.
                        if (!responseArray.getJSONObject(0).getString("status").equals("faild")) {
                            SliderLoadHandler.this.activity.sliderItems.clear();
                            // Each element maps image_url to subtitle and target_url to link, for
                            // example {image_url: a, target_url: b} gives subtitle a, link b,
                            // title empty.
                            for (int i = 0; i < responseArray.length(); i++) {
                                slider = responseArray.getJSONObject(i);
                                TextBundle model = new TextBundle();
                                model.title = "";
                                model.subtitle = "" + slider.getString("image_url");
                                model.link = "" + slider.getString("target_url");
                                SliderLoadHandler.this.activity.sliderItems.add(model);
                            }
                        }
                    } catch (JSONException e) {
                        // An element missing a key stops the loop after the clear, leaving only
                        // the items added before it.
                        e.printStackTrace();
                    }
                }
                // Items left from earlier loads also count here, so a failed parse can still show
                // the slider.
                if (SliderLoadHandler.this.activity.sliderItems.size() > 0) {
                    SliderLoadHandler.this.activity.sliderView.setVisibility(View.VISIBLE);
                    SliderLoadHandler.this.activity.sliderLoader.setVisibility(View.GONE);
                    SliderLoadHandler.this.activity.sliderView.setSliderAdapter(new BannerAdapter(SliderLoadHandler.this.activity, SliderLoadHandler.this.activity.sliderItems));
                    SliderLoadHandler.this.activity.sliderView.setIndicatorAnimation(pd.f_2.WORM);
                    SliderLoadHandler.this.activity.sliderView.setSliderTransformAnimation(jd.a_2.SIMPLETRANSFORMATION);
                    SliderLoadHandler.this.activity.sliderView.setAutoCycleDirection(0);
                    // Slides change every 5 seconds.
                    SliderLoadHandler.this.activity.sliderView.setScrollTimeInSec(5);
                    SliderLoadHandler.this.activity.sliderView.setAutoCycle(true);
                    SliderLoadHandler.this.activity.sliderView.h();
                    return;
                }
                SliderLoadHandler.this.activity.sliderView.setVisibility(View.GONE);
                SliderLoadHandler.this.activity.sliderLoader.setVisibility(View.GONE);
            }
        };
        activity.runOnUiThread(runnable);
    }

    public SliderLoadHandler(MainActivity activity, Looper mainLooper, String[] responses) {
        super(mainLooper);
        this.activity = activity;
        this.responses = responses;
    }
}
