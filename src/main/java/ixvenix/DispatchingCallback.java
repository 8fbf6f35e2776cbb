/*
 * One class implements many single-method callback interfaces. Each method casts the stored target
 * to the type it expects and delegates to it. Where several uses share a method (accept, execute,
 * get, onComplete, test), the type field picks the branch. Which role an instance plays is fixed
 * by the target and type given to the constructor. Calling a method whose cast does not match the
 * target throws ClassCastException.
 */
package ixvenix;

import F4.e_2;

import I1.p_2;

import N3.u_2;
import N3.v_2;

import Y.I_2;
import Y.U_2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.google.protobuf.x_2;

import f8.j_2;

import j4.L_2;
import j4.N_2;
import j4.S_2;
import j4.f_2;
import j4.s_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import l4.i_2;

import m6.g_2;
import m6.k_2;

import net.calnero.paytm.nativesdk.Utils.ProcessTransactionRequest;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.apache.commons.lang3.reflect.TypeUtils;
import org.apache.commons.lang3.reflect.Typed;

import v2.h_2;

public final class DispatchingCallback implements FailableSupplier, Z.b_2, r6.d_2, r6.c_2, r6.a_2, r6.b_2, OnSuccessListener, o4.a_2.a_3, g_2, EventListener.Factory, Functions.FailableSupplier, Typed, p_2.b_2, x2.b_2.a_2, Continuation, OnCompleteListener, SuccessContinuation, N3.d_2 {
    /**
     * Selects the branch in the switching methods; methods without a switch ignore it.
     */
    public final int type;
    public final Object target;

    @Override
    public final Task then(Object obj) {
        // Starts two tasks and continues only once both have finished, whether they succeeded or
        // failed, so the continuation can inspect both.
        Task[] tasks = new Task[2];
        y4.d_2 source = (y4.d_2) this.target;
        Task firstTask = tasks[0] = source.d.b();
        Task secondTask = tasks[1] = source.e.b();
        Task allComplete = Tasks.whenAllComplete(tasks);
        j_2 continuation = new j_2(source, firstTask, secondTask);
        return allComplete.continueWithTask(source.c, continuation);
    }

    @Override
    public final Object then(Task task) throws Exception {
        // getResult rethrows a task failure that is an IOException directly, so such errors keep
        // their type.
        Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Lookup order is registration_id, then unregistered, and the first non-null value is
        // returned. With neither key, error=RST throws INSTANCE_ID_RESET, any other error text is
        // thrown as that message, and a bundle with no error key is logged and throws
        // SERVICE_NOT_AVAILABLE.
        String token = result.getString("registration_id");
        if (token == null) {
            token = result.getString("unregistered");
            if (token == null) {
                String error = result.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // new Throwable() attaches the current stack trace to the warning without throwing
                // it.
                Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    @Override
    public final void a(x6.c_2.a_2 emitter) {
        ((i_2) this.target).a.getClass();
    }

    @Override
    public final void accept(Object obj) {
        // Type 6 wraps the response and stores it on the state; every other type sets S_2's field
        // c to the shared y6.d_2.m value.
        switch (this.type) {
            case 6:
                F4.b_2 response = (F4.b_2) obj;
                s_2 state = (s_2) this.target;
                state.b = m6.i_2.b(response);
                return;
            default:
                ((S_2) this.target).c = (m6.i_2<N_2>) (m6.i_2) y6.d_2.m;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Exceptions pass through unchanged. Errors and other throwables are wrapped in
        // RuntimeException because setException accepts only an Exception.
        Throwable th = (Throwable) obj;
        if (th instanceof Exception) {
            ((TaskCompletionSource) this.target).setException((Exception) th);
        } else {
            ((TaskCompletionSource) this.target).setException(new RuntimeException(th));
        }
        return y6.d_2.m;
    }

    @Override
    public final EventListener create(Call call) {
        return _UtilJvmKt.a((EventListener) this.target, call);
    }

    @Override
    public final Object execute() {
        // Type 16 returns the target's result; other types call the target only for its effect and
        // return null.
        switch (this.type) {
            case 16:
                return ((w2.d_2) this.target).g();
            default:
                ((h_2) this.target).i.h();
                return null;
        }
    }

    @Override
    public final Object g(v_2 container) {
        return RemoteConfigRegistrar.a((u_2) this.target, container);
    }

    @Override
    public final void d(o4.b_2 provider) {
        L_2 handler = (L_2) this.target;
        handler.a = provider.get();
    }

    @Override
    public final Object get() throws Throwable {
        // Both branches invoke call(): type 1 treats the target as the lang3.function interface,
        // and other types treat it as the older Functions interface.
        switch (this.type) {
            case 1:
                return ((FailableCallable) this.target).call();
            default:
                return ((Functions.FailableCallable) this.target).call();
        }
    }

    @Override
    public final Type getType() {
        return TypeUtils.a((Type) this.target);
    }

    @Override
    public final void onComplete(Task task) {
        // Type 19 completes the target's task source with null through trySetResult, which does
        // nothing if the task is already complete. Other types cancel a scheduled future without
        // interrupting it if it is running.
        switch (this.type) {
            case 19:
                ((com.google.firebase.messaging.c_2.a_2) this.target).b.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        ProcessTransactionRequest.b((ProcessTransactionRequest) this.target, (ProcessTransactionInfo) obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Delivers at most once: getAndSet to DISPOSED lets only the first caller through. A null
        // value is reported downstream as an error rather than a success.
        y6.c_2.a_2 emitter = (y6.c_2.a_2) this.target;
        Object obj2 = emitter.get();
        s6.b_2 disposed = s6.b_2.DISPOSED;
        if (obj2 != disposed) {
            o6.b_2 pendingRequest = (o6.b_2) emitter.getAndSet(disposed);
            if (pendingRequest != disposed) {
                k_2 otpFlow = emitter.m;
                try {
                    if (obj == null) {
                        otpFlow.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        otpFlow.onSuccess(obj);
                    }
                } finally {
                    // Placed in finally so that it runs even when the downstream callback throws.
                    if (pendingRequest != null) {
                        pendingRequest.c();
                    }
                }
            }
        }
        // Runs on every path, including when the emitter was already disposed.
        emitter.a();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        i3.g_2 holder = (i3.g_2) this.target;
        TextView textView = holder.h;
        // Applies only to a text view with input type 0 (TYPE_NULL). holder.d gets importance 2
        // (IMPORTANT_FOR_ACCESSIBILITY_NO) while touch exploration is on, and 1 (YES) otherwise.
        if (textView != null && textView.getInputType() == 0) {
            int i = 1;
            if (z) {
                i = 2;
            }
            // reading I_2.a makes sure I_2 is initialized first
            WeakHashMap<View, U_2> viewMap = I_2.a;
            holder.d.setImportantForAccessibility(i);
        }
    }

    @Override
    public final void run() {
        ((j4.m_2) this.target).j = true;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 3: {
                e_2 campaign = (e_2) obj;
                // An end time other than zero makes the campaign eligible while the clock is
                // before it. With no end time, the campaign is eligible if the cache file is
                // missing, or for one day after the file's last change. For example, a file
                // modified at 1,000,000 ms stays valid while now is below 87,400,000.
                f_2 cache = (f_2) this.target;
                long endTime = campaign.A();
                long now = cache.c.a();
                File file = new File(cache.b.getApplicationContext().getFilesDir(),
                        "fiam_eligible_campaigns_cache_file");
                if (endTime != 0L) {
                    return now < endTime;
                }
                if (!file.exists()) {
                    return true;
                }
                return now < TimeUnit.DAYS.toMillis(1L) + file.lastModified();
            }
            default: {
                E4.b_2 content = (E4.b_2) obj;
                String str = (String) this.target;
                // For ON_FOREGROUND, content whose A() is true matches immediately. Otherwise each
                // trigger is compared by y().toString() or by x().y() against the event name, and
                // the first match returns true.
                boolean equals = str.equals("ON_FOREGROUND");
                if (equals && content.A()) {
                    return true;
                }
                for (a4.g_2 condition : (x_2.c_2<a4.g_2>) content.D()) {
                    if (condition.y().toString().equals(str) || condition.x().y().equals(str)) {
                        b2.e_2.t("The event " + str + " is contained in the list of triggers");
                        return true;
                    }
                }
                return false;
            }
        }
    }

    public DispatchingCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
