package com.brinoria.diya_library.activity;

import static start.Phone.device;
import static start.Phone.find;
import static start.Phone.layout;
import static start.Phone.row;
import static start.Phone.shows;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.activity.user_reg.DiyaLibAddAddress;
import com.brinoria.diya_library.support.DiyaLibGetValuesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibAddressListTest {

    /** From My Account's address list an address is added through the form (state from the server's list), edited, and deleted. */
    @Test
    public void addEditDeleteAnAddress() throws Exception {
        StubServer.start();
        device();
        ShopModule.addState("33", "Tamil Nadu");
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "10001");
        DiyaLibGetValuesKt.putUserMobile(RuntimeEnvironment.getApplication(), "9000000010");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiyaLibAddressList.class).putExtra("activity_from", "myaccount");
        DiyaLibAddressList list = Robolectric.buildActivity(DiyaLibAddressList.class, intent).setup().visible().get();
        View root = list.getWindow().getDecorView();
        assertTrue(waitUntil(() -> list.getBinding().layoutWarning.getVisibility() == View.VISIBLE));

        list.getBinding().warningTextClick.performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        DiyaLibAddAddress form = Robolectric.buildActivity(DiyaLibAddAddress.class, add.intent).setup().visible().get();
        form.getBinding().editTextName.setText("Lakshmi");
        form.getBinding().editTextMobile.setText("9000000011");
        form.getBinding().editTextDoor.setText("12");
        form.getBinding().editTextStreet.setText("Temple Street");
        form.getBinding().editTextTwon.setText("Madurai");
        form.getBinding().editTextDistrict.setText("Madurai");
        form.getBinding().textViewState.performClick();
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View states = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(states);
        View state = find(states, "Tamil Nadu");
        ListView stateList = (ListView) state.getParent();
        stateList.performItemClick(state, stateList.getPositionForView(state), 0);
        form.getBinding().editTextPincode.setText("625001");
        form.getBinding().textViewAdd.performClick();
        assertTrue(waitUntil(form::isFinishing));
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Lakshmi"); }));
        assertTrue(shows(root, "Tamil Nadu"));
        assertEquals("Temple Street", ShopModule.addresses("10001").get(0).get("street"));

        row(root, "Lakshmi").findViewById(R.id.textViewEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewRemove).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        DiyaLibAddAddress editForm = Robolectric.buildActivity(DiyaLibAddAddress.class, edit.intent).setup().visible().get();
        assertTrue(waitUntil(() -> "Lakshmi".contentEquals(editForm.getBinding().editTextName.getText())));
        editForm.getBinding().editTextName.setText("Lakshmi R");
        editForm.getBinding().textViewAdd.performClick();
        assertTrue(waitUntil(editForm::isFinishing));
        shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, new Intent());
        assertTrue(waitUntil(() -> { layout(root); return shows(root, "Lakshmi R"); }));

        row(root, "Lakshmi R").findViewById(R.id.textViewDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.textViewRemove).performClick();
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != confirm));
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewRemove).performClick();
        assertTrue(waitUntil(() -> { layout(root); return !shows(root, "Lakshmi R"); }));
        assertTrue(ShopModule.addresses("10001").isEmpty());
    }

    /** The list opened offline loads once the network is back and Retry is tapped. */
    @Test
    public void retryAfterOfflineStartLoads() throws Exception {
        StubServer.start();
        DiyaLibGetValuesKt.putUserLoginStatus(RuntimeEnvironment.getApplication(), "success");
        DiyaLibGetValuesKt.putUserId(RuntimeEnvironment.getApplication(), "10002");
        DiyaLibAddressList list = Robolectric.buildActivity(DiyaLibAddressList.class).setup().visible().get();
        assertEquals("Retry", list.getBinding().warningTextClick.getText().toString());
        device();
        list.getBinding().warningTextClick.performClick();
        assertTrue(waitUntil(() -> "Your address list is empty!".contentEquals(list.getBinding().warningText.getText())));
    }
}
