/*
 * Single-method callback that receives the int id of a reselected item.
 */
package com.brinoria.diya_library.bottombar;

public interface DiyaLibOnItemReselectedListener {
    void onItemReselect(int itemId);
}
