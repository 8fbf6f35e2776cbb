/*
 * Single-method callback that receives the int id of a selected item.
 */
package com.brinoria.diya_library.bottombar;

public interface DiyaLibOnItemSelectedListener {
    void onItemSelect(int itemId);
}
