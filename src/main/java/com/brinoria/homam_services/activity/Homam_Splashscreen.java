/*
 * Shows the splash layout and stores "VIA_SPLASH" as true in preferences. It then posts a task on
 * the main looper that, after 1500 ms, opens Homam_Home_screen and finishes the splash. While
 * alive, the splash is listed in the shared opened-activities list.
 */
package com.brinoria.homam_services.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;

public final class Homam_Splashscreen extends AppCompatActivity {
   public Homam_SharedPreference pref;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.homam_activity_splashscreen);
      Homam_Utils.INSTANCE.getHomamOpenedActivities().add(this);
      Homam_SharedPreference preference = new Homam_SharedPreference();
      this.setPref(preference);
      // Written before the delay starts, so the flag is already stored when the home screen opens.
      this.getPref().putBoolean(this, "VIA_SPLASH", Boolean.TRUE);
      Looper mainLooper = this.getMainLooper();
      // Open the home screen after the splash delay
      Runnable openHome = () -> {
         this.startActivity(new Intent(this, Homam_Home_screen.class));
         // Finishing removes the splash from the back stack, so back from the home screen does not
         // return here.
         this.finish();
      };
      (new Handler(mainLooper)).postDelayed(openHome, 1500L);
   }

   public final Homam_SharedPreference getPref() {
      return this.pref;
   }

   public final void setPref(Homam_SharedPreference pref) {
      this.pref = pref;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
   }
}
