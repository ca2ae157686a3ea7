// Stand-in for androidx.room:room-rxjava2's EmptyResultSetException (room-rxjava2 is not served in a version
// that fits room-runtime 2.2.5; see RxRoom.java beside it). Same shape as the library class.
package androidx.room;

/**
 * Thrown by a query that is expected to return a value (a Single) when it returns no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
