package com.yarolegovich.slidingrootnav;

/**
 * The side the menu lies on: the content slides away towards the other side.
 */
public enum SlideGravity {

    LEFT(1),
    RIGHT(-1);

    final int sign;

    SlideGravity(int sign) {
        this.sign = sign;
    }
}
