/*
 * Bundles many unrelated callback interfaces into one object whose stored target is cast to a
 * different type in each method. A caller must build it with the target that the invoked method
 * expects, or the cast fails. Only execute and accept read the index; every other method acts the
 * same way for any index. The methods cover task continuations and completion, failure reporting,
 * DNS lookup, swipe refresh, byte payload forwarding, config activation and impression logging.
 */
package com.brinoria.homam_services.activity;

import I1.t_2;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import j4.E_2;
import j4.W_2;
import j4.X_2;
import j4.m_2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.calnero.paytm.nativesdk.Utils.ProcessTransactionRequest;

import okhttp3.AsyncDns;
import okhttp3.Dns;

import org.json.JSONArray;
import org.json.JSONException;

import v4.G_2;

import y4.d_2;

/** Shared callback; {@code which} selects the behaviour of the methods used for several purposes. */
public final class ProcessingCallback implements SwipeRefreshLayout.OnRefreshListener, r6.a_2, r6.b_2, OnFailureListener, j4.F_2.b_2, Dns, I1.p_2.a_2, x2.b_2.a_2, OnCompleteListener, Continuation, SuccessContinuation {
  public final int which;
  public final Object target;

  public ProcessingCallback(Object obj, int which) {
    this.which = which;
    this.target = obj;
  }

  @Override
  public Object execute() {
    // Index 10 returns j() from the target; any other index enqueues each item from b.A() through
    // c.a with 1 as the second argument and returns null.
    if (this.which != 10) {
      v2.j_2 scheduler = (v2.j_2) this.target;
      for (p2.s_2 enqueue : scheduler.b.A()) {
        scheduler.c.a(enqueue, 1);
      }
      return null;
    }
    w2.c_2 source = (w2.c_2) this.target;
    return source.j();
  }

  @Override
  public void onFailure(Exception exc) {
    y6.c_2.a_2 emitter = (y6.c_2.a_2) ((m6.j_2) this.target);
    emitter.b(exc);
    emitter.a();
  }

  @Override
  public void a(t_2 response) {
    ProcessTransactionRequest.a((ProcessTransactionRequest) this.target, response);
  }

  @Override
  public void onRefresh() {
    Homam_photogallery.onSwipeRefresh((Homam_photogallery) this.target);
  }

  @Override
  public List lookup(String str) {
    // The target must be an AsyncDns array, because resolution is delegated to
    // AsyncDns.Companion.a with it.
    return AsyncDns.Companion.a((AsyncDns[]) this.target, str);
  }

  public void b(byte[] bytes) {
    m2.a_2 payload = new m2.a_2<>(bytes, null);
    ((p2.u_2) ((m2.g_2) this.target)).a(payload);
  }

  @Override
  public void accept(Object obj) {
    int i = this.which;
    // Index 2 completes the TaskCompletionSource with the value, 3 replaces field b, 4 rebuilds
    // the trigger set, and any other index updates the flags on an X_2 target.
    if (i == 2) {
      ((TaskCompletionSource) this.target).setResult(obj);
    } else if (i == 3) {
      ((j4.s_2) this.target).b = (m6.i_2<F4.b_2>) (m6.i_2) y6.d_2.m;
    } else if (i == 4) {
      j4.b_2 triggerUpdater = (j4.b_2) this.target;
      // A HashSet drops duplicate names, so an event named by triggers in two messages is counted
      // once; TextUtils.isEmpty skips null or empty names.
      HashSet hashSet = new HashSet();
      Iterator messages = ((F4.e_2) obj).B().iterator();
      while (messages.hasNext()) {
        Iterator triggers = ((E4.b_2) messages.next()).D().iterator();
        while (triggers.hasNext()) {
          a4.g_2 trigger = (a4.g_2) triggers.next();
          if (!TextUtils.isEmpty(trigger.x().y())) {
            hashSet.add(trigger.x().y());
          }
        }
      }
      // The warning fires only above 50 distinct names: exactly 50 stays silent, and 51 logs it.
      if (hashSet.size() > 50) {
        b2.e_2.y("Too many contextual triggers defined - limiting to 50");
      }
      b2.e_2.t("Updating contextual triggers for the following analytics events: " + hashSet);
      triggerUpdater.c.a(hashSet);
    } else {
      X_2 deviceState = (X_2) this.target;
      if (!deviceState.b) {
        boolean freshInstall = deviceState.c;
        W_2 prefs = deviceState.a;
        if (freshInstall) {
          // Counts calls while c is true; starting from 0, the fifth call brings d to 5, clears c
          // and writes fresh_install as false, so later calls stop counting.
          deviceState.d++;
          if (deviceState.d >= 5) {
            deviceState.c = false;
            prefs.a("fresh_install", false);
          }
        }
        // Stops at the first message whose A() is true, sets b and stores test_device as true; if
        // none is true, b stays false and the next call checks again.
        Iterator it = ((F4.e_2) obj).B().iterator();
        while (true) {
          if (!it.hasNext()) {
            break;
          } else if (((E4.b_2) it.next()).A()) {
            deviceState.b = true;
            prefs.a("test_device", true);
            b2.e_2.y("Setting this device as a test device");
            break;
          }
        }
      }
    }
  }

  @Override
  public Task then(Object obj) {
    // Ignores its input and returns an already completed task holding the stored target.
    return Tasks.forResult((com.google.firebase.remoteconfig.internal.c_2.a_2) this.target);
  }

  @Override
  public void onComplete(Task task) {
    // Runs whether the task succeeded or failed.
    G_2.a((Intent) this.target);
  }

  @Override
  public Object then(Task task) {
    d_2 remoteConfig = (d_2) this.target;
    // Set true for any successful task, even when the activated configs are null, so only the task
    // outcome decides the result.
    boolean activated = false;
    if (task.isSuccessful()) {
      z4.c_2 configCache = remoteConfig.d;
      // The cache and its storage are locked one after the other, not together, while c is reset
      // to a completed null task and the stored file is deleted.
      synchronized (configCache) {
        configCache.c = Tasks.forResult(null);
      }
      z4.e_2 configStorage = configCache.b;
      synchronized (configStorage) {
        configStorage.a.deleteFile(configStorage.b);
      }
      com.google.firebase.remoteconfig.internal.b_2 activatedConfigs = (com.google.firebase.remoteconfig.internal.b_2) task.getResult();
      if (activatedConfigs != null) {
        JSONArray experiments = activatedConfigs.d;
        H3.c_2 abt = remoteConfig.b;
        if (abt != null) {
          // Parse and update failures are only logged, so rollout publishing below still runs.
          try {
            abt.c(d_2.e(experiments));
          } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
          } catch (H3.a_2 e2) {
            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
          }
        }
        A4.c_2 rolloutsPublisher = remoteConfig.l;
        try {
          C4.c_2 rolloutsState = rolloutsPublisher.a.a(activatedConfigs);
          // Each subscriber is notified on executor b with the same state object; a y4.f_2 thrown
          // while building that state skips every notification.
          for (C4.f_2 subscriber : rolloutsPublisher.c) {
            rolloutsPublisher.b.execute(new A4.b_2(subscriber, rolloutsState));
          }
        } catch (y4.f_2 e3) {
          Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
        }
      } else {
        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
      }
      activated = true;
    }
    return activated;
  }

  public void run() {
    m_2 callbacks = (m_2) this.target;
    j4.F_2 logger = callbacks.f;
    n4.h_2 message = callbacks.h;
    // Impression logging runs only when message.b.b is false; the dispatch to listeners below runs
    // in both cases.
    if (!message.b.b) {
      Task idTask = logger.c.getId();
      idTask.addOnSuccessListener(logger.g, new E_2(logger, message, 0));
      // Whether this impression is also logged as a conversion depends on the message layout.
      boolean countsAsConversion = false;
      switch (message.a) {
        case CARD: {
          n4.e_2 card = (n4.e_2) message;
          // A card counts only if j4.F_2.b is false for both g and h; for example, g passing and h
          // failing gives false.
          boolean hasFirst = !j4.F_2.b(card.g);
          boolean hasSecond = !j4.F_2.b(card.h);
          countsAsConversion = hasFirst && hasSecond;
          break;
        }
        case MODAL:
          countsAsConversion = !j4.F_2.b(((n4.i_2) message).g);
          break;
        case BANNER:
          countsAsConversion = !j4.F_2.b(((n4.c_2) message).g);
          break;
        case IMAGE_ONLY:
          countsAsConversion = !j4.F_2.b(((n4.g_2) message).e);
          break;
        default:
          // Any other layout is logged as an error and recorded with false.
          Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.");
          break;
      }
      logger.c(message, "fiam_impression", countsAsConversion);
    }
    j4.j_2 dispatcher = logger.f;
    // Each listener in map e runs as its own task on executor a with the same message.
    for (j4.j_2.e_2 listener : (Collection<j4.j_2.e_2>) dispatcher.e.values()) {
      dispatcher.a.execute(new f.d_2(listener, message));
    }
  }
}
