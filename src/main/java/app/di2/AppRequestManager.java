package app.di2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Builders created here are AppRequestBuilder instances, so the narrowing casts in asBitmap, asDrawable and load
 * hold only if the superclass creates them through as.
 */
public class AppRequestManager extends com.bumptech.glide.RequestManager {

    public AppRequestManager(com.bumptech.glide.Glide owner, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode tree, Context context) {
        super(owner, lifecycle, tree, context);
    }

    @Override
    public synchronized AppRequestManager applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        return (AppRequestManager) super.applyDefaultRequestOptions(options);
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        // This manager is passed as the request manager of every builder it creates.
        return new AppRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<Drawable> load(Bitmap bitmap) {
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Options of another type are wrapped so that AppRequestOptions is always stored
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
            return;
        }
        // Copies the given options into a fresh AppRequestOptions rather than storing the original
        // object.
        super.setRequestOptions(new AppRequestOptions().apply(options));
    }

}
