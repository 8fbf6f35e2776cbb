package qualetec.lanvomex.horoscope.calendar.activity;

import androidx.appcompat.app.AppCompatActivity;
import collections.LazyFactory;
import java.util.ArrayList;
import listeners.ActionListener;
import app.model.RaasiItem;

/**
 * Holds three fixed lists of RaasiItem that are built once for each activity instance. The zodiac
 * list cycles its background keys rasi_1 to rasi_6 twice, so signs six places apart share a
 * background, for example aries and libra both use rasi_1.
 */
public final class MainPalan extends AppCompatActivity implements ActionListener {

    /**
     * Declared blank and set in the static block rather than inline, so it is not a compile-time
     * constant. Other classes therefore read it at runtime instead of copying the value into their
     * own code.
     */
    public static final int zero;

    // Festival and holiday categories: icon key, Hindi title
    public final ArrayList<RaasiItem> festivals = LazyFactory.arrayListOf(new RaasiItem[]{
            new RaasiItem("hundu_fes_1",
                    "\u0939\u093f\u0902\u0926\u0942 \u0924\u094d\u092f\u094b\u0939\u093e\u0930", 12),
            new RaasiItem("chirs_fes", "\u0908\u0938\u093e\u0908 \u0924\u094d\u092f\u094b\u0939\u093e\u0930", 12),
            new RaasiItem("mus_fes",
                    "\u092e\u0941\u0938\u094d\u0932\u093f\u092e \u0924\u094d\u092f\u094b\u0939\u093e\u0930", 12),
            new RaasiItem("sikh_logo", "\u0938\u093f\u0916 \u0924\u094d\u092f\u094c\u0939\u093e\u0930", 12),
            new RaasiItem("gov_leave",
                    "\u0938\u0930\u0915\u093e\u0930\u0940 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902", 12),
            new RaasiItem("state_holidays",
                    "\u0930\u093e\u091c\u094d\u092f\u0935\u093e\u0930 \u091b\u0941\u091f\u094d\u091f\u093f\u092f\u093e\u0902",
                    12)
    });

    // Horoscope sections: icon key, Hindi title
    public final ArrayList<RaasiItem> horoscopeTypes = LazyFactory.arrayListOf(new RaasiItem[]{
            new RaasiItem("horoscope_icon",
                    "\u0926\u0948\u0928\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", 12),
            new RaasiItem("horoscope1",
                    "\u0938\u093e\u092a\u094d\u0924\u093e\u0939\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", 12),
            new RaasiItem("horoscope3", "\u092e\u093e\u0938\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", 12),
            new RaasiItem("horoscope2",
                    "\u0935\u093e\u0930\u094d\u0937\u093f\u0915 \u0930\u093e\u0936\u093f\u092b\u0932", 12),
            new RaasiItem("rasi_details",
                    "\u0930\u093e\u0936\u093f \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940",
                    12),
            new RaasiItem("stars_icon",
                    "\u0928\u0915\u094d\u0937\u0924\u094d\u0930 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u091c\u093e\u0928\u0915\u093e\u0930\u0940",
                    12)
    });

    // Zodiac signs: icon key, Hindi name, background key
    public final ArrayList<RaasiItem> zodiacSigns = LazyFactory.arrayListOf(new RaasiItem[]{
            new RaasiItem("aries", "मेष", "rasi_1", 19),
            new RaasiItem("taurus", "वृषभ", "rasi_2", 19),
            new RaasiItem("gemini", "मिथुन", "rasi_3", 19),
            new RaasiItem("cancer", "कर्क", "rasi_4", 19),
            new RaasiItem("leo", "सिंह", "rasi_5", 19),
            new RaasiItem("virgo", "कन्या", "rasi_6", 19),
            new RaasiItem("libra", "तुला", "rasi_1", 19),
            new RaasiItem("scorpio", "वृश्चिक", "rasi_2", 19),
            new RaasiItem("sagittarius", "धनु", "rasi_3", 19),
            new RaasiItem("capricornus", "मकर", "rasi_4", 19),
            new RaasiItem("aquarius", "कुंभ", "rasi_5", 19),
            new RaasiItem("pisces", "मीन", "rasi_6", 19)
    });

    static {
        // A blank static final must be assigned exactly once, so removing this line stops the
        // class from compiling.
        zero = 0;
    }
}
