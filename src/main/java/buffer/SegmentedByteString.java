/*
 * Represents the first byteCount bytes of a Buffer as an immutable ByteString that references the
 * buffer's segment arrays instead of one contiguous array. The directory maps logical offsets to a
 * segment and its start position, so lookups can binary-search it. Comparisons, hashing,
 * toByteArray and writeTo walk the segments using the directory. Encoding, hashing digests,
 * substring and toString first flatten into an ordinary ByteString.
 */
package buffer;

import java.util.Arrays;

final class SegmentedByteString extends ByteString {

    final transient byte[][] segments;
    // Cumulative end offsets of the segments, followed by each segment's start position
    final transient int[] directory;
    SegmentedByteString(Buffer buffer, int byteCount) {
        // The parent array stays null, because the bytes live only in segments.
        super((byte[]) null);
        // Throws if byteCount exceeds the buffer's size.
        Util.checkOffsetAndCount(buffer.size, 0L, (long) byteCount);
        int offset = 0;
        int segmentCount = 0;
        Segment segment = buffer.head;

        // First pass: counts the segments needed to cover byteCount. An empty segment trips the
        // assertion.
        while (offset < byteCount) {
            if (segment.limit == segment.pos) {
                throw new AssertionError("s.limit == s.pos");
            }

            offset += segment.limit - segment.pos;
            ++segmentCount;
            segment = segment.next;
        }

        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        segment = buffer.head;
        offset = 0;

        for(int index = 0; offset < byteCount; ++index) {
            this.segments[index] = segment.data;
            int limit = segment.limit;
            int pos = segment.pos;
            offset += limit - pos;
            // The last segment may hold more than needed. For example, with byteCount 7 and
            // segments of 3 and 5 bytes, the ends are clamped to [3, 7].
            if (offset > byteCount) {
                offset = byteCount;
            }

            this.directory[index] = offset;
            this.directory[this.segments.length + index] = pos;
            // Flags each segment as shared because this object now references its array.
            segment.shared = true;
            segment = segment.next;
        }

    }
    /**
     * Returns the first segment whose end offset is greater than pos. With ends [3, 8], pos 2
     * searches for 3 and finds index 0. Pos 3 searches for 4, misses with insertion point 1, and
     * ~index gives 1.
     */
    private int segmentIndex(int pos) {
        int index = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return index >= 0?index:~index;
    }
    private ByteString toByteString() {
        return new ByteString(this.toByteArray());
    }

    @Override
    public String base64() {
        return this.toByteString().base64();
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other != this) {
            // The labeled block is left by break only on a match, which then falls through to
            // true. Any other object or mismatch returns false.
            matches: {
                if (other instanceof ByteString) {
                    ByteString that;
                    if ((that = (ByteString)other).size() == this.size() && this.rangeEquals(0, that, 0, this.size())) {
                        break matches;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        int result;
        // Zero means not yet computed, so the hash is cached after the first call. A hash that
        // really is 0 is recomputed each time.
        if ((result = this.hash) != 0) {
            return result;
        } else {
            result = 1;
            int segmentCount = this.segments.length;
            int index = 0;

            int segmentOffset;
            for(segmentOffset = 0; index < segmentCount; ++index) {
                int pos = this.directory[segmentCount + index];
                int nextSegmentOffset = this.directory[index];
                // Each segment contributes directory[index] minus the previous end bytes, starting
                // at its stored position. Bytes are folded in order as 31 * result + byte,
                // starting from 1.
                int limit = pos + (nextSegmentOffset - segmentOffset);

                for(; pos < limit; ++pos) {
                    result = 31 * result + this.segments[index][pos];
                }

                segmentOffset = nextSegmentOffset;
            }

            this.hash = result;
            return result;
        }
    }

    @Override
    public byte getByte(int pos) {
        // The total size is the last cumulative end, so pos must be in [0, size).
        Util.checkOffsetAndCount((long)this.directory[this.segments.length - 1], (long)pos, 1L);
        int segment = this.segmentIndex(pos);
        int segmentOffset;
        if (segment != 0) {
            segmentOffset = this.directory[segment - 1];
        } else {
            segmentOffset = 0;
        }

        int[] directory = this.directory;
        byte[][] segments = this.segments;
        int segmentPos = directory[segments.length + segment];
        // For ends [3, 8] and pos 5, the segment is 1 and its offset is 3, so the byte is
        // segments[1][start + 2].
        return segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override
    public String hex() {
        return this.toByteString().hex();
    }
    @Override
    public ByteString toAsciiLowercase() {
        return this.toByteString().toAsciiLowercase();
    }

    @Override
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // Out-of-range offsets return false instead of throwing.
        if (offset >= 0 && offset <= this.size() - byteCount) {
            for(int segment = this.segmentIndex(offset); byteCount > 0; ++segment) {
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = this.directory[segment - 1];
                }

                // This reduces to directory[segment] - offset, the bytes left in this segment from
                // offset. For example, ends [3, 8] with offset 2 gives 1, and the loop moves to
                // the next segment.
                int stepSize = Math.min(byteCount, this.directory[segment] - segmentOffset + segmentOffset - offset);
                int[] directory = this.directory;
                byte[][] segments = this.segments;
                int segmentPos = directory[segments.length + segment];
                if (!other.rangeEquals(otherOffset, segments[segment], offset - segmentOffset + segmentPos, stepSize)) {
                    return false;
                }

                offset += stepSize;
                otherOffset += stepSize;
                byteCount -= stepSize;
            }

            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Both ranges are bounds-checked first. The loop compares one segment slice at a time with
        // the array.
        if (offset >= 0 && offset <= this.size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            for(int segment = this.segmentIndex(offset); byteCount > 0; ++segment) {
                int segmentOffset;
                if (segment == 0) {
                    segmentOffset = 0;
                } else {
                    segmentOffset = this.directory[segment - 1];
                }

                int stepSize = Math.min(byteCount, this.directory[segment] - segmentOffset + segmentOffset - offset);
                int[] directory = this.directory;
                byte[][] segments = this.segments;
                int segmentPos = directory[segments.length + segment];
                if (!Util.rangeEquals(segments[segment], offset - segmentOffset + segmentPos, other, otherOffset, stepSize)) {
                    return false;
                }

                offset += stepSize;
                otherOffset += stepSize;
                byteCount -= stepSize;
            }

            return true;
        } else {
            return false;
        }
    }
    @Override
    public ByteString md5() {
        return this.toByteString().md5();
    }
    @Override
    public ByteString sha1() {
        return this.toByteString().sha1();
    }
    @Override
    public int size() {
        // Zero segments would index -1 here. The constructor never creates that case for a
        // positive byteCount.
        return this.directory[this.segments.length - 1];
    }
    @Override
    public String toString() {
        return this.toByteString().toString();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return this.toByteString().substring(beginIndex, endIndex);
    }

    @Override
    public ByteString sha256() {
        return this.toByteString().sha256();
    }

    @Override
    public byte[] toByteArray() {
        int[] directory = this.directory;
        byte[][] segments = this.segments;
        // Copies each segment slice to its cumulative offset. With ends [3, 8], 3 bytes go to
        // result[0] and 5 bytes go to result[3].
        byte[] result = new byte[directory[segments.length - 1]];
        int segmentCount = segments.length;
        int index = 0;

        int segmentOffset;
        for(segmentOffset = 0; index < segmentCount; ++index) {
            int pos = this.directory[segmentCount + index];
            int nextSegmentOffset = this.directory[index];
            System.arraycopy(this.segments[index], pos, result, segmentOffset, nextSegmentOffset - segmentOffset);
            segmentOffset = nextSegmentOffset;
        }

        return result;
    }
    @Override
    public String utf8() {
        return this.toByteString().utf8();
    }
    @Override
    void writeTo(Buffer buffer) {
        int segmentCount = this.segments.length;
        int index = 0;

        int segmentOffset = 0;
        for(; index < segmentCount; ++index) {
            int pos = this.directory[segmentCount + index];
            int nextSegmentOffset = this.directory[index];
            int byteCount = nextSegmentOffset - segmentOffset;
            // Builds a Segment over each slice's array with bounds pos and pos + byteCount.
            Segment segment = new Segment(this.segments[index], pos, pos + byteCount, true, false);
            Segment head = buffer.head;
            // An empty buffer gets a one-element ring that links to itself. Otherwise the new
            // segment is pushed through the current tail, head.prev.
            if (head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                head.prev.push(segment);
            }

            segmentOffset = nextSegmentOffset;
        }

        // The buffer size grows by the total bytes appended.
        buffer.size += (long)segmentOffset;
    }
}
