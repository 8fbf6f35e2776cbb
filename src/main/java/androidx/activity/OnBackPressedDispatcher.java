/*
 * Routes back presses to the most recently added enabled callback in deque b, or to fallback
 * runnable a when none is enabled. Callbacks enter the deque when their lifecycle wrapper sees
 * ON_START and leave it when their d_2 cancellable runs. On API 33 and above, c() recomputes
 * whether any callback is enabled and registers or unregisters the system callback d on dispatcher
 * e. Flag f records whether d is currently registered. Function c is handed to each callback, so a
 * change in its enabled state re-runs c().
 */
package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import collections.DequeList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    /**
     * Ordered oldest to newest; b() scans from the end, so the last callback added has priority.
     */
    public final DequeList<OnBackPressedCallback> b;
    public final Runnable a;
    /**
     * True only while d is registered with e, so c() registers and unregisters only on a change.
     */
    public boolean f;
    /**
     * Stays null until outside code assigns it; until then c() registers nothing.
     */
    public OnBackInvokedDispatcher e;
    public OnBackInvokedCallback d;
    /**
     * Set only on API 33 and above, so it is null on older releases.
     */
    public wg.a_2<mg.j_2> c;

    /**
     * Undoes one deque entry: it takes its callback out of b and detaches itself from that
     * callback.
     */
    public final class d_2 implements Cancellable {
        public final OnBackPressedCallback c;

        public d_2(OnBackPressedCallback callback) {
            this.c = callback;
        }

        @Override
        public final void cancel() {
            OnBackPressedDispatcher.this.b.remove(this.c);
            this.c.removeCancellable(this);
            if (Build.VERSION.SDK_INT >= 33) {
                // Clears the enabled-change hook so a removed callback can no longer re-run c(),
                // then re-evaluates registration now that the deque is smaller.
                this.c.setEnabledChangedCallback$activity_release(null);
                OnBackPressedDispatcher.this.c();
            }
        }
    }

    /**
     * Keeps a callback in the deque only between ON_START and ON_STOP of the given lifecycle.
     */
    public final class LifecycleOnBackPressedCancellable implements LifecycleEventObserver, Cancellable {

        public final OnBackPressedCallback m;
        /**
         * The d_2 from the latest ON_START; null before the first start and after cancel().
         */
        public d_2 v;
        public final Lifecycle c;
        @Override
        public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                OnBackPressedDispatcher dispatcher = OnBackPressedDispatcher.this;
                OnBackPressedCallback callback = this.m;
                // Added at the tail, so a callback started later wins over earlier ones in b().
                dispatcher.b.addLast(callback);
                d_2 cancellable = dispatcher.new d_2(callback);
                callback.addCancellable(cancellable);
                if (Build.VERSION.SDK_INT >= 33) {
                    dispatcher.c();
                    // Registration is re-checked first, then the hook is attached so later enabled
                    // changes keep it current.
                    callback.setEnabledChangedCallback$activity_release(dispatcher.c);
                }
                this.v = cancellable;
            } else if (event == Lifecycle.Event.ON_STOP) {
                // ON_STOP only removes the deque entry and leaves this wrapper in place, so a
                // later ON_START adds the callback again.
                d_2 toCancel = this.v;
                if (toCancel != null) {
                    toCancel.cancel();
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        }

        @Override
        public final void cancel() {
            this.c.c(this);
            this.m.removeCancellable(this);
            d_2 cancellable = this.v;
            if (cancellable != null) {
                cancellable.cancel();
            }
            // Clearing v keeps a second cancel() from running the same d_2 again.
            this.v = null;
        }

        public LifecycleOnBackPressedCancellable(Lifecycle lifecycle,
                                                 OnBackPressedCallback onBackPressedCallback) {
            this.c=lifecycle;
            this.m=onBackPressedCallback;
            lifecycle.a(this);
        }
    }

    /**
     * On API 33 and above, d is built around b(), so a system back invocation goes through the
     * same dispatch as a manual press.
     */
    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.a=fallbackOnBackPressed;
        this.b=new DequeList<OnBackPressedCallback>();
        if (Build.VERSION.SDK_INT >= 33) {
            this.c=() -> {
                c();
                return mg.j_2.a;
            };
            this.d=c_2.a.a(() -> {
                b();
                return mg.j_2.a;
            });
        }
    }

    /**
     * The callback is not added to b here; it reaches the deque only when the wrapper handles
     * ON_START.
     */
    public final void a(LifecycleOwner owner,
                        OnBackPressedCallback onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();
        // An owner whose lifecycle reports DESTROYED gets no wrapper, so the callback is never
        // added.
        if (lifecycle.b() == Lifecycle.State.DESTROYED) {
            return;
        }
        onBackPressedCallback.addCancellable(new LifecycleOnBackPressedCancellable(lifecycle, onBackPressedCallback));
        if (Build.VERSION.SDK_INT >= 33) {
            c();
            onBackPressedCallback.setEnabledChangedCallback$activity_release(this.c);
        }

    }

    public final void b() {
        // The most recently added enabled callback handles the press.
        List<OnBackPressedCallback> callbacks = this.b;
        ListIterator<OnBackPressedCallback> iterator = callbacks.listIterator(callbacks.size());
        OnBackPressedCallback lastCallback = null;
        while (iterator.hasPrevious()) {
            OnBackPressedCallback candidate = iterator.previous();
            if (candidate.isEnabled()) {
                lastCallback = candidate;
                break;
            }
        }
        // Example: for [A enabled, B disabled, C disabled], the reverse walk skips C and B and A
        // handles the press.
        if (lastCallback != null) {
            lastCallback.handleOnBackPressed();
            return;
        }
        // With no enabled callback the fallback runs; if the fallback is null the press is
        // dropped.
        Runnable runnable = this.a;
        if (runnable != null) {
            runnable.run();
        }
    }

    // Keeps the system back callback registered only while some callback is enabled.
    public final void c() {
        OnBackInvokedCallback callback;
        boolean enabled;
        DequeList<OnBackPressedCallback> callbacks = this.b;
        boolean isEmpty = callbacks instanceof Collection
                && ((Collection) callbacks).isEmpty();
        // A single enabled callback anywhere in the deque is enough; an empty deque counts as not
        // enabled.
        if (!(isEmpty)) {
            Iterator<OnBackPressedCallback> iterator = callbacks.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if ((iterator.next().isEnabled())) {
                        enabled = true;
                        break;
                    }
                } else {
                    enabled = false;
                    break;
                }

            }
        } else {
            enabled = false;
        }
        final OnBackInvokedDispatcher dispatcher = this.e;
        if (dispatcher != null && (callback = this.d) != null) {
            // Example: two callbacks become enabled in turn; the first registers at priority 0 and
            // sets f, so the second call sees f already true and does nothing.
            if (enabled && !this.f) {
                c_2.a.b(dispatcher, 0, callback);
                this.f = true;
            } else if (!(enabled) && this.f) {
                c_2.a.c(dispatcher, callback);
                this.f = false;
            }
        }
    }

    /**
     * Takes Object parameters and casts them to the API 33 types inside its methods.
     */
    public static final class c_2 {

        public static final c_2 a = new c_2();

        /**
         * The constructor uses this to build d.
         */
        public final OnBackInvokedCallback a(wg.a_2<mg.j_2> onBackInvoked) {
            return new n_2(onBackInvoked);
        }

        public final void b(Object dispatcher,
                            int priority,
                            Object callback) {
            ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority,
                    (OnBackInvokedCallback) callback);
        }

        public final void c(Object dispatcher,
                            Object callback) {
            ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
        }

    }
}
