/* Stand-in for the payment SDK's EasyPay page-actions holder (its R8 name q_2), which no registry serves: the page's
   web view and the script parts that app/calendar/ui/EditTextWatcher reads. Nothing in this build makes one. */
package easypay.appinvoke.actions;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class q_2 {
    public WebView a;
    public final Map<String, String> c = new HashMap<>();
    public String d = "";
}
