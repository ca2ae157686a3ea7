/*
 * Read side of a byte stream that fills a Buffer. close is redeclared without IOException.
 */
package buffer;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface BufferSource extends Closeable {
    /**
     * Moves up to byteCount bytes into sink and returns the count as a long.
     */
    long read(Buffer sink, long byteCount);

    /**
     * Reads and discards byteCount bytes.
     */
    void skip(long byteCount);

    Timeout timeout();

    @Override
    void close();
}
