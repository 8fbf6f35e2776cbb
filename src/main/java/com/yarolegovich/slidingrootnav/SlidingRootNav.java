package com.yarolegovich.slidingrootnav;

/**
 * A menu that lies under the screen's content and is shown by sliding the content aside.
 */
public interface SlidingRootNav {

    boolean isMenuClosed();

    boolean isMenuOpened();

    boolean isMenuLocked();

    void openMenu();

    void closeMenu();

    void setMenuLocked(boolean locked);

    SlidingRootNavLayout getLayout();
}
