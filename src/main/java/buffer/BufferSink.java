/*
 * Write side of a byte stream that moves data out of a Buffer. close and flush are redeclared
 * without throws, so callers do not have to handle IOException.
 */
package buffer;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

public interface BufferSink extends Closeable, Flushable {

    /**
     * Takes byteCount bytes from source.
     */
    void write(Buffer source, long byteCount);

    Timeout timeout();

    @Override
    void close();

    @Override
    void flush();
}
