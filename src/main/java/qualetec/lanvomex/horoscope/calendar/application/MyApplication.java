/*
 * Application class that runs BaseContextInstaller.install on the attached base context. At
 * creation it touches the AppDatabase singleton, requests its instance for this application, and
 * initializes PaytmSDK.
 */
package qualetec.lanvomex.horoscope.calendar.application;

import android.content.Context;

import com.rensazo.app.App;

import qualetec.lanvomex.horoscope.calendar.room.database.AppDatabase;

import net.calnero.paytm.nativesdk.PaytmSDK;

import startup.BaseContextInstaller;

public final class MyApplication extends App {
    @Override // com.rensazo.app.App, android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // install runs after super.attachBaseContext, so the application's base context is already
        // set when it is called.
        BaseContextInstaller.install(context);
    }

    @Override // com.rensazo.app.App, android.app.Application
    public final void onCreate() {
        super.onCreate();
        AppDatabase instance = AppDatabase.INSTANCE;
        // The returned instance is not kept; the call is made only so the database object exists
        // before other code asks for it.
        AppDatabase.Companion.getInstance(this);
        PaytmSDK.init(this);
    }
}
