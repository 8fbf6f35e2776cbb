/*
 * Abstract base holding a container layout, a web view and the page address. A subclass's setUrl
 * decides what goes into pageUrl before scheduling its rebind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

  public final RelativeLayout container;

  public final WebView webView;

  public String pageUrl;

  public WebViewBinding2(Object _bindingComponent, View _root,
      RelativeLayout container, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.webView = webView;
  }

  public abstract void setUrl(String pageUrl);
}
