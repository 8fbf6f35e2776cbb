package app.converter;

/** Receives a converter's result text. */
public interface ResultListener {
  void onResult(String text);
}
