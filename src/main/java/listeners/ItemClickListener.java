package listeners;

/** A screen that a list item opens things on: the item's name and its colour code. */
public interface ItemClickListener {
  void onItemClick(String itemName, String colorCode);
}
