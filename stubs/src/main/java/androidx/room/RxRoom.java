// Stand-in for androidx.room:room-rxjava2's RxRoom.createSingle (the served room-rxjava2 2.0.0 lacks it; the
// versions that have it are not served for this Room 2.2.5 setup). Only the member the DAOs call is here.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /**
     * A Single that runs the callable on each subscription and emits its result. A null result or an
     * EmptyResultSetException thrown by the callable ends the Single with an EmptyResultSetException.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                emitter.onSuccess(result);
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
