/*
 * Keeps a label string; each onResult call replaces it with the received text.
 */
package app.converter;

import java.io.Serializable;

public final class LabelHolder implements Serializable, ResultListener {
  public String label;
  public String pattern;

  public final void setLabel(String str) {
    this.label = str;
  }

  @Override
  public final void onResult(String text) {
    setLabel(text);
  }
}
