/*
 * Shows the privacy policy screen: it marks the window secure, binds activity_main_policy, passes
 * the policy page address to the binding and logs a screen view on each resume.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import qualetec.lanvomex.horoscope.calendar.R;

import app.databinding.WebViewBinding2;

import app.util.CalendarUtils;

public final class MainPolicy extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_policy);
        WebViewBinding2 growthTool = (WebViewBinding2) viewDataBinding;
        growthTool.setUrl("https://www.calendarapp.example/privacy.php");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the policy counts as a view.
        CalendarUtils.logScreenView(this);
    }
}
