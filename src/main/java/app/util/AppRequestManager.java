/*
 * Specialises Glide's RequestManager so that the request builders it hands out are
 * AppRequestBuilder instances and the options it stores are AppRequestOptions. The method l is
 * where builders are constructed. The other builder-returning overrides call the superclass and
 * cast, which succeeds only when the superclass returns an AppRequestBuilder.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void t(n4.g_2 requestOptions) {
        // Options that are already AppRequestOptions pass through untouched. Any other options are
        // applied onto a fresh AppRequestOptions through b, so the superclass always receives this
        // subtype.
        if (requestOptions instanceof AppRequestOptions) {
            super.t(requestOptions);
        } else {
            super.t(new AppRequestOptions().b(requestOptions));
        }
    }

    @Override
    public final RequestManager k(jb.m_2 listener) {
        // Adds the listener straight to the inherited collection B without calling the superclass,
        // and returns this manager for chaining.
        B.add(listener);
        return this;
    }

    @Override
    public final RequestBuilder l(Class resourceClass) {
        // Passes this manager and the inherited fields c and m into the new builder, tying each
        // builder back to the manager that made it.
        return new AppRequestBuilder<>(c, this, resourceClass, m);
    }

    @Override
    public final RequestBuilder m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final RequestBuilder p(Integer integer) {
        return (AppRequestBuilder) super.p(integer);
    }

    @Override
    public final RequestBuilder q(Object object) {
        return (AppRequestBuilder) super.q(object);
    }

    @Override
    public final AppRequestBuilder<Drawable> r(String o) {
        return (AppRequestBuilder<Drawable>) super.r(o);
    }
}
