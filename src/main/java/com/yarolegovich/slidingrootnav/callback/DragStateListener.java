package com.yarolegovich.slidingrootnav.callback;

/** Told when the menu starts to move and whether it ended open. */
public interface DragStateListener {

    void onDragStart();

    void onDragEnd(boolean isMenuOpened);
}
