package app.callbacks;

/** Receives a formatted result text, e.g. a converter row that shows it. */
public interface TextCallback {
  void onText(String text);
}
