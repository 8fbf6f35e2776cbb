/*
 * A single Runnable that performs one of eleven unrelated deferred actions, chosen by the integer
 * type and applied to the target object. The branch casts the target to the class it expects. Both
 * values are fixed at construction and only read in run. Types 0 to 10 have their own branches,
 * and any other value falls to the default, which treats the target as a TimedSemaphore and ends
 * its current period. Callers must pair each type with a target of the matching class, or the cast
 * throws ClassCastException when the runnable executes.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputLayout;
import com.brinoria.homam_services.activity.Homam_View_more;
import com.brinoria.homam_services.support.Homam_Privacy_policy;
import com.brinoria.homam_services.support.Homam_Privacy_policy$onCreate$2;

import java.nio.MappedByteBuffer;

import org.apache.commons.lang3.concurrent.TimedSemaphore;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 10, negative ones included, reaches the
     * TimedSemaphore default.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must match the cast in that branch.
     */
    public final Object target;

    public DispatchRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Listed first, but switch matching is by value, so this runs only when no case label
            // equals type.
            default: {
                ((TimedSemaphore) this.target).endOfPeriod();
                return;
            }
            case 10: {
                Homam_Privacy_policy$onCreate$2.run((Homam_Privacy_policy) this.target);
                return;
            }
            case 9: {
                Homam_View_more.hideDynamicRadioLayout((Homam_View_more) this.target);
                return;
            }
            case 8: {
                com.google.firebase.messaging.c_2.a_2 request = (com.google.firebase.messaging.c_2.a_2) this.target;
                request.getClass();
                // Logs the intent's action from field a, then calls d(null) on field b of the same
                // object.
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.a.getAction() + " App may get closed.");
                request.b.d(null);
                return;
            }
            case 7: {
                ub.c_2 object = (ub.c_2) this.target;
                Object object2 = ub.c_2.m;
                object.a(false);
                return;
            }
            case 6: {
                ((TextInputLayout) this.target).w.requestLayout();
                return;
            }
            case 5: {
                com.google.android.material.search.SearchView searchView = (com.google.android.material.search.SearchView) this.target;
                // requestFocus returns true only when focus was actually taken, and only then is
                // the focused accessibility event sent for C.
                if (searchView.C.requestFocus()) {
                    searchView.C.sendAccessibilityEvent(8);
                }
                View view = searchView.C;
                // When S is false, the controller lookup is skipped and the keyboard is always
                // requested through the input method manager below.
                if (searchView.S) {
                    u0.w0_2 controller = u0.d0_2.h(view);
                    if (controller != null) {
                        controller.a.e();
                        return;
                    }
                }
                // no insets controller: show the keyboard through the input method manager
                Context context = view.getContext();
                Object object2 = i0.a_2.a;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                i0.a_2.d_2.b(context, InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            case 4: {
                u1.n_2 owner = (u1.n_2) this.target;
                owner.getClass();
                throw null;
            }
            case 3: {
                u1.i_2 client = (u1.i_2) this.target;
                try {
                    // lets the compiler accept the RemoteException handler below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    u1.f_2 service = client.f;
                    // With f null, nothing is registered and the branch just returns.
                    if (service != null) {
                        // If x3 throws RemoteException, neither d nor the tracker is updated; the
                        // catch below logs and swallows the error.
                        client.d = service.x3(client.g, client.a);
                        u1.g_2 tracker = client.b;
                        u1.g_2.c_2 observer = client.e;
                        tracker.a(observer);
                    }
                } catch (RemoteException remoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", remoteException);
                }
                return;
            }
            case 2: {
                androidx.profileinstaller.c_2.b((Context) this.target, new l.a_2(1), androidx.profileinstaller.c_2.a, false);
                return;
            }
            case 1: {
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) this.target;
                // With no callback in h, the font is not loaded at all; the check is made under
                // lock d.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    r0.m_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any nonzero result, including 2, throws here, and the outer catch reports it
                    // through callback.a.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        // a and b open and close named sections; each catch calls b before
                        // rethrowing so a failure does not leave a section open.
                        q0.j_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        fontProviderHelper.getClass();
                        r0.m_2[] fonts = {fontInfo};
                        // The typeface is built from the one font entry, and the font file at
                        // fontInfo.a is memory-mapped; if either is null, loading fails.
                        Typeface typeface = l0.e_2.a.b(context, fonts, 0);
                        MappedByteBuffer buffer = l0.m_2.e(loader.a, fontInfo.a);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            q0.j_2.a_2.a("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } catch (Throwable throwable) {
                            q0.j_2.a_2.b();
                            throw throwable;
                        }
                        q0.j_2.a_2.b();
                    } catch (Throwable throwable) {
                        q0.j_2.a_2.b();
                        throw throwable;
                    }
                    q0.j_2.a_2.b();
                    // h is read again under the lock, so a callback cleared while loading is not
                    // invoked.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // b is called on both the success and the failure path, after the callback has
                    // been notified.
                    loader.b();
                } catch (Throwable throwable) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(throwable);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 0: {
                // When i0 is null, or its m is null, nothing is collapsed and the branch returns.
                Toolbar.f_2 presenter = ((Toolbar) this.target).i0;
                androidx.appcompat.view.menu.h_2 item = presenter == null ? null : presenter.m;
                if (item != null) {
                    item.collapseActionView();
                }
                return;
            }
        }
    }
}
