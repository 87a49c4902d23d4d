/*
 * Records suppressed throwables in a side registry keyed by the primary throwable, rather than on
 * the throwable itself. Each call first empties the registry's reference queue, removing the
 * matching map entries, then finds or creates that throwable's list and appends to it.
 */
package io.suppression;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class WeakSuppressor extends ThrowableSuppressor {
    public final SuppressionRegistry registry = new SuppressionRegistry();
    @Override
    public final void addSuppressed(final Throwable throwable, final Throwable e) {
        // Same rule as Throwable.addSuppressed: a throwable may not suppress itself.
        if (e == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", e);
        }
        final SuppressionRegistry registry = this.registry;
        // Drop entries whose throwables have been garbage collected.
        for (Reference<? extends Throwable> reference; (reference = registry.queue.poll()) != null; ) {
            registry.map.remove(reference);
        }
        // The lookup key is built with a null queue; only the key actually stored is given the
        // registry's queue.
        List<Throwable> inner = registry.map.get(new WeakKey(throwable, null));
        if (inner == null) {
            final List<Throwable> newList = new Vector<Throwable>(2);
            // putIfAbsent settles a race: if another thread stored a list first, that list is used
            // and newList is discarded.
            inner = registry.map.putIfAbsent(new WeakKey(throwable, registry.queue), newList);
            if (inner == null) {
                inner = newList;
            }
        }
        inner.add(e);
    }
}
