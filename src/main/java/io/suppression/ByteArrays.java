package io.suppression;

import java.util.Queue;

/**
 * Helper functions for operating on {@link Byte} arrays
 */
public final class ByteArrays {

    public static final int NONE = 0;

    // Creates a null output stream, which is discarded, when the class is initialized.
    static {
        new NullOutputStream();
    }

    /**
     * Joins chunks taken from q into len bytes; a longer chunk is consumed and its tail dropped.
     * If q runs out, remove throws NoSuchElementException; len 0 leaves q untouched.
     */
    public static byte[] drainQueue(final Queue<byte[]> q, final int len) {
        final byte[] out = new byte[len];
        int remaining = len;

        while (remaining > 0) {
            final byte[] buf = q.remove();
            final int cpLen = Math.min(remaining, buf.length);
            System.arraycopy(buf, 0, out, len - remaining, cpLen);
            remaining -= cpLen;
        }

        return out;
    }
}
