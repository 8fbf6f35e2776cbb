/*
 * Hands an immediately available result to the registry kept by ComponentActivity. The request
 * code is mapped to a string key through b. If f holds an entry whose a is non-null, the result
 * goes to a. Otherwise the key is removed from h and the result is stored in g under it.
 */
package androidx.activity;

import contract.ResultContract;

public final class f_2 implements Runnable {
    public final ComponentActivity.b registry;
    public final int requestCode;
    public final ResultContract.ImmediateResult resultHolder;

    @Override
    public final void run() {
        ComponentActivity.b registry = this.registry;
        int code = this.requestCode;
        Object result = resultHolder.value;

        String key = (String)registry.b.get(code);
        // A request code with no key drops the result.
        if (key == null) {
            return;
        }

        androidx.activity.result.g_2.a_2 entry = (androidx.activity.result.g_2.a_2)registry.f.get(key);
        if (entry != null && entry.a != null) {
            // The result is delivered only if the key was present in e; removing it means a second
            // delivery for the same key does nothing.
            if (registry.e.remove(key)) {
                entry.a.a(result);
                return;
            }
        } else {
            registry.h.remove(key);
            registry.g.put(key, result);
        }

    }

    public f_2(ComponentActivity.b registry, int requestCode, ResultContract.ImmediateResult resultHolder) {
        this.registry=registry;
        this.requestCode=requestCode;
        this.resultHolder=resultHolder;
    }


}
