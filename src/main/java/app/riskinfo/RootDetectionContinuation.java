/*
 * Coroutine body that checks a fixed list of directories for a file named su, stopping at the
 * first one that exists. It returns Unit whether or not a match is found. create and invoke each
 * build a fresh instance, and invoke runs its body immediately with Unit.
 */
package app.riskinfo;

import app.continuations.Continuation;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.runtime.Unit;
import updates.SharedUtils;
import app.suspension.DebugMetadata;
import app.suspension.SuspendLambda;

import java.io.File;

@DebugMetadata(c = "net.calnero.paytm.nativesdk.common.model.RiskInfoCache$initializeRiskRelatedInfo$1", f = "RiskInfoCache.kt", l = {}, m = "invokeSuspend")
public final class RootDetectionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public RootDetectionContinuation(Continuation<? super RootDetectionContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RootDetectionContinuation((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a new instance for each call and runs its body straight away, without suspending.
        return new RootDetectionContinuation((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.throwIfFailure(obj);
        // Looks for an su binary in the usual root locations
        String[] paths = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        // The bound 8 equals the length of paths, so adding a path means raising it too.
        for (int i = 0; i < 8; i++) {
            String path = paths[i];
            if (new File(android.support.v4.media.TextHelpers.concat(path, "su")).exists()) {
                // Stops at the first directory where the file exists. Later paths are not checked.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
