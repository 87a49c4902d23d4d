/*
 * Suppressor that ignores every call, so suppressed throwables are dropped.
 */
package io.suppression;

public final class NoOpSuppressor extends ThrowableSuppressor {
    @Override
    public final void addSuppressed(final Throwable throwable, final Throwable e) {

    }
}
