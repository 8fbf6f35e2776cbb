/*
 * Single-method callback that receives the int id of a long-clicked item.
 */
package com.brinoria.diya_library.bottombar;

public interface DiyaLibOnItemLongClickListener {
    void onItemLongClick(int itemId);
}
