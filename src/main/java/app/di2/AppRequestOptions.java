package app.di2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Each override only narrows the return type by casting what the superclass returns, so chained
 * calls keep the AppRequestOptions type. The cast succeeds only while the superclass returns this
 * instance or another AppRequestOptions. Otherwise the call fails with ClassCastException.
 */
public final class AppRequestOptions extends g2.f_2 {

    @Override
    public AppRequestOptions m(int value) {
        return (AppRequestOptions) super.m(value);
    }

    @Override
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @Override
    public AppRequestOptions V() {
        return (AppRequestOptions) super.V();
    }

    @Override
    public AppRequestOptions W() {
        return (AppRequestOptions) super.W();
    }

    @Override
    public AppRequestOptions Z(int first, int second) {
        return (AppRequestOptions) super.Z(first, second);
    }

    @Override
    public AppRequestOptions a0(int value) {
        return (AppRequestOptions) super.a0(value);
    }

    @Override
    public AppRequestOptions b0(Drawable drawable) {
        return (AppRequestOptions) super.b0(drawable);
    }

    @Override
    public AppRequestOptions c0(i1.i_2 value) {
        return (AppRequestOptions) super.c0(value);
    }

    @Override
    public <Y> AppRequestOptions g0(m1.f_2<Y> option, Y value) {
        return (AppRequestOptions) super.g0(option, value);
    }

    @Override
    public AppRequestOptions h0(m1.e_2 key) {
        return (AppRequestOptions) super.h0(key);
    }

    @Override
    public AppRequestOptions i0(float value) {
        return (AppRequestOptions) super.i0(value);
    }

    @Override
    public AppRequestOptions j0(boolean flag) {
        return (AppRequestOptions) super.j0(flag);
    }

    @Override
    public AppRequestOptions l0(m1.j_2<Bitmap> value) {
        return (AppRequestOptions) super.l0(value);
    }

    @Override
    public AppRequestOptions o0(boolean flag) {
        return (AppRequestOptions) super.o0(flag);
    }

    /**
     * Takes options of any subtype. AppRequestManager.x relies on this to turn foreign options
     * into an AppRequestOptions.
     */
    @Override
    public AppRequestOptions a(g2.a_2<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    /**
     * The copy keeps the AppRequestOptions type only if the superclass clone preserves the runtime
     * class.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions i(Class<?> cls) {
        return (AppRequestOptions) super.i(cls);
    }

    @Override
    public AppRequestOptions j(p1.a_2 value) {
        return (AppRequestOptions) super.j(value);
    }

    @Override
    public AppRequestOptions l(x1.k_2 value) {
        return (AppRequestOptions) super.l(value);
    }
}
