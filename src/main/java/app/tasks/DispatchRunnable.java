/*
 * Packs several unrelated deferred actions into one Runnable, picked by kind and applied to
 * target, which must match the type its branch casts to or run throws ClassCastException. Among
 * the branches, one moves a carousel's motion layout to a state, one hides a progress bar, one
 * requests a layout pass, one persists a list to preferences, one opens the splash screen's main
 * page, and one reports a failed transaction. A kind above 8 or a negative one treats target as a
 * FailableRunnable.
 */
package app.tasks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.search.SearchView;
import com.google.firebase.messaging.FirebaseMessaging;

import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.MainActivity;

import org.apache.commons.lang3.Functions;

import app.host.RunnableHost;
import app.payment.QuadeVikUtils;
import app.prefs.DelayedPageRefresh;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final java.lang.Object target;

    public DispatchRunnable(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @java.lang.Override
    public final void run() {
        switch (kind) {
            case 0: {
                final androidx.constraintlayout.helper.widget.Carousel carousel = (Carousel) target;
                // The duration is set first, so whichever state is chosen below transitions with
                // it.
                carousel.I.setTransitionDuration(carousel.V);

                // When U is below H the layout goes to state N, otherwise to state O; both use
                // duration V.
                if (carousel.U < carousel.H) {
                    MotionLayout layout = carousel.I;
                    int state = carousel.N;
                    int duration = carousel.V;
                    // A detached layout only remembers the target state
                    if (!layout.isAttachedToWindow()) {
                        // The holder is created on first use; only its d field is written on this
                        // path.
                        if (layout.N0 == null) {
                            layout.N0 = layout.new g_2();
                        }
                        layout.N0.d = state;
                    } else {
                        layout.E(state, duration);
                    }
                } else {
                    MotionLayout layout = carousel.I;
                    int state = carousel.O;
                    int duration = carousel.V;
                    if (!layout.isAttachedToWindow()) {
                        if (layout.N0 == null) {
                            layout.N0 = layout.new g_2();
                        }
                        layout.N0.d = state;
                    } else {
                        layout.E(state, duration);
                    }
                }
                break;
            }

            case 1: {
                final androidx.core.widget.ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                final int n = ContentLoadingProgressBar.v;
                progressBar.setVisibility(8);
                break;
            }

            case 2: {
                final RunnableHost runnableHost = (RunnableHost) target;
                xg.i_2.f(runnableHost, "this$0");
                throw null;
            }

            case 3: {
                final android.view.View view = (View) target;
                final int n2 = BottomAppBar.O0;
                view.requestLayout();
                break;
            }

            case 4: {
                final com.google.android.material.search.SearchView searchView = (SearchView) target;
                searchView.k();
                break;
            }

            case 5: {
                final com.google.firebase.messaging.FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                final FirebaseMessaging.a_2 initState = firebaseMessaging.g;
                boolean enabled;
                // The enabled decision is made under the init-state lock: a non-null c wins, and
                // only when it is null does a.h() decide.
                synchronized (initState) {
                    initState.a();
                    final Boolean explicitValue = initState.c;
                    enabled = explicitValue != null ? explicitValue.booleanValue() : firebaseMessaging.a.h();
                }
                // d is called after the lock is released, and only when enabled.
                if (enabled) {
                    firebaseMessaging.d();
                }
                break;
            }

            case 6: {
                final DelayedPageRefresh delayedPageRefresh = (DelayedPageRefresh) target;
                // The items lock is held across both the join and the write, so the stored string
                // matches one state of the list.
                synchronized (delayedPageRefresh.items) {
                    final SharedPreferences.Editor editor = delayedPageRefresh.preferences.edit();
                    final String key = delayedPageRefresh.key;
                    // Every item is followed by the separator, the last one included
                    final StringBuilder joined = new StringBuilder();
                    // For example, items "a" and "b" with separator "," are stored as "a,b,".
                    for (String item : delayedPageRefresh.items) {
                        joined.append(item);
                        joined.append(delayedPageRefresh.separator);
                    }
                    // commit writes synchronously, and its boolean result is ignored.
                    editor.putString(key, joined.toString()).commit();
                }
                break;
            }

            case 7: {
                DiyaActivitySplashScreen.openMainPage((DiyaActivitySplashScreen) target);
                break;
            }
            case 8: {
                MainActivity MainActivity = (MainActivity) this.target;
                xg.i_2.f(MainActivity, "this$0");
                System.out.println((java.lang.Object)"onPostExecute");
                try {
                    // Any exception from dismissing, including a null dialog, is printed, and the
                    // toast still shows.
                    QuadeVikUtils.progressDialog.dismiss();
                } catch (java.lang.Exception exception) {
                    exception.printStackTrace();
                }
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(MainActivity, "Your transaction is failure... Please try again", 0).show();
                break;
            }


            default: {
                // Every kind not matched above reaches this branch, so target must be a
                // FailableRunnable here.
                Functions.e((Functions.FailableRunnable)target);
                break;
            }
        }
    }
}
