/*
 * Acts as a shared registry of Kotlin callbacks: one part of the app stores a function with a
 * setter, and another later fetches it with the matching getter and invokes it, so the two sides
 * meet only through these static fields. Each field starts null and stays null until its setter
 * runs or it is assigned directly, so a getter called first returns null and the caller must check
 * before invoking. A later set replaces the earlier callback outright, since each slot holds one
 * callback, and the INSTANCE accessors and direct field access see the same value.
 */
package com.brinoria.diya_library.objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class DiyaLibFunctionHolder {

    /**
     * The private constructor leaves INSTANCE as the only object; it carries no state of its own,
     * since every accessor reads or writes the static fields.
     */
    private DiyaLibFunctionHolder(){

    }
    public static final DiyaLibFunctionHolder INSTANCE =new DiyaLibFunctionHolder();

    /**
     * Function0 slots take no arguments; from Java the stored callback is run with invoke(), and
     * its Unit result can be ignored.
     */
    public static Function0<Unit> functionChangeTabPosition;

    public static Function0<Unit> functionOnresumeCartList;

    public static Function0<Unit> functionOnresumewishlist;

    public static Function0<Unit> functionOnresumeMyOrder;

    public static Function0<Unit> functionUpdateCartCount;

    public static Function0<Unit> functionUpdateCartCountlocal;

    /**
     * Takes its arguments in the order Integer, Integer, Double, String, Integer; the wildcards
     * let a callback declared on wider types, such as Function5<Object, Number, Number, Object,
     * Object, Unit>, be stored here.
     */
    public static Function5<? super Integer, ? super Integer, ? super Double, ? super String, ? super Integer, Unit> functionReviewRatingChange;

    /**
     * Because of ? super Integer, a Function2<Number, Number, Unit> can be stored; invoking it
     * with two Integers still works, since each Integer is a Number.
     */
    public static Function2<? super Integer, ? super Integer, Unit> functionStoryViewdOrderChange;

    /**
     * This slot and the two other five-String slots below share one type, so a callback registered
     * on the wrong one compiles without complaint; only the slot name tells them apart.
     */
    public static Function5<? super String, ? super String, ? super String, ? super String, ? super String, Unit> functionChageCartWishListFromCart;

    /**
     * Same two-String type as the other remove and execute slots; which slot the caller sets
     * decides which callback runs.
     */
    public static Function2<? super String, ? super String, Unit> functionRemoveWishlist;

    public static Function5<? super String, ? super String, ? super String, ? super String, ? super String, Unit> functionChageCartWishListFromCartCategory;

    public static Function2<? super String, ? super String, Unit> functionRemoveWishlistCategory;

    /**
     * Four-String slot of the same type as functionGetProductFullView.
     */
    public static Function4<? super String, ? super String, ? super String, ? super String, Unit> functionChageCartListFromCart;

    public static Function5<? super String, ? super String, ? super String, ? super String, ? super String, Unit> functionChageCartWishListFromCartCategorysearch;

    public static Function2<? super String, ? super String, Unit> functionRemoveWishlistCategorysearch;

    public static Function2<? super String, ? super String, Unit> functionToExecute;

    public static Function4<? super String, ? super String, ? super String, ? super String, Unit> functionGetProductFullView;

    /**
     * Getters for Function0 slots return the field as is, with no cast, because the field type
     * already matches the return type.
     */
    public final Function0<Unit> getFunctionChangeTabPosition() {
        return functionChangeTabPosition;
    }

    public final void setFunctionChangeTabPosition(Function0<Unit> functionChangeTabPosition) {
        DiyaLibFunctionHolder.functionChangeTabPosition = functionChangeTabPosition;
    }

    public final Function0<Unit> getFunctionOnresumeCartList() {
        return functionOnresumeCartList;
    }

    public final void setFunctionOnresumeCartList(Function0<Unit> functionOnresumeCartList) {
        DiyaLibFunctionHolder.functionOnresumeCartList = functionOnresumeCartList;
    }

    public final Function0<Unit> getFunctionOnresumewishlist() {
        return functionOnresumewishlist;
    }

    public final void setFunctionOnresumewishlist(Function0<Unit> functionOnresumewishlist) {
        DiyaLibFunctionHolder.functionOnresumewishlist = functionOnresumewishlist;
    }

    public final Function0<Unit> getFunctionOnresumeMyOrder() {
        return functionOnresumeMyOrder;
    }

    public final void setFunctionOnresumeMyOrder(Function0<Unit> functionOnresumeMyOrder) {
        DiyaLibFunctionHolder.functionOnresumeMyOrder = functionOnresumeMyOrder;
    }

    public final Function0<Unit> getFunctionUpdateCartCount() {
        return functionUpdateCartCount;
    }

    public final void setFunctionUpdateCartCount(Function0<Unit> functionUpdateCartCount) {
        DiyaLibFunctionHolder.functionUpdateCartCount = functionUpdateCartCount;
    }

    public final Function0<Unit> getFunctionUpdateCartCountlocal() {
        return functionUpdateCartCountlocal;
    }

    public final void setFunctionUpdateCartCountlocal(Function0<Unit> functionUpdateCartCountlocal) {
        DiyaLibFunctionHolder.functionUpdateCartCountlocal = functionUpdateCartCountlocal;
    }

    /**
     * An unchecked cast narrows the field's wildcard type to Function5<Integer, Integer, Double,
     * String, Integer, Unit>. Generics are erased, so the cast never fails at runtime: a null slot
     * comes back as null, and any stored callback is returned unchanged.
     */
    public final Function5<Integer, Integer, Double, String, Integer, Unit> getFunctionReviewRatingChange() {
        return (Function5<Integer, Integer, Double, String, Integer, Unit>) functionReviewRatingChange;
    }

    /**
     * Accepts any callback whose parameters are supertypes of the listed ones; passing null clears
     * the slot.
     */
    public final void setFunctionReviewRatingChange(Function5<? super Integer, ? super Integer, ? super Double, ? super String, ? super Integer, Unit> functionReviewRatingChange) {
        DiyaLibFunctionHolder.functionReviewRatingChange = functionReviewRatingChange;
    }

    /**
     * Same unchecked narrowing as the review-rating getter, here to two Integer parameters.
     */
    public final Function2<Integer, Integer, Unit> getFunctionStoryViewdOrderChange() {
        return (Function2<Integer, Integer, Unit>) functionStoryViewdOrderChange;
    }

    public final void setFunctionStoryViewdOrderChange(Function2<? super Integer, ? super Integer, Unit> functionStoryViewdOrderChange) {
        DiyaLibFunctionHolder.functionStoryViewdOrderChange = functionStoryViewdOrderChange;
    }

    /**
     * Returned as a five-String function so Java callers can invoke it with Strings without
     * dealing with wildcards.
     */
    public final Function5<String, String, String, String, String, Unit> getFunctionChageCartWishListFromCart() {
        return (Function5<String, String, String, String, String, Unit>) functionChageCartWishListFromCart;
    }

    public final void setFunctionChageCartWishListFromCart(Function5<? super String, ? super String, ? super String, ? super String, ? super String, Unit> functionChageCartWishListFromCart) {
        DiyaLibFunctionHolder.functionChageCartWishListFromCart = functionChageCartWishListFromCart;
    }

    public final Function2<String, String, Unit> getFunctionRemoveWishlist() {
        return (Function2<String, String, Unit>) functionRemoveWishlist;
    }

    public final void setFunctionRemoveWishlist(Function2<? super String, ? super String, Unit> functionRemoveWishlist) {
        DiyaLibFunctionHolder.functionRemoveWishlist = functionRemoveWishlist;
    }

    public final Function5<String, String, String, String, String, Unit> getFunctionChageCartWishListFromCartCategory() {
        return (Function5<String, String, String, String, String, Unit>) functionChageCartWishListFromCartCategory;
    }

    public final void setFunctionChageCartWishListFromCartCategory(Function5<? super String, ? super String, ? super String, ? super String, ? super String, Unit> functionChageCartWishListFromCartCategory) {
        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategory = functionChageCartWishListFromCartCategory;
    }

    public final Function2<String, String, Unit> getFunctionRemoveWishlistCategory() {
        return (Function2<String, String, Unit>) functionRemoveWishlistCategory;
    }

    public final void setFunctionRemoveWishlistCategory(Function2<? super String, ? super String, Unit> functionRemoveWishlistCategory) {
        DiyaLibFunctionHolder.functionRemoveWishlistCategory = functionRemoveWishlistCategory;
    }

    public final Function4<String, String, String, String, Unit> getFunctionChageCartListFromCart() {
        return (Function4<String, String, String, String, Unit>) functionChageCartListFromCart;
    }

    public final void setFunctionChageCartListFromCart(Function4<? super String, ? super String, ? super String, ? super String, Unit> functionChageCartListFromCart) {
        DiyaLibFunctionHolder.functionChageCartListFromCart = functionChageCartListFromCart;
    }

    public final Function5<String, String, String, String, String, Unit> getFunctionChageCartWishListFromCartCategorysearch() {
        return (Function5<String, String, String, String, String, Unit>) functionChageCartWishListFromCartCategorysearch;
    }

    public final void setFunctionChageCartWishListFromCartCategorysearch(Function5<? super String, ? super String, ? super String, ? super String, ? super String, Unit> functionChageCartWishListFromCartCategorysearch) {
        DiyaLibFunctionHolder.functionChageCartWishListFromCartCategorysearch = functionChageCartWishListFromCartCategorysearch;
    }

    public final Function2<String, String, Unit> getFunctionRemoveWishlistCategorysearch() {
        return (Function2<String, String, Unit>) functionRemoveWishlistCategorysearch;
    }

    public final void setFunctionRemoveWishlistCategorysearch(Function2<? super String, ? super String, Unit> functionRemoveWishlistCategorysearch) {
        DiyaLibFunctionHolder.functionRemoveWishlistCategorysearch = functionRemoveWishlistCategorysearch;
    }

    /**
     * Narrowed like the other two-String getters; invoking the result with two Strings runs
     * whichever callback was set last.
     */
    public final Function2<String, String, Unit> getFunctionToExecute() {
        return (Function2<String, String, Unit>) functionToExecute;
    }

    public final void setFunctionToExecute(Function2<? super String, ? super String, Unit> functionToExecute) {
        DiyaLibFunctionHolder.functionToExecute = functionToExecute;
    }

    public final Function4<String, String, String, String, Unit> getFunctionGetProductFullView() {
        return (Function4<String, String, String, String, Unit>) functionGetProductFullView;
    }

    /**
     * Like every setter here, this stores the given reference without copying or validation.
     */
    public final void setFunctionGetProductFullView(Function4<? super String, ? super String, ? super String, ? super String, Unit> functionGetProductFullView) {
        DiyaLibFunctionHolder.functionGetProductFullView = functionGetProductFullView;
    }
}
