/*
 * Retrofit callback that fills MainStory's story list from a network response and closes the
 * loading dialog whenever the binding is set. A failure, or a response that is unsuccessful, has
 * no body or has an empty list, hides the RecyclerView. On success the items are appended, up to
 * three StoryItem(14, 31) entries are inserted at fixed indexes, and the adapter is told to
 * redraw. Both callbacks read MainStory's binding, so they must arrive after MainStory has set it,
 * or a Kotlin uninitialized-property exception is thrown.
 */
package app.callbacks2;

import android.view.View;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

import app.databinding.StoryActivityBinding;
import app.model.StoryItem;
import kotlin.jvm.internal.Intrinsics;
import qualetec.lanvomex.horoscope.calendar.activity.MainStory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network callback for MainStory's first load: fills the story list, or hides it when there is
 * nothing to show.
 */
public final class MainStoryCallback implements Callback<ArrayList<StoryItem>> {
    /**
     * Activity whose binding, story list, adapter and loading dialog are read and changed.
     */
    public final MainStory story;

    @Override
    public final void onFailure(Call<ArrayList<StoryItem>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        StoryActivityBinding mainActivityBinding = this.story.binding;
        if (mainActivityBinding != null) {
            View list = mainActivityBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(list, "list");
            // The list is hidden.
            list.setVisibility(View.GONE);
            // The isShowing guard means dismiss runs only on a dialog that is still up.
            if (this.story.getLoadingDialog().isShowing()) {
                this.story.getLoadingDialog().dismiss();
            }
            // Logs the throwable's message under the dragon_test tag.
            Log.d("dragon_test", "MS firstLoad Failed : " + t.getMessage());
            return;
        }
        // Reached only while binding is still null; the Kotlin helper throws, as reading an unset
        // lateinit property would.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResponse(Call<ArrayList<StoryItem>> call, Response<ArrayList<StoryItem>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        StoryActivityBinding mainActivityBinding = this.story.binding;
        if (mainActivityBinding != null) {
            // An unsuccessful response, a null body or an empty list hide the list. The loading
            // dialog is still closed below.
            if (!response.isSuccessful() || response.body() == null || !(!((Collection) response.body()).isEmpty())) {
                View list = mainActivityBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                list.setVisibility(View.GONE);
            } else {
                // Appends to whatever the list already holds, so any earlier items stay in front.
                this.story.getStoryItems().addAll((Collection) response.body());
                // insert extra items at fixed positions when the list is long enough
                if (this.story.getStoryItems().size() >= 2) {
                    // Each check uses the size after the previous insert. With 10 items, inserting
                    // at 2 gives 11, at 7 gives 12 and at 12 gives 13, so the extras end up at
                    // indexes 2, 7 and 12. With 5 items only the first insert happens, since 6 is
                    // below 7. An index equal to the size is allowed, so with 2 items the extra is
                    // appended last.
                    this.story.getStoryItems().add(2, new StoryItem(14, 31));
                }
                if (this.story.getStoryItems().size() >= 7) {
                    this.story.getStoryItems().add(7, new StoryItem(14, 31));
                }
                if (this.story.getStoryItems().size() >= 12) {
                    this.story.getStoryItems().add(12, new StoryItem(14, 31));
                }
                // Only the success path notifies the adapter; the hidden path leaves it untouched.
                this.story.getAdapter().notifyDataSetChanged();
            }
            if (this.story.getLoadingDialog().isShowing()) {
                this.story.getLoadingDialog().dismiss();
            }
        } else {
            // Same uninitialized-binding failure as in onFailure.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public MainStoryCallback(MainStory mainStory) {
        this.story = mainStory;
    }
}
