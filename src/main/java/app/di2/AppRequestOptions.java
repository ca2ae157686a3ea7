/*
 * Subclasses Glide's RequestOptions so that each chained option call returns AppRequestOptions
 * instead of the base type. Each override delegates to the superclass and casts the result, which
 * holds because Glide returns either this object or a clone of it.
 * AppRequestManager.setRequestOptions depends on apply here to wrap options of any other type, so
 * the manager always stores this subtype.
 */
package app.di2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Being final keeps every runtime instance of this class exactly AppRequestOptions, which is what
 * the narrowing casts assume.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {

    @Override
    public AppRequestOptions error(int value) {
        return (AppRequestOptions) super.error(value);
    }

    @Override
    public AppRequestOptions lock() {
        // After lock, Glide throws on any further change unless autoClone was called, so shared
        // defaults should be locked only once fully built.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int first, int second) {
        return (AppRequestOptions) super.override(first, second);
    }

    @Override
    public AppRequestOptions placeholder(int value) {
        return (AppRequestOptions) super.placeholder(value);
    }

    @Override
    public AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public AppRequestOptions priority(com.bumptech.glide.Priority value) {
        return (AppRequestOptions) super.priority(value);
    }

    @Override
    public <Y> AppRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float value) {
        return (AppRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> value) {
        return (AppRequestOptions) super.transform(value);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    /**
     * Takes options of any subtype. AppRequestManager.setRequestOptions relies on this to turn foreign options
     * into an AppRequestOptions.
     */
    @Override
    public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        return (AppRequestOptions) super.apply(other);
    }

    @Override
    public AppRequestOptions autoClone() {
        // With auto-clone on, each later change is made on a fresh copy and returned, and the
        // locked original stays untouched.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public AppRequestOptions circleCrop() {
        // Applies a circular crop to the bitmap, which is stronger than the centerCrop above.
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public AppRequestOptions clone() {
        // The copy is unlocked even if this object is locked, so it is the way to derive new
        // options from locked defaults.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> cls) {
        // The class sets the resource type to decode, for example Bitmap.class to force a bitmap
        // decode.
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy value) {
        return (AppRequestOptions) super.diskCacheStrategy(value);
    }

    /**
     * The strategy decides how the source image is scaled down to the requested size while
     * decoding.
     */
    @Override
    public AppRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy value) {
        return (AppRequestOptions) super.downsample(value);
    }
}
