package com.brinoria.diya_library.interfaces;

/**
 * One listener serves both item clicks and cart quantity changes; both pass the position and two
 * strings whose meaning depends on the caller.
 */
public interface DiyaLibOnClickItemListener {

  /**
   * Called when an item is clicked.
   *
   * @param position The position of the clicked item.
   * @param itemId   A string associated with the clicked item.
   * @param value    Another string associated with the clicked item.
   */
  void onItemClickPosition(int position, String itemId, String value);

  /**
   * Called when the quantity of an item in the cart is updated.
   *
   * @param position The position of the item whose quantity is updated.
   * @param itemId   A string associated with the updated item.
   * @param value    Another string associated with the updated item.
   */
  void onUpdateCartQuantity(int position, String itemId, String value);
}
