/*
 * Receives a queued Call's outcome: a response or a failure.
 */
package app.network.call;

import retrofit2.Response;

public interface Callback<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

}
