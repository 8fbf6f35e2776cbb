/*
 * Registers as a content provider only so that, when the system creates it, the application
 * context is stored in the static field m for other code to read. All five data operations do
 * nothing and return null or zero.
 */
package com.squareup.picasso;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Holds the application context, captured when the provider is created. */
public final class PicassoProvider extends ContentProvider {

    /**
     * Null until onCreate has run, so code reading it earlier gets null.
     */
    public static Context m;

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        m = context;
        // Returning true tells the system that the provider loaded successfully.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] strings, String s, String[] strings2, String s2) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
