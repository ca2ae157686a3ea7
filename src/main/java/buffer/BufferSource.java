package buffer;

import java.io.Closeable;

/**
 * Reads into a Buffer and returns a long count. Close is redeclared without checked exceptions.
 */
public interface BufferSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();

    @Override
    void close();
}
