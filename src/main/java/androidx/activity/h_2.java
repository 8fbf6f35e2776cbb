/*
 * Packs several unrelated deferred actions into one Runnable. run() casts the stored target
 * according to kind and performs one action. Kinds 0 to 7 are listed explicitly, and any other
 * value runs the privacy-policy loading step. The target's type must match its kind, or run()
 * throws ClassCastException.
 */
package androidx.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import adapters.ArticleAdapter;

import androidx.emoji2.text.l_2;

import com.google.android.material.search.SearchView;

import qualetec.lanvomex.horoscope.calendar.activity.MainStory;

import java.util.Arrays;

import brinoria.diya_library.activity.DiyaPrivacyPolicy;
import brinoria.diya_library.activity.DiyaPrivacyPolicy$onCreate$2;

import sqlite.SqlDatabase;

import state.ToggleState;

import tracking.CrossProcessClient;
import tracking.TableChangeTracker;

public final class h_2 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ComponentActivity.f_2 extraData = (ComponentActivity.f_2) target;
                Runnable runnable = extraData.m;
                if (runnable != null) {
                    runnable.run();
                    // Cleared after running, so the pending runnable runs at most once.
                    extraData.m = null;
                }
            }
            case 1 -> {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
            }
            case 2 -> ((l_2.b_2) target).c();
            case 3 -> {
                // Drop the observer; tables no longer observed by anyone get their triggers resynced.
                CrossProcessClient client = (CrossProcessClient) target;
                TableChangeTracker tracker = client.tracker;
                TableChangeTracker.ChangeObserver observer = client.observer;
                TableChangeTracker.ObserverEntry entry;
                synchronized (tracker.observerMap) {
                    // Removal happens under the observerMap lock. A null entry means the observer
                    // is not in the map, and nothing further happens.
                    entry = tracker.observerMap.remove(observer);
                }
                if (entry != null) {
                    TableChangeTracker.TableRefCounts refCounts = tracker.refCounts;
                    // The table ids are copied and then decremented under the refCounts lock.
                    int[] tableIds = Arrays.copyOf(entry.tableIds, entry.tableIds.length);
                    boolean changed;
                    synchronized (refCounts) {
                        changed = false;
                        for (int tableId : tableIds) {
                            // Post-decrement compares the old count. Example: a count of 1 becomes
                            // 0 and sets needsSync, while a count of 2 becomes 1 and changes
                            // nothing.
                            if (refCounts.counts[tableId]-- == 1L) {
                                refCounts.needsSync = true;
                                changed = true;
                            }
                        }
                    }
                    if (changed) {
                        SqlDatabase db = tracker.database.db;
                        // Triggers are synced only against an open database; otherwise needsSync
                        // stays set.
                        if (db != null && db.isOpen()) {
                            tracker.syncTriggers(tracker.database.getOpenHelper().getWritableDatabase());
                        }
                    }
                }
            }
            case 4 -> {
                SearchView searchView = (SearchView) target;
                searchView.d();
            }
            case 5 -> {
                ToggleState toggle = (ToggleState) target;
                boolean wasActive = toggle.active;
                // Evaluates to active and not cancelled. Example: true with cancelled false stays
                // true, true with cancelled true becomes false, and false stays false.
                toggle.active = (!wasActive || !toggle.cancelled) && wasActive;
            }
            case 6 -> {
                MainStory story = (MainStory) target;
                try {
                    // The adapter is refreshed only for a non-empty list; any exception, including
                    // one from obtaining the adapter, is printed.
                    if (story.hindiArticles.size() != 0) {
                        ((ArticleAdapter) story.adapter.getValue()).notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 7 -> ((WebView) target).getUrl();
            // Any kind outside 0 to 7 ends up here.
            default -> DiyaPrivacyPolicy$onCreate$2.showLoading((DiyaPrivacyPolicy) target);
        }
    }

    public h_2(Object it, int kind) {
        this.kind = kind;
        this.target = it;
    }
}
