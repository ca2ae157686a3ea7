/*
 * Narrows the return type of Glide's RequestBuilder so that chained calls keep the
 * AppRequestBuilder type. Each override calls the superclass method and casts the result back.
 * These casts hold as long as the superclass returns this builder or a clone of it, because
 * Object.clone keeps the runtime class. AppRequestManager.as is the only place shown that creates
 * instances, so every builder the manager hands out can be chained without losing the subtype.
 */
package app.di2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {

    /**
     * The constructor is package-private, so code outside app.di2 gets builders only through
     * AppRequestManager.as.
     */
    AppRequestBuilder(com.bumptech.glide.Glide owner, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(owner, requestManager, cls, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> value) {
        // Glide appends this listener to any listeners already set, unlike listener(), which
        // replaces them.
        return (AppRequestBuilder) super.addListener(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // Merges the given options into this builder's options, so a field set in other overrides
        // the same field set earlier.
        return (AppRequestBuilder) super.apply(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The copy has its own options, so changing it leaves this builder unchanged; this lets
        // one configured builder serve as a template for several loads.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (AppRequestBuilder) super.decode(cls);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy value) {
        return (AppRequestBuilder) super.diskCacheStrategy(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy value) {
        return (AppRequestBuilder) super.downsample(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int value) {
        return (AppRequestBuilder) super.error(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        // All three load overloads only record the model; nothing starts until the builder is
        // passed to into or submit.
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object obj) {
        return (AppRequestBuilder) super.load(obj);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String str) {
        return (AppRequestBuilder) super.load(str);
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int first, int second) {
        // The first value is the target width and the second the height, in pixels.
        return (AppRequestBuilder) super.override(first, second);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int value) {
        return (AppRequestBuilder) super.placeholder(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority value) {
        return (AppRequestBuilder) super.priority(value);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        // The type parameter ties the value to the option's type, so a mismatched value fails at
        // compile time rather than during decoding.
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        // The value is a fraction of the target size, for example 0.5 to load a 200 by 200 target
        // at 100 by 100.
        return (AppRequestBuilder) super.sizeMultiplier(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        // A true value bypasses the memory cache for this load only; the disk cache still follows
        // diskCacheStrategy.
        return (AppRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> value) {
        return (AppRequestBuilder) super.transform(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder) super.useAnimationPool(flag);
    }
}
