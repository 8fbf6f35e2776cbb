/*
 * Wraps one Android SharedPreferences file named "pref", opened in private mode, to read, write,
 * remove and clear typed values by key. Each method takes a Context and reopens that file itself,
 * so no setup call is needed first. Each call overwrites the shared prefrence field. Each writing
 * call also stores a fresh editor in the editor field and then reaches it through getEditor, so
 * that assignment must come first. Writes use commit, which saves to disk before returning, and
 * its success flag is dropped.
 */
package com.brinoria.homam_services;

import android.content.Context;
import android.content.SharedPreferences;

public final class Homam_SharedPreference {

    /**
     * Holds the same file name that the methods pass as a literal, so changing only this constant
     * would not change where they read or write.
     */
    public static final String PREFS_NAME = "pref";
    /**
     * Both fields start null and are filled only by the methods below or the setters, keeping the
     * last file handle and editor used.
     */
    public SharedPreferences prefrence;
    public SharedPreferences.Editor editor;
    public static final Homam_SharedPreference.Companion Companion = new Homam_SharedPreference.Companion();

    /**
     * Removes every key in the file, not only those this class wrote, and blocks until the commit
     * finishes.
     */
    public final void clearSharedPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().clear();
        this.getEditor().commit();
    }

    /**
     * Returns false when the key is absent. Like the other getters, it throws ClassCastException
     * from SharedPreferences if the key holds a value of another type, such as an int saved by
     * putInt.
     */
    public final boolean getBoolean(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        return this.prefrence.getBoolean(key, false);
    }

    /**
     * Returns 0.0F when the key is absent.
     */
    public final float getFloat(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        return this.prefrence.getFloat(key, 0.0F);
    }

    /**
     * Returns 0 when the key is absent, so a stored 0 and a missing key look the same.
     */
    public final int getInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        return this.prefrence.getInt(key, 0);
    }

    /**
     * Returns 0L when the key is absent.
     */
    public final long getLong(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        return this.prefrence.getLong(key, 0L);
    }

    /**
     * Returns an empty string rather than null when no value is stored under the key.
     */
    public final String getString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        return this.prefrence.getString(key, "");
    }

    /**
     * The value is a Boolean object that is unboxed below, so passing null throws
     * NullPointerException after the editor is created but before anything is written.
     */
    public final void putBoolean(Context context, String text, Boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().putBoolean(text, value.booleanValue());
        this.getEditor().commit();
    }

    public final void putFloat(Context context, String key, float value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().putFloat(key, value);
        this.getEditor().commit();
    }

    public final void putInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().putInt(key, value);
        this.getEditor().commit();
    }

    public final void putLong(Context context, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().putLong(key, value);
        this.getEditor().commit();
    }

    public final void putString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().putString(key, value);
        this.getEditor().commit();
    }

    /**
     * The key is removed whatever type its value has, so the four remove methods behave the same
     * and each can delete a value of any type.
     */
    public final void removeBoolean(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().remove(key);
        this.getEditor().commit();
    }

    public final void removeFloat(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().remove(key);
        this.getEditor().commit();
    }

    public final void removeInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().remove(key);
        this.getEditor().commit();
    }

    public final void removeString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.prefrence = sharedPreferences;
        SharedPreferences.Editor editor = this.prefrence.edit();
        this.editor = editor;
        this.getEditor().remove(key);
        this.getEditor().commit();
    }

    /**
     * Returns null until some method or setPrefrence has run on this instance.
     */
    public final SharedPreferences getPrefrence() {
        return this.prefrence;
    }

    /**
     * The writing methods read this right after storing a new editor. Before any write or
     * setEditor call, it returns null.
     */
    public final SharedPreferences.Editor getEditor() {
        return this.editor;
    }

    public final void setPrefrence(SharedPreferences prefrence) {
        this.prefrence = prefrence;
    }

    /**
     * An editor set here is replaced by the next write, which assigns its own.
     */
    public final void setEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * Has no members. The outer class creates its single static instance through the private
     * constructor, which the enclosing class is allowed to call.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
