/*
 * Marker binder interface for the fused location provider callback, with no methods.
 */
package location.internal;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
}
