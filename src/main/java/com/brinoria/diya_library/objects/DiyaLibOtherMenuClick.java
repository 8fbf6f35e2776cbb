/*
 * Holds three no-argument callbacks in static fields, one per extra menu action named by its
 * field, so code that builds the menu can register handlers and code that handles a click can
 * fetch and run them later. Each starts null until set, and a new set replaces the old one.
 */
package com.brinoria.diya_library.objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DiyaLibOtherMenuClick {

    private DiyaLibOtherMenuClick(){

    }
    public static final DiyaLibOtherMenuClick INSTANCE = new DiyaLibOtherMenuClick();

    public static Function0<Unit> functionRateus;

    public static Function0<Unit> functionAppShare;

    public static Function0<Unit> functionFeedback;

    public final Function0<Unit> getFunctionRateus() {
        return functionRateus;
    }

    public final void setFunctionRateus(Function0<Unit> functionRateus) {
        DiyaLibOtherMenuClick.functionRateus = functionRateus;
    }

    public final Function0<Unit> getFunctionAppShare() {
        return functionAppShare;
    }

    public final void setFunctionAppShare(Function0<Unit> functionAppShare) {
        DiyaLibOtherMenuClick.functionAppShare = functionAppShare;
    }

    public final Function0<Unit> getFunctionFeedback() {
        return functionFeedback;
    }

    public final void setFunctionFeedback(Function0<Unit> functionFeedback) {
        DiyaLibOtherMenuClick.functionFeedback = functionFeedback;
    }
}
