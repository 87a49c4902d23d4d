/*
 * Presents the first byteCount readable bytes of a Buffer's segment chain as one immutable
 * ByteString without copying them. The constructor records each segment's array, plus a directory
 * of cumulative end offsets and start positions. Byte access and range comparison map a logical
 * index to a segment through segmentIndex's binary search over those offsets. Operations that need
 * contiguous bytes, such as hex, base64, utf8 and substring, first copy everything into a plain
 * ByteString through toByteArray, and serialization also goes through that copy.
 */
package bytes;

import java.util.Arrays;

import static bytes.Util.arrayRangeEquals;
import static bytes.Util.checkOffsetAndCount;

/** A byte string that is made of segments of byte arrays. */
public final class SegmentedByteString extends ByteString {

    //各段引用的字节数组
    public final transient byte[][] segments;

    //前半部分：各段结束时的累计偏移；后半部分：各段在其字节数组中的起始位置
    public final transient int[] directory;

    /**
     * The first pass counts the segments that cover byteCount so both arrays can be sized exactly,
     * and the second pass fills them. Example: segments holding 3 and 5 readable bytes with
     * byteCount 6 give directory [3, 6, pos0, pos1], with the last end offset clamped to 6.
     */
    public SegmentedByteString(Buffer buffer, int byteCount) {
        // The parent's byte array is left null, and the overridden methods here read segments and
        // directory instead.
        super(null);//数据部分为空
        checkOffsetAndCount(buffer.size, 0, byteCount);
        int offset = 0;
        int segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            // An empty segment would give two equal end offsets, which segmentIndex's binary
            // search relies on never happening.
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos"); // Empty data segments are not allowed.
            }
            //累加每段的可读字节数
            offset += s.limit - s.pos;
            segmentCount++;
        }

        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];

        //填充段数组和目录表
        offset = 0;
        segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            segments[segmentCount] = s.data;
            offset += s.limit - s.pos;
            //最后一段只取到byteCount为止
            if (offset > byteCount) {
                offset = byteCount;
            }
            directory[segmentCount] = offset;
            directory[segments.length + segmentCount] = s.pos;
            // Each source segment is flagged shared because its array is now also referenced by
            // this string.
            s.shared = true;
            segmentCount++;
        }
    }

    @Override
    public String base64() {
        return toByteString().base64();
    }

    @Override
    public String hex() {
        return toByteString().hex();
    }

    @Override
    public ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return toByteString().substring(beginIndex, endIndex);
    }

    @Override
    public byte getByte(int pos) {
        // After the bounds check, pos becomes an index inside the segment's array: pos minus the
        // bytes before this segment, plus the segment's start position.
        checkOffsetAndCount(directory[segments.length - 1], pos, 1);
        int s = segmentIndex(pos); //找到pos所在的段
        int segmentOffset = (s == 0) ? 0 : directory[s - 1];
        int segmentPos = directory[segments.length + s];
        return segments[s][pos - segmentOffset + segmentPos];
    }

    @Override
    public int size() {
        //最后一段的累计偏移即总长度
        return directory[segments.length - 1];
    }

    @Override
    public byte[] toByteArray() {
        // Each segment's slice is copied in order, and a segment's size is its end offset minus
        // the previous end offset.
        byte[] result = new byte[directory[segments.length - 1]];
        int segmentOffset = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
            int segmentPos = directory[segmentCount + s];
            int nextSegmentOffset = directory[s];
            int segmentSize = nextSegmentOffset - segmentOffset;
            System.arraycopy(segments[s], segmentPos, result, segmentOffset, segmentSize);
            segmentOffset = nextSegmentOffset;
        }
        return result;
    }

    public final ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    @Override
    public String utf8() {
        return toByteString().utf8();
    }

    @Override
    public String toString() {
        return toByteString().toString();
    }

    /**
     * 将各段数据追加到buffer末尾
     */
    @Override
    public void write(Buffer buffer) {
        int offset = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
            int segmentPos = directory[segmentCount + s];
            int nextSegmentOffset = directory[s];
            // The new segment references the same array over segmentPos up to segmentPos plus this
            // segment's size, so no bytes are copied. It goes at the tail of the buffer's circular
            // list, and an empty buffer gets a single segment linked to itself.
            Segment s2 = new Segment(segments[s], segmentPos, segmentPos + nextSegmentOffset - offset,
                    true, false);

            if (buffer.head == null) {
                buffer.head = s2.next = s2.prev = s2;
            } else {
                buffer.head.prev.push(s2);
            }
            offset = nextSegmentOffset;
        }
        // After the loop, offset equals the total size, which is added to the buffer once.
        buffer.size += offset;
    }

    @Override
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // A range outside this string returns false. The loop then walks segments from the one
        // holding offset, comparing at most the bytes left in each segment (directory[s] minus
        // offset) against other.
        if (offset < 0 || offset > size() - byteCount) return false;
        int s = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = (s == 0) ? 0 : directory[s - 1];
            int segmentSize = Math.min(byteCount, directory[s] -
                    segmentOffset + segmentOffset - offset);
            int segmentPos = offset - segmentOffset + directory[segments.length + s];
            if (!other.rangeEquals(otherOffset, segments[s], segmentPos, segmentSize)) {
                return false;
            }
            offset += segmentSize;
            otherOffset += segmentSize;
            byteCount -= segmentSize;
            s++;
        }
        return true;
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // This is the same walk as the ByteString overload, but it also rejects ranges outside
        // other and compares the arrays directly.
        if (offset < 0 || offset > size() - byteCount
                || otherOffset < 0 || otherOffset > other.length - byteCount) return false;
        int s = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = (s == 0) ? 0 : directory[s - 1];
            int segmentSize = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - offset);
            int segmentPos = offset - segmentOffset + directory[segments.length + s];
            if (!arrayRangeEquals(segments[s], segmentPos, other, otherOffset, segmentSize)) {
                return false;
            }
            offset += segmentSize;
            otherOffset += segmentSize;
            byteCount -= segmentSize;
            s++;
        }
        return true;
    }

    public final int segmentIndex(int pos) {
        // The search looks for pos + 1 among the end offsets. An exact hit means pos is the last
        // byte of that segment, and otherwise the insertion point is the segment. With end offsets
        // [3, 8], pos 2 finds 3 at index 0, while pos 3 inserts before 8, giving 1.
        int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ByteString) {
            ByteString that = (ByteString) o;
            // Sizes must match first, because rangeEquals compares only the requested length.
            if (that.size() == size() && rangeEquals(0, that, 0, size())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached value of zero means the hash has not been computed yet.
        int result = hash;
        if (result != 0) return result;

        result = 1;
        int segmentOffset = 0;
        for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
            final byte[] segment = segments[s];
            int segmentPos = directory[segmentCount + s];
            int nextSegmentOffset = directory[s];
            int segmentSize = nextSegmentOffset - segmentOffset;
            for (int i = segmentPos, limit = segmentPos + segmentSize; i < limit; i++) {
                // Bytes are folded in logical order with the 31 * result + b scheme, one segment
                // slice at a time.
                result = 31 * result + segment[i];
            }
            segmentOffset = nextSegmentOffset;
        }
        return hash = result;
    }

    /**
     * Java serialization writes the returned flat ByteString in place of this object, so the
     * transient segment fields are not written.
     */
    private Object writeReplace() {
        // Always serialize segmented byte strings as regular byte strings.
        return toByteString();
    }
}
