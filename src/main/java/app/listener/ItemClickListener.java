package app.listener;

import android.view.View;

/** A binding's click handler: a click on the bound view runs the binding's onClick. */
public final class ItemClickListener implements View.OnClickListener {
  public interface ClickCallback {
    void onClick();
  }

  private final ClickCallback callback;

  public ItemClickListener(ClickCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View view) {
    callback.onClick();
  }
}
