package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.layout;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.support.DiyaLibGetValuesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibFragmentMyAccountTest {

    /** The My Account tab opens the policy page, and deleting the account ends the session and the server's records. */
    @Test
    public void policyPageAndAccountDelete() throws Exception {
        StubServer.start();
        device();
        ShopModule.addProduct("1301", "Agarbatti Stand", "70", "9");
        ShopModule.cart("13001").put("1301", 1);
        ShopModule.addUser("9000000014", "13001");
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "13001");
        DiyaLibGetValuesKt.putUserMobile(RuntimeEnvironment.getApplication(), "9000000014");
        DiyaLibActivityHomePageDynamic home = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic.class).setup().visible().get();
        View root = home.getWindow().getDecorView();
        assertTrue(waitUntil(() -> home.getViewPager2().getAdapter() != null));
        home.getViewPager2().setCurrentItem(3, false);
        assertTrue(waitUntil(() -> { layout(root); return root.findViewById(R.id.privacypolicy) != null; }));

        root.findViewById(R.id.privacypolicy).performClick();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(DiyaLibWebView.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getStringExtra("url").startsWith("https://"));

        root.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitUntil(() -> DiyaLibGetValuesKt.getUserLoginStatus(home).isEmpty()));
        assertFalse(ShopModule.cart("13001").containsKey("1301"));
    }
}
