package th.or.galrilix.bhr.di;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.auth.TokenInterceptor;

import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import imageloader.ImageLoader;
import imageloader.ImageLoaderBuilder;
import imageloader.model.ImageUrl;
import imageloader.module.BaseImageModule;
import imageloader.request.ImageRequestOptions;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class MyAppGlideModule extends BaseImageModule {

    @Override
    public void registerComponents(Context context, ImageLoader builder, Registry registry) {
        // Images use a separate client that has only the token interceptor. Image requests
        // therefore skip the e-payment and encryption interceptors.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .a(new TokenInterceptor())
                .c();
        registry.r(ImageUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public void applyOptions(Context context, ImageLoaderBuilder builder) {
        // A spinning placeholder is the default for every image request. Without start() it would
        // not animate.
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.l(5f);
        drawable.f(30f);
        drawable.start();

        ImageRequestOptions options = new ImageRequestOptions()
                .placeholder(drawable);
        builder.setDefaultOptions(options);
    }
}
