package com.brinoria.diya_library.activity.user_reg;

import static start.Phone.device;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brinoria.diya_library.activity.DiyaLibCartList;
import com.brinoria.diya_library.objects.DiyaLibGotoKeys;
import com.brinoria.diya_library.support.DiyaLibGetValuesKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibMobileNumbereRegistrationTest {

    /** A guest's cart tap leads here; the sign-in service is not offered, the number gets an OTP, the OTP logs in and opens the cart. */
    @Test
    public void mobileNumberAndOtpLogIn() throws Exception {
        StubServer.start();
        device();
        DiyaLibGotoKeys.INSTANCE.setKeyFrom("mycart");
        DiyaLibMobileNumbereRegistration registration = Robolectric.buildActivity(DiyaLibMobileNumbereRegistration.class).setup().get();
        assertEquals(View.GONE, registration.getBinding().truecaller.getVisibility());
        registration.getBinding().edittextMobile.setText("9876543210");
        registration.getBinding().checkboxTerms.setChecked(true);
        registration.getBinding().checkboxPrivacy.setChecked(true);
        registration.getBinding().cardSendOtp.performClick();
        waitUntil(() -> shadowOf(registration).peekNextStartedActivity() != null);
        Intent otpIntent = shadowOf(registration).getNextStartedActivity();
        assertNotNull(String.valueOf(StubServer.start().requests().stream().map(r -> r.params).toList()) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), otpIntent);
        assertEquals(DiyaLibOtpVerification.class.getName(), otpIntent.getComponent().getClassName());
        assertEquals("9876543210", otpIntent.getStringExtra("mobile_number"));

        String otp = ShopModule.lastOtp("9876543210");
        assertNotNull(otp);
        DiyaLibOtpVerification verification = Robolectric.buildActivity(DiyaLibOtpVerification.class, otpIntent).setup().get();
        EditText[] boxes = {verification.getBinding().editTextOtp1, verification.getBinding().editTextOtp2,
                verification.getBinding().editTextOtp3, verification.getBinding().editTextOtp4};
        for (int i = 0; i < 4; i++) boxes[i].setText(otp.substring(i, i + 1));
        verification.getBinding().cardVerify.performClick();
        waitUntil(() -> shadowOf(verification).peekNextStartedActivity() != null);
        assertEquals(DiyaLibCartList.class.getName(), shadowOf(verification).getNextStartedActivity().getComponent().getClassName());
        assertEquals("success", DiyaLibGetValuesKt.getUserLoginStatus(verification));
        assertEquals("9876543210", DiyaLibGetValuesKt.getUserMobile(verification));
    }
}
