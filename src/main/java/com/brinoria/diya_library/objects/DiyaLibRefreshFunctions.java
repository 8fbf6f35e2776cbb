/*
 * Stores three no-argument refresh callbacks in static fields, so one part of the app can register
 * how to reload itself and other code can trigger that reload later through the matching getter.
 * The slots are independent: setting one leaves the others untouched, and each holds only the last
 * callback set.
 */
package com.brinoria.diya_library.objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DiyaLibRefreshFunctions {

    private DiyaLibRefreshFunctions(){

    }
    public static final DiyaLibRefreshFunctions INSTANCE = new DiyaLibRefreshFunctions();

    /**
     * Null until a setter or direct assignment fills it, so callers check before invoke(); setting
     * null clears the slot.
     */
    public static Function0<Unit> functionRefreshFirstFragment;

    public static Function0<Unit> functionRefreshSecondFragment;

    public static Function0<Unit> functionRefreshThirdFragment;

    public final Function0<Unit> getFunctionRefreshFirstFragment() {
        return functionRefreshFirstFragment;
    }

    public final void setFunctionRefreshFirstFragment(Function0<Unit> functionRefreshFirstFragment) {
        DiyaLibRefreshFunctions.functionRefreshFirstFragment = functionRefreshFirstFragment;
    }

    public final Function0<Unit> getFunctionRefreshSecondFragment() {
        return functionRefreshSecondFragment;
    }

    public final void setFunctionRefreshSecondFragment(Function0<Unit> functionRefreshSecondFragment) {
        DiyaLibRefreshFunctions.functionRefreshSecondFragment = functionRefreshSecondFragment;
    }

    public final Function0<Unit> getFunctionRefreshThirdFragment() {
        return functionRefreshThirdFragment;
    }

    public final void setFunctionRefreshThirdFragment(Function0<Unit> functionRefreshThirdFragment) {
        DiyaLibRefreshFunctions.functionRefreshThirdFragment = functionRefreshThirdFragment;
    }
}
