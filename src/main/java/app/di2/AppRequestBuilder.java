package app.di2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Every override narrows the return type by casting the superclass result, so chains of calls stay
 * typed as AppRequestBuilder. This holds only while each superclass method returns this instance
 * or another AppRequestBuilder. Otherwise the cast throws ClassCastException.
 */
public class AppRequestBuilder<TranscodeType> extends i1.j_2<TranscodeType> {

    /**
     * The constructor is package-private, so code outside app.di2 gets builders only through
     * AppRequestManager.m.
     */
    AppRequestBuilder(i1.e_2 owner, i1.k_2 requestManager, Class<TranscodeType> cls, Context context) {
        super(owner, requestManager, cls, context);
    }

    /**
     * The argument's type must match TranscodeType, so a callback meant for another result type is
     * rejected at compile time.
     */
    @Override
    public AppRequestBuilder<TranscodeType> p0(g2.e_2<TranscodeType> value) {
        return (AppRequestBuilder) super.p0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(g2.a_2<?> other) {
        return (AppRequestBuilder) super.a(other);
    }

    /**
     * The copy keeps this type only if the superclass clone preserves the runtime class.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> i(Class<?> cls) {
        return (AppRequestBuilder) super.i(cls);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j(p1.a_2 value) {
        return (AppRequestBuilder) super.j(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l(x1.k_2 value) {
        return (AppRequestBuilder) super.l(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> m(int value) {
        return (AppRequestBuilder) super.m(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> C0(Bitmap bitmap) {
        return (AppRequestBuilder) super.C0(bitmap);
    }

    /**
     * Object, String and Bitmap sources each return the same typed builder for further chaining.
     */
    @Override
    public AppRequestBuilder<TranscodeType> D0(Object obj) {
        return (AppRequestBuilder) super.D0(obj);
    }

    @Override
    public AppRequestBuilder<TranscodeType> E0(String str) {
        return (AppRequestBuilder) super.E0(str);
    }

    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder) super.U();
    }

    @Override
    public AppRequestBuilder<TranscodeType> V() {
        return (AppRequestBuilder) super.V();
    }

    @Override
    public AppRequestBuilder<TranscodeType> W() {
        return (AppRequestBuilder) super.W();
    }

    @Override
    public AppRequestBuilder<TranscodeType> Z(int first, int second) {
        return (AppRequestBuilder) super.Z(first, second);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a0(int value) {
        return (AppRequestBuilder) super.a0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b0(Drawable drawable) {
        return (AppRequestBuilder) super.b0(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c0(i1.i_2 value) {
        return (AppRequestBuilder) super.c0(value);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> g0(m1.f_2<Y> option, Y value) {
        return (AppRequestBuilder) super.g0(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h0(m1.e_2 key) {
        return (AppRequestBuilder) super.h0(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i0(float value) {
        return (AppRequestBuilder) super.i0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(boolean flag) {
        return (AppRequestBuilder) super.j0(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l0(m1.j_2<Bitmap> value) {
        return (AppRequestBuilder) super.l0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> o0(boolean flag) {
        return (AppRequestBuilder) super.o0(flag);
    }
}
