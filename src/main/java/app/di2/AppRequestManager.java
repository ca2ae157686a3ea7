package app.di2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Builders created here are AppRequestBuilder instances, so the narrowing casts in n, o, t and u
 * hold only if the superclass creates them through m.
 */
public class AppRequestManager extends i1.k_2 {

    public AppRequestManager(i1.e_2 owner, d2.h_2 lifecycle, d2.m_2 tree, Context context) {
        super(owner, lifecycle, tree, context);
    }

    @Override
    public synchronized AppRequestManager l(g2.f_2 options) {
        return (AppRequestManager) super.l(options);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> m(Class<ResourceType> cls) {
        // This manager is passed as the request manager of every builder it creates.
        return new AppRequestBuilder<>(a, this, cls, b);
    }

    @Override
    public AppRequestBuilder<Bitmap> n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public AppRequestBuilder<Drawable> o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public AppRequestBuilder<Drawable> t(Bitmap bitmap) {
        return (AppRequestBuilder) super.t(bitmap);
    }

    @Override
    public AppRequestBuilder<Drawable> u(String str) {
        return (AppRequestBuilder) super.u(str);
    }

    @Override
    protected void x(g2.f_2 options) {
        // Options of another type are wrapped so that AppRequestOptions is always stored
        if (options instanceof AppRequestOptions) {
            super.x(options);
            return;
        }
        // Copies the given options into a fresh AppRequestOptions rather than storing the original
        // object.
        super.x(new AppRequestOptions().a(options));
    }

}
