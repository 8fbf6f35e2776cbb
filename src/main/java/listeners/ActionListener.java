package listeners;

/** Receives a bound item's action: its text (a link or an icon name) and its background or label. */
public interface ActionListener {
  void onAction(String text, String background);
}
