/*
 * Base binding holding a root RelativeLayout and a WebView, set once in the constructor, plus a
 * URL string variable that subclasses accept through the abstract setUrl.
 */
package app.databinding;

public abstract class AbstractWebBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.RelativeLayout mRoot;
  public final android.webkit.WebView mWebView;
    public java.lang.String mUrl;

    public AbstractWebBinding(Object bindingComponent, android.view.View view,
        android.widget.RelativeLayout root
        ,android.webkit.WebView webView
    ) {
    super(bindingComponent, view, 0);
        this.mRoot = root;
        this.mWebView = webView;
    }
  public abstract void setUrl(java.lang.String url);
}
