package io.suppression;

import java.io.OutputStream;
import java.util.Objects;

/**
 * An output stream that discards everything written to it.
 */
public final class NullOutputStream extends OutputStream {

    /** Discards the specified byte. */
    @Override
    public final void write(final int b) {
    }

    /** Discards the specified byte array. */
    @Override
    public final void write(final byte[] b) {
        // Nothing is written, but a null array is still rejected with NullPointerException.
        Objects.requireNonNull(b);
    }

    /** Discards the specified byte array. */
    @Override
    public final void write(final byte[] b, final int off, final int len) {
        // Only null is rejected here; off and len are not range-checked.
        Objects.requireNonNull(b);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
