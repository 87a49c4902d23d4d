/*
 * Wraps a stream and caps how many bytes can be read or skipped through it, counting down a budget
 * that starts at 1048577. Both read methods, skip and available clip to the budget, and both reads
 * return -1 once it reaches zero. mark saves the current budget and reset restores it, so bytes
 * read again after reset are counted again.
 */
package io.suppression;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means mark has not been called yet, and reset rejects that state with an IOException.
     */
    public long markPosition = -1L;
    public long remaining = 0L;

    public LimitedInputStream(final InputStream in) {
        super(in);
        Objects.requireNonNull(in);
        remaining = 1048577L;
    }

    @Override
    public int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public synchronized void mark(final int readLimit) {
        in.mark(readLimit);
        markPosition = remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0L) {
            return -1;
        }
        final int result = in.read();
        if (result != -1) {
            remaining--;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markPosition == -1) {
            throw new IOException("Mark not set");
        }
        in.reset();
        remaining = markPosition;
    }

    @Override
    public long skip(final long n) throws IOException {
        // Clipping to the budget keeps remaining from going negative; with remaining 10 and n
        // 4096, at most 10 bytes are skipped.
        final long toSkip = Math.min(n, remaining);
        final long skipped = in.skip(toSkip);
        remaining -= skipped;
        return skipped;
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        if (remaining == 0L) {
            return -1;
        }
        // Same clipping for reads: remaining 3 and len 8192 asks the inner stream for only 3
        // bytes, and the cast to int is in range because the value is at most len.
        final long toRead = Math.min(len, remaining);
        final int result = in.read(b, off, (int) toRead);
        if (result != -1) {
            remaining -= result;
        }
        return result;
    }
}
