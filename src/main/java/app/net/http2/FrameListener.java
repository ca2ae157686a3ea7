/*
 * Callbacks for received HTTP/2 frames on a stream: headers, stream resets, push promises and
 * data. It includes a shared no-op listener that accepts each frame.
 */
package app.net.http2;

import buffer.BufferSource;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;

import java.util.List;

public interface FrameListener {
    boolean onHeaders(int stream, List<Header> headerBlock);

    void onRstStream(int stream, ErrorCode errorCode);

    boolean onPushPromise(int streamId, List<Header> requestHeaders, boolean inFinished);

    /**
     * Stream data in {@code source}; {@link #NO_OP} skips the {@code length} bytes.
     */
    boolean onData(int stream, BufferSource source, int length, boolean inFinished);

    /** A no-op implementation of {@link FrameListener}. */
    FrameListener NO_OP = new FrameListener() {
        @Override
        public boolean onHeaders(int streamId, List<Header> headerBlock) {
            return true;
        }

        @Override
        public void onRstStream(int streamId, ErrorCode errorCode) {
        }

        @Override
        public boolean onPushPromise(int streamId, List<Header> requestHeaders, boolean inFinished) {
            return true;
        }

        @Override
        public boolean onData(int streamId, BufferSource source, int length, boolean inFinished) {
            // Consuming the payload leaves the source positioned past this frame's data even
            // though nothing reads it.
            source.skip(length);
            return true;
        }
    };
}
