package com.brinoria.homam_services.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Phone.waitUntil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.HomamModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Homam_Choose_languageTest {

    /** The languages come from the server with the stored one marked; tapping another stores it and closes with OK. */
    @Test
    public void choosesALanguageFromTheServer() throws Exception {
        StubServer.start();
        HomamModule.addLanguage("1", "English");
        HomamModule.addLanguage("2", "हिन्दी");
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("language", "1").commit();
        Homam_Choose_language activity = Robolectric.buildActivity(Homam_Choose_language.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.chooselang_recycle);
        waitUntil(() -> activity.getLanglist().size() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        CardView chosen = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lang_card);
        assertEquals(Color.parseColor("#F55F36"), chosen.getCardBackgroundColor().getDefaultColor());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals(Color.WHITE, ((CardView) row.itemView.findViewById(R.id.lang_card)).getCardBackgroundColor().getDefaultColor());
        assertEquals("हिन्दी", ((TextView) row.itemView.findViewById(R.id.lang_text)).getText().toString());

        row.itemView.performClick();
        assertEquals("2", activity.getSharedPreferences("pref", Context.MODE_PRIVATE).getString("language", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
