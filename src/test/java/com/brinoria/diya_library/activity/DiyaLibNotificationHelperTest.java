package com.brinoria.diya_library.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qualetec.lanvomex.horoscope.calendar.notification.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class DiyaLibNotificationHelperTest {

    /** A "sridiya" push shows the shop's notification; tapping it goes through the shop's deep link to the cart. */
    @Test
    public void shopPushOpensItsPage() {
        Bundle data = new Bundle();
        data.putString("type", "sridiya");
        data.putString("title", "Diwali offer");
        data.putString("message", "Lamps at half price");
        data.putString("link", "https://shop.example/");
        data.putString("goto", "mycart");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Diwali offer", shadowOf(notification).getContentTitle().toString());
        assertEquals("Lamps at half price", shadowOf(notification).getContentText().toString());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DiyaLibDeepLink.class.getName(), tap.getComponent().getClassName());
        DiyaLibDeepLink deepLink = Robolectric.buildActivity(DiyaLibDeepLink.class, tap).setup().get();
        assertEquals(DiyaLibCartList.class.getName(), shadowOf(deepLink).getNextStartedActivity().getComponent().getClassName());
    }
}
