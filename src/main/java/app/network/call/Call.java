/*
 * A call that can run now or be queued with a Callback, checked, cancelled or cloned.
 */
package app.network.call;

import okhttp3.Request;

import retrofit2.Response;

public interface Call<T> extends Cloneable {

    Request request();

    Response<T> execute();

    void enqueue(Callback<T> cb);

    boolean isExecuted();

    void cancel();

    Call<T> clone();

}
