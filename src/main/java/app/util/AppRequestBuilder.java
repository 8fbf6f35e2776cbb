/*
 * Specialises Glide's RequestBuilder so that a fluent chain of option calls keeps returning
 * AppRequestBuilder instead of the base type. Nearly every override calls the superclass method of
 * the same name and casts the result. A few go elsewhere: e_4 and clone go to L_2, b goes to J_2,
 * D goes to G, and R and Q go to S, while o sets a flag on this builder directly.
 * AppRequestManager.l creates instances, passing itself as the RequestManager, and callers
 * configure a request by chaining these calls on the returned builder.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * TranscodeType only types the return values of the overrides. The superclass is extended raw, so
 * the parameter is never checked against what the request actually produces.
 */
public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {

    /**
     * Arguments reach the superclass in the same order. AppRequestManager.l fills the Glide and
     * Context slots with its inherited fields c and m.
     */
    public AppRequestBuilder(Glide callHandle, RequestManager client, Class class1, Context context) {
        super(callHandle, client, class1, context);
    }

    /**
     * Each forwarding override follows this shape. For example, a chain such as
     * builder.B(true).d() stays typed as AppRequestBuilder. Each cast succeeds only when the
     * superclass hands back an AppRequestBuilder; otherwise the JVM throws ClassCastException.
     */
    @Override
    public final AppRequestBuilder<TranscodeType> B(boolean isCacheable) {
        return (AppRequestBuilder<TranscodeType>) super.B(isCacheable);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public final RequestBuilder L_2() {
        return (AppRequestBuilder<TranscodeType>) super.L_2();
    }

    @Override
    public final n4.a_2 h() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public final n4.a_2 l() {
        return (AppRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public final n4.a_2 m() {
        return (AppRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public final n4.a_2 r() {
        return (AppRequestBuilder<TranscodeType>) super.r();
    }

    @Override
    public final n4.a_2 o() {
        // Unlike its neighbours, o never reaches the superclass. It sets the inherited field M to
        // true and returns this same instance, so the caller keeps working on the builder it
        // already holds.
        M = true;
        return this;
    }

    @Override
    public final n4.a_2 i() {
        return (AppRequestBuilder<TranscodeType>) super.i();
    }

    @Override
    public final n4.a_2 q() {
        return (AppRequestBuilder<TranscodeType>) super.q();
    }

    @Override
    public final n4.a_2 v() {
        return (AppRequestBuilder<TranscodeType>) super.v();
    }

    @Override
    public final n4.a_2 p() {
        return (AppRequestBuilder<TranscodeType>) super.p();
    }

    @Override
    public final n4.a_2 e_4() {
        // e_4 calls super.L_2() rather than a superclass e_4, so e_4, clone and L_2 all end in the
        // same superclass method.
        return (AppRequestBuilder<TranscodeType>) super.L_2();
    }

    @Override
    public final Object clone() {
        // Declared as Object to match Object.clone, but the value is whatever super.L_2() returns,
        // cast to this type.
        return (AppRequestBuilder<TranscodeType>) super.L_2();
    }

    @Override
    public final n4.a_2 b(n4.a_2 other) {
        // b calls super.J_2(other), the same path as the J_2 override further down, so b(x) and
        // J_2(x) give the same result for the same x.
        return (AppRequestBuilder<TranscodeType>) super.J_2(other);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> k(int errorId) {
        return (AppRequestBuilder<TranscodeType>) super.k(errorId);
    }

    @Override
    public final n4.a_2 f(Class resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @Override
    public final n4.a_2 z(w3.g_2 option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.z(option, value);
    }

    @Override
    public final n4.a_2 D(f4.f_2 downsampleStrategy) {
        // The call goes to G with a fixed second argument of true rather than to a superclass D,
        // so callers cannot choose that flag through D.
        return (AppRequestBuilder<TranscodeType>) G(downsampleStrategy, true);
    }

    @Override
    public final n4.a_2 A(w3.f_2 value) {
        return (AppRequestBuilder<TranscodeType>) super.A(value);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> g(y3.l_2 decodeFormat) {
        return (AppRequestBuilder<TranscodeType>) super.g(decodeFormat);
    }

    @Override
    public final n4.a_2 t(int overrideWidth, int overrideHeight) {
        return (AppRequestBuilder<TranscodeType>) super.t(overrideWidth, overrideHeight);
    }

    @Override
    public final n4.a_2 j(f4.m_2 transformation) {
        return (AppRequestBuilder<TranscodeType>) super.j(transformation);
    }

    @Override
    public final n4.a_2 H() {
        return (AppRequestBuilder<TranscodeType>) super.H();
    }

    @Override
    public final n4.a_2 C(Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.C(theme);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> u(int id) {
        return (AppRequestBuilder<TranscodeType>) super.u(id);
    }

    @Override
    public final RequestBuilder J_2(n4.a_2 other) {
        return (AppRequestBuilder<TranscodeType>) super.J_2(other);
    }

    @Override
    public final RequestBuilder O(n4.f_2 requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.O(requestListener);
    }

    @Override
    public final RequestBuilder P(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.P(resourceId);
    }

    @Override
    public final AppRequestBuilder U(h4.d_2 signature) {
        return (AppRequestBuilder<TranscodeType>) super.U(signature);
    }

    @Override
    public final RequestBuilder I(n4.f_2 requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.I(requestListener);
    }

    @Override
    public final RequestBuilder R(String string) {
        // R and Q both end in S. A String passed to R and the same String passed to Q as an Object
        // therefore take identical paths.
        return (AppRequestBuilder<TranscodeType>) S(string);
    }

    @Override
    public final RequestBuilder Q(Object model) {
        return (AppRequestBuilder<TranscodeType>) S(model);
    }

}
