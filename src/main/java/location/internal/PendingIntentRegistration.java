package location.internal;

/**
 * Adds nothing to its base class; used as a map value in LocationRegistry.
 */
public final class PendingIntentRegistration extends d.e.a.d.h.n_2 {
}
