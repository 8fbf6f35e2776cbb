package app.callbacks2;

import android.view.View;

import adapter.HomeListAdapter;
import app.databinding.MainActivityBinding;
import app.model.StoryItem;
import app.retrofit.a0_2;
import app.retrofit.b_2;
import app.retrofit.d_2;
import qualetec.lanvomex.horoscope.calendar.activity.MainStory;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Network callback for MainStory's first load: fills the story list, or shows the empty layout
 * when there is nothing to show.
 */
public final class MainStoryCallback implements d_2 {
    public final MainStory story;

    @Override
    public final void onFailure(b_2 call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A null binding skips all view work and ends in a throw.
        MainActivityBinding mainActivityBinding = this.story.binding;
        if (mainActivityBinding != null) {
            View list = mainActivityBinding.recyclerList;
            Intrinsics.e(list, "list");
            // 8 is View.GONE and 0 is View.VISIBLE, so the list is hidden and the empty layout is
            // shown.
            list.setVisibility(8);
            View emptyLay = mainActivityBinding.adsLayout;
            Intrinsics.e(emptyLay, "emptyLay");
            emptyLay.setVisibility(0);
            // The loading dialog is dismissed only if it is still showing. This happens on both
            // the failure and the response paths.
            if (this.story.getLoadingDialog().isShowing()) {
                this.story.getLoadingDialog().dismiss();
            }
            androidx.activity.result.d_2.p("MS firstLoad Failed : ", t.getMessage(), "dragon_test");
            return;
        }
        Intrinsics.l("binding");
        throw null;
    }

    @Override
    public final void onResponse(b_2 call, a0_2 response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        MainActivityBinding mainActivityBinding = this.story.binding;
        if (mainActivityBinding != null) {
            // An unsuccessful response, a null body or an empty list all fall back to the empty
            // layout. The loading dialog is still closed below.
            if (!response.a() || response.b == null || !(!((Collection) response.b).isEmpty())) {
                View list = mainActivityBinding.recyclerList;
                Intrinsics.e(list, "list");
                list.setVisibility(8);
                View emptyLay = mainActivityBinding.adsLayout;
                Intrinsics.e(emptyLay, "emptyLay");
                emptyLay.setVisibility(0);
            } else {
                // New items are appended to whatever the list already holds; nothing is cleared
                // first.
                this.story.storyItems.addAll((Collection) response.b);
                // insert extra items at fixed positions when the list is long enough
                if (this.story.storyItems.size() >= 2) {
                    this.story.storyItems.add(2, new StoryItem(14, 31));
                }
                if (this.story.storyItems.size() >= 7) {
                    this.story.storyItems.add(7, new StoryItem(14, 31));
                }
                if (this.story.storyItems.size() >= 12) {
                    this.story.storyItems.add(12, new StoryItem(14, 31));
                }
                ((HomeListAdapter) this.story.adapter.getValue()).notifyDataSetChanged();
            }
            if (this.story.getLoadingDialog().isShowing()) {
                this.story.getLoadingDialog().dismiss();
            }
        } else {
            Intrinsics.l("binding");
            throw null;
        }
    }

    public MainStoryCallback(MainStory mainStory) {
        this.story = mainStory;
    }
}
