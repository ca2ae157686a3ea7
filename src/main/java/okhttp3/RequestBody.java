package okhttp3;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/** Supplies the content for an HTTP request. */
public abstract class RequestBody {

    /**
     * Returns the Content-Type header value for this body, or null if this metadata is not known.
     */
    @Nullable
    public abstract MediaType contentType();

    /**
     * Returns the number of bytes that will be written to {@code sink} in a call to {@link
     * #writeTo}, or -1 if that count is unknown.
     */
    public long contentLength() {
        return -1;
    }

    /** Writes the request body to {@code sink}. */
    public abstract void writeTo(BufferedSink sink) throws IOException;

    /** Returns a new request body that transmits {@code content}. */
    public static RequestBody create(@Nullable MediaType contentType, String content) {
        // A null contentType sends UTF-8 bytes with no content type. A type without a charset,
        // such as "text/plain", gets "; charset=utf-8" appended so the header matches the bytes.
        // An explicit charset is used as given.
        Charset charset = Util.UTF_8;
        if (contentType != null) {
            charset = contentType.charset();
            if (charset == null) {
                charset = Util.UTF_8;
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }
        byte[] bytes = content.getBytes(charset);
        return create(contentType, bytes);
    }

    /** Returns a new request body that transmits {@code content}. */
    public static RequestBody create(@Nullable final MediaType contentType, final ByteString content) {
        return new RequestBody() {
            @Override
            @Nullable
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // The length is known up front from the ByteString, so it can be reported before
                // anything is written.
                return content.size();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content);
            }
        };
    }

    /** Returns a new request body that transmits {@code content}. */
    public static RequestBody create(@Nullable MediaType contentType, byte[] content) {
        return create(contentType, content, 0, content.length);
    }

    /** Returns a new request body that transmits {@code content}. */
    public static RequestBody create(
            @Nullable final MediaType contentType,
            final byte[] content,
            final int offset,
            final int byteCount) {
        if (content == null) throw new NullPointerException("content == null");
        // The range is checked once, before the body is built, and the array is captured by
        // reference rather than copied here. Example: with length 10, offset 2 and byteCount 5,
        // bytes 2 to 6 are sent and the reported length is 5.
        Util.checkOffsetAndCount(content.length, offset, byteCount);

        return new RequestBody() {
            @Override
            @Nullable
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return byteCount;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(content, offset, byteCount);
            }
        };
    }

    /** Returns a new request body that transmits the content of {@code file}. */
    public static RequestBody create(@Nullable final MediaType contentType, final File file) {
        if (file == null) throw new NullPointerException("file == null");

        return new RequestBody() {
            @Override
            @Nullable
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Read on every call, so the value reflects the file at that moment rather than at
                // creation.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // A new source is opened for each write, so the body can be written more than
                // once. The finally block closes it even when writing throws.
                Source source = null;
                try {
                    source = Okio.source(file);
                    sink.writeAll(source);
                } finally {
                    Util.closeQuietly(source);
                }
            }
        };
    }
}
