package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.media.a_2;
import android.view.View;
import androidx.activity.result.d_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.t_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.o_2;
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff;
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EMICalulcation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.SimpleInterestActivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_cash;
import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.stop_watch.Main_stop;
import qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter.UnitActivity;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import listeners.ActionListener;
import prefs.PrefUtils;
import app.util.CalendarUtils;

/**
 * Menu screen whose only handler here, click_palan, routes each tapped item by its view tag. It
 * sets the values the next screen expects, then opens that screen.
 */
public final class MainPalan extends AppCompatActivity implements ActionListener {

    // Handles clicks on the menu items; each item is identified by its view tag.
    public final void click_palan(View view) {
        // Throws at once if the view is null. A view with no tag also fails on the next line,
        // because getTag() returns null and toString() is then called on it.
        Intrinsics.checkNotNullParameter(view, "v");
        // Only this first branch compares the tag text directly. Every tag is a string, so "9" and
        // "09" are different items. A tag that matches no branch does nothing, because the chain
        // has no final else.
        if(Intrinsics.areEqual(view.getTag().toString(), "9")) {
            // The five festival branches (tags 9, 10, 11, 120, 12) differ only in the category key
            // and the heading. Each writes category, title and year before starting MainFestival1,
            // so all three are stored before that screen starts.
            PrefUtils.setString(this,"fess_catt","hindu_fes");
            PrefUtils.setString(this,"fess_title","हिंदू त्योहार");
            // The year is read from the device calendar at click time and stored as its decimal
            // text. Concatenating with "" turns the int into a String, because the preference is
            // string-typed.
            PrefUtils.setString(this,"fess_year",""+ Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "10")) {
            PrefUtils.setString(this,"fess_catt","chirs_fes");
            PrefUtils.setString(this,"fess_title","ईसाई त्योहार");
            PrefUtils.setString(this,"fess_year",""+Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "11")) {
            PrefUtils.setString(this,"fess_catt","muslim_fes");
            PrefUtils.setString(this,"fess_title","मुस्लिम त्योहार");
            PrefUtils.setString(this,"fess_year",""+Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "120")) {
            PrefUtils.setString(this,"fess_catt","sikh_fes");
            PrefUtils.setString(this,"fess_title","सिख त्यौहार");
            PrefUtils.setString(this,"fess_year",""+Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "12")) {
            PrefUtils.setString(this,"fess_catt","gov_holiday");
            PrefUtils.setString(this,"fess_title","सरकारी छुट्टियां");
            PrefUtils.setString(this,"fess_year",""+Calendar.getInstance().get(Calendar.YEAR));
            this.startActivity(new Intent(this, MainFestival1.class));
        } else if(c1_2.q(view, "13")) {
            // Mode 0 is Context.MODE_PRIVATE, as the null-check message below also records.
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            // These Intrinsics checks throw if the platform hands back null. The message string
            // only labels that exception and has no other effect.
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "दैनिक राशिफल");
            // commit() writes synchronously, so the new title is already saved when the next
            // screen is opened. Unlike apply(), it also reports success as a boolean, which is
            // ignored here.
            editor.commit();
            // Tags 13 to 19, 130 and 131 all pass MainPalan.class, this screen's own class. They
            // differ only in the title stored under "fess_title" just before.
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "14")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "साप्ताहिक राशिफल");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "15")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "मासिक राशिफल");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "16")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "वार्षिक राशिफल");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "17")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "गुरु गोचर");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "18")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "शनि गोचर");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "19")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "राहु केतु गोचर");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "101")) {
            // The zodiac branches (tags 101 to 112) read back the title last stored under
            // "fess_title". The same key is written by the festival, horoscope, tool and info
            // branches, so the last one used decides what these twelve items do.
            String title = PrefUtils.getString(this,"fess_title");
            // This exact string is the one branch 130 stores. The match holds only if PrefUtils
            // reads the same store and key that branch writes, and only if the two texts are
            // identical character for character.
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मेष राशि के बारे में");
                // The description index is the tag minus 101, for example tag "101" gives 0 and
                // tag "105" gives 4. zodiacDescriptions must hold at least 12 entries, or tag
                // "112" (index 11) throws ArrayIndexOutOfBoundsException.
                intent.putExtra("message",this.zodiacDescriptions[0]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                // Each of the twelve branches passes its own value under "rasii" and its own
                // display name under "rasii2". Both must change together if an item is renamed.
                a_2.t(this, "rasii", "mesam",this, "rasii2", "मेष",this, Main_rasipalan.class);
            } else {
                // The same message text is repeated in every offline branch. Changing the wording
                // means changing each copy.
                CalendarUtils.showMessage(this,"\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "102")) {
            // Same rule as tag 101 with index 1. All twelve zodiac branches share this structure
            // and differ only in title, index and the two names passed on.
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "वृषभ राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[1]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "risabam", this, "rasii2", "वृषभ", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "103")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मिथुन राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[2]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "mithunam", this, "rasii2", "मिथुन", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "104")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कर्क राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[3]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "kadakam", this, "rasii2", "कर्क", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "105")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "सिंह राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[4]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "simmam", this, "rasii2", "सिंह", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "106")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कन्या राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[5]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "kanni", this, "rasii2", "कन्या", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "107")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "तुला राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[6]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "thulam", this, "rasii2", "तुला", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "108")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "वृश्चिक राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[7]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "viruchakam", this, "rasii2", "वृश्चिक", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "109")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this,  WebViewActivity.class, "title", "धनु राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[8]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "dhanusu", this, "rasii2", "धनु", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "110")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मकर राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[9]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "makaram", this, "rasii2", "मकर", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "111")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "कुंभ राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[10]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "kumbam", this, "rasii2", "कुंभ", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "112")) {
            String title = PrefUtils.getString(this,"fess_title");
            boolean showRasiInfo = Intrinsics.areEqual(title, "राशि के बारे में जानकारी");
            if(showRasiInfo) {
                Intent intent = d_2.e(this, "share_show", 1, this, WebViewActivity.class, "title", "मीन राशि के बारे में");
                intent.putExtra("message",this.zodiacDescriptions[11]);
                startActivity(intent);
            } else if(CalendarUtils.isNetworkAvailable(this)) {
                a_2.t(this, "rasii", "meenam", this, "rasii2", "मीन", this, Main_rasipalan.class);
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "010010")) {
            // This item opens a remote page, so the network is checked first. Offline, only the
            // message is shown.
            if(CalendarUtils.isNetworkAvailable(this)) {
                // The page address travels in the "title" extra of the intent, not in a separate
                // key.
                this.startActivity(new Intent(this, WebActivity.class).putExtra("title","https://horoscope-service.example/hindicalendar/rasipalan/rasipalan/rasifullviewhindi.php?from=hc_image_2"));
            } else {
                CalendarUtils.showMessage(this, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
            }
        } else if(c1_2.q(view, "401")) {
            // The 27 nakshatra items (tags 401 to 427) need no network, because they load pages
            // bundled in the app's assets.
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "अश्वनी नक्षत्र");
            // The asset file number is the tag minus 400, written with two digits: "401" opens
            // 01.html, "411" opens 11.html and "427" opens 27.html. A file must exist in assets
            // for each of the 27 numbers.
            intent.putExtra("message","file:///android_asset/01.html");
            startActivity(intent);
        } else if(c1_2.q(view, "402")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "भरणी नक्षत्र");
            intent.putExtra("message","file:///android_asset/02.html");
            startActivity(intent);
        } else if(c1_2.q(view, "403")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "कृत्तिका नक्षत्र");
            intent.putExtra("message","file:///android_asset/03.html");
            startActivity(intent);
        } else if(c1_2.q(view, "404")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "रोहिणी नक्षत्र");
            intent.putExtra("message","file:///android_asset/04.html");
            startActivity(intent);
        } else if(c1_2.q(view, "405")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "मृगशिरा नक्षत्र");
            intent.putExtra("message","file:///android_asset/05.html");
            startActivity(intent);
        } else if(c1_2.q(view, "406")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "आर्द्रा नक्षत्र");
            intent.putExtra("message","file:///android_asset/06.html");
            startActivity(intent);
        } else if(c1_2.q(view, "407")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "पुनर्वसु नक्षत्र");
            intent.putExtra("message","file:///android_asset/07.html");
            startActivity(intent);
        } else if(c1_2.q(view, "408")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "पुष्य नक्षत्र");
            intent.putExtra("message","file:///android_asset/08.html");
            startActivity(intent);
        } else if(c1_2.q(view, "409")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "अश्लेषा नक्षत्र");
            intent.putExtra("message","file:///android_asset/09.html");
            startActivity(intent);
        } else if(c1_2.q(view, "410")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "मघा नक्षत्र");
            intent.putExtra("message","file:///android_asset/10.html");
            startActivity(intent);
        } else if(c1_2.q(view, "411")) {
            // This title and those for tags 420 and 421 are written as escapes. They are ordinary
            // string literals like the other titles.
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "\u092a\u0942\u0930\u094d\u0935\u093e\u092b\u093e\u0932\u094d\u0917\u0941\u0928\u0940 \u0928\u0915\u094d\u0937\u0924\u094d\u0930");
            intent.putExtra("message","file:///android_asset/11.html");
            startActivity(intent);
        } else if(c1_2.q(view, "412")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "उत्तराफाल्गुनी नक्षत्र");
            intent.putExtra("message","file:///android_asset/12.html");
            startActivity(intent);
        } else if(c1_2.q(view, "413")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "हस्त नक्षत्र");
            intent.putExtra("message","file:///android_asset/13.html");
            startActivity(intent);
        } else if(c1_2.q(view, "414")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "चित्रा नक्षत्र");
            intent.putExtra("message","file:///android_asset/14.html");
            startActivity(intent);
        } else if(c1_2.q(view, "415")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "स्वाति नक्षत्र");
            intent.putExtra("message","file:///android_asset/15.html");
            startActivity(intent);
        } else if(c1_2.q(view, "416")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "विशाखा नक्षत्र");
            intent.putExtra("message","file:///android_asset/16.html");
            startActivity(intent);
        } else if(c1_2.q(view, "417")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "अनुराधा नक्षत्र");
            intent.putExtra("message","file:///android_asset/17.html");
            startActivity(intent);
        } else if(c1_2.q(view, "418")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "ज्येष्ठ नक्षत्र");
            intent.putExtra("message","file:///android_asset/18.html");
            startActivity(intent);
        } else if(c1_2.q(view, "419")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "मूल नक्षत्र");
            intent.putExtra("message","file:///android_asset/19.html");
            startActivity(intent);
        } else if(c1_2.q(view, "420")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "\u092a\u0942\u0930\u094d\u0935\u093e\u0937\u093e\u095d\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930");
            intent.putExtra("message","file:///android_asset/20.html");
            startActivity(intent);
        } else if(c1_2.q(view, "421")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "\u0909\u0924\u094d\u0924\u0930\u093e\u0937\u093e\u095d\u093e \u0928\u0915\u094d\u0937\u0924\u094d\u0930");
            intent.putExtra("message","file:///android_asset/21.html");
            startActivity(intent);
        } else if(c1_2.q(view, "422")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "श्रवण नक्षत्र");
            intent.putExtra("message","file:///android_asset/22.html");
            startActivity(intent);
        } else if(c1_2.q(view, "423")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "घनिष्ठा नक्षत्र");
            intent.putExtra("message","file:///android_asset/23.html");
            startActivity(intent);
        } else if(c1_2.q(view, "424")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "शतभिषा नक्षत्र");
            intent.putExtra("message","file:///android_asset/24.html");
            startActivity(intent);
        } else if(c1_2.q(view, "425")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "पूर्वाभाद्रपद नक्षत्र");
            intent.putExtra("message","file:///android_asset/25.html");
            startActivity(intent);
        } else if(c1_2.q(view, "426")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "उत्तराभाद्रपद नक्षत्र");
            intent.putExtra("message","file:///android_asset/26.html");
            startActivity(intent);
        } else if(c1_2.q(view, "427")) {
            Intent intent = o_2.p(this, "Webview_Activity_add", 0, this, "share_show", 1,this, WebViewActivity.class, "title", "रेवती नक्षत्र");
            intent.putExtra("message","file:///android_asset/27.html");
            startActivity(intent);
        } else if(c1_2.q(view, "131")) {
            // Tags 131 and 130 only store a title and pass this screen's own class again. The
            // value stored by 130 is what switches the zodiac items above to their description
            // pages.
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "नक्षत्र के बारे में जानकारी");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "130")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            // Any change to this text must match the comparison used in the zodiac branches, or
            // those items will stop opening the descriptions.
            editor.putString("fess_title", "राशि के बारे में जानकारी");
            editor.commit();
            t_2.l(this,MainPalan.class);
        } else if(c1_2.q(view, "201")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "आयु की गणना करें");
            editor.commit();
            // Tags 201 and 202 both pass age_diff.class. The stored title is the only difference
            // between them.
            t_2.l(this,age_diff.class);
        } else if(c1_2.q(view, "202")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "आयु में अंतर");
            editor.commit();
            t_2.l(this,age_diff.class);
        } else if(c1_2.q(view, "204")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "नकद गणना");
            editor.commit();
            // The tool branches (201 to 219) each store a heading and pass one tool screen class.
            // The heading is written before the call, for the same reason as the commit note
            // above.
            t_2.l(this,Main_cash.class);
        } else if(c1_2.q(view, "205")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            // Tags 205 and 206 pass the same audio_play class and differ only in this int flag, 0
            // here and 1 for 206. They leave "fess_title" unchanged, so it keeps whatever an
            // earlier item stored.
            editor.putInt("sound_falggg", 0);
            editor.commit();
            t_2.l(this, audio_play.class);
        } else if(c1_2.q(view, "206")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            // The flag is the only value that sets 206 apart from 205.
            editor.putInt("sound_falggg", 1);
            editor.commit();
            t_2.l(this, audio_play.class);
        } else if(c1_2.q(view, "207")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            // From here on, the stored headings are plain English text, unlike the Hindi titles
            // used by the earlier branches.
            editor.putString("fess_title", "Stop Watch");
            editor.commit();
            t_2.l(this, Main_stop.class);
        } else if(c1_2.q(view, "208")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Compass");
            editor.commit();
            t_2.l(this, Compasss_Activity.class);
        } else if(c1_2.q(view, "209")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Notes");
            editor.commit();
            t_2.l(this, Note_Activity.class);
        } else if(c1_2.q(view, "210")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Unit Converter");
            editor.commit();
            t_2.l(this, UnitActivity.class);
        } else if(c1_2.q(view, "216")) {
            // Tags 216 to 219 each pass a separate calculator class. Their titles are kept in step
            // with those classes only by this chain.
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Simple Interest");
            editor.commit();
            t_2.l(this, SimpleInterestActivity.class);
        } else if(c1_2.q(view, "217")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "Compound Interest");
            editor.commit();
            t_2.l(this, CompoundInterest.class);
        } else if(c1_2.q(view, "218")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "EMI Calculator");
            editor.commit();
            t_2.l(this, EMICalulcation.class);
        } else if(c1_2.q(view, "219")) {
            SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…le, Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            editor.putString("fess_title", "GST Calculator");
            editor.commit();
            // The last branch of the chain. Any tag not listed above falls through with no screen
            // opened and no preference changed.
            t_2.l(this, GstCalulation.class);
        }
    }
}
