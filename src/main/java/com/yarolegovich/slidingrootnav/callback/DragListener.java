package com.yarolegovich.slidingrootnav.callback;

/** Told how far the menu is shown, from 0 (closed) to 1 (open). */
public interface DragListener {

    void onDrag(float progress);
}
