/*
 * Forwards each suppressed throwable straight to the primary throwable's own addSuppressed list.
 */
package io.suppression;

public final class DirectSuppressor extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(final Throwable throwable, final Throwable e) {
        throwable.addSuppressed(e);
    }
}
