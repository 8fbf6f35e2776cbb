/*
 * Subclass of n4.g_2 whose overrides keep fluent option chains typed as AppRequestOptions. Most
 * methods call the same-named superclass method and cast the result. Three depart from that shape:
 * o sets a flag directly, D calls G, and B forces its flag to true. AppRequestManager.t wraps any
 * other options in a new instance of this class before storing them.
 */
package app.util;

import android.content.res.Resources;

public final class AppRequestOptions extends n4.g_2 {

    @Override
    public final n4.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final n4.a_2 c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public final n4.a_2 o() {
        // Never reaches the superclass. It sets the inherited field M to true and returns this
        // same object rather than a new one.
        M = true;
        return this;
    }

    @Override
    public final n4.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final n4.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public final n4.a_2 v() {
        return (AppRequestOptions) super.v();
    }

    @Override
    public final n4.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public final n4.a_2 e_4() {
        // e_4 and clone both call super.e_4(), so cloning through either name follows one path.
        // Each result is cast, which holds only if the superclass returns an AppRequestOptions.
        return (AppRequestOptions) super.e_4();
    }

    @Override
    public final Object clone() {
        return (AppRequestOptions) super.e_4();
    }

    @Override
    public final AppRequestOptions b(n4.a_2<?> other) {
        // Narrows the return type to AppRequestOptions. AppRequestManager.t relies on this to
        // merge foreign options into a fresh instance of this class.
        return (AppRequestOptions) super.b(other);
    }

    @Override
    public final n4.a_2 k(int errorId) {
        return (AppRequestOptions) super.k(errorId);
    }

    @Override
    public final n4.a_2 f(Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public final n4.a_2 z(w3.g_2 option, Object value) {
        return (AppRequestOptions) super.z(option, value);
    }

    @Override
    public final n4.a_2 D(f4.f_2 downsampleStrategy) {
        // Passes a fixed true to G instead of calling a superclass D, so the flag is not left to
        // the caller.
        return (AppRequestOptions) G(downsampleStrategy, true);
    }

    @Override
    public final n4.a_2 A(w3.f_2 value) {
        return (AppRequestOptions) super.A(value);
    }

    // Always passes true, whatever the argument.
    @Override
    public final n4.a_2 B(boolean b) {
        return (AppRequestOptions) super.B(true);
    }

    @Override
    public final n4.a_2 g(y3.l_2 decodeFormat) {
        return (AppRequestOptions) super.g(decodeFormat);
    }

    @Override
    public final n4.a_2 t(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.t(overrideWidth, overrideHeight);
    }

    @Override
    public final n4.a_2 j(f4.m_2 transformation) {
        return (AppRequestOptions) super.j(transformation);
    }

    @Override
    public final n4.a_2 C(Resources.Theme theme) {
        return (AppRequestOptions) super.C(theme);
    }

    @Override
    public final n4.a_2 u(int id) {
        return (AppRequestOptions) super.u(id);
    }

    @Override
    public final n4.a_2 H() {
        return (AppRequestOptions) super.H();
    }
}
