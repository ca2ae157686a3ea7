/*
 * Configures Glide for the whole app. Image URLs are fetched through an OkHttp client that runs
 * TokenInterceptor, and every request defaults to a spinning circular progress placeholder.
 */
package th.or.galrilix.bhr.di;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.auth.TokenInterceptor;

import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide builder, Registry registry) {
        // A separate client with only the app.auth token interceptor and OkHttp's default
        // timeouts. It does not use the 60-second client built in MainApplication.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .build();
        // replace removes Glide's default loaders for GlideUrl to InputStream, so every such load
        // goes through this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        // The drawable is started so the placeholder animates, and this one instance is shared by
        // all requests that use the default options.
        drawable.start();

        RequestOptions options = new RequestOptions()
                .placeholder(drawable);
        builder.setDefaultRequestOptions(options);
    }
}
