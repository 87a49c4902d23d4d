/*
 * Callbacks that report geofence add and remove results with a status code, plus one result that
 * carries a PendingIntent.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IInterface;

public interface GeofencerCallback extends IInterface {
	public void onAddGeofencesResult(final int statusCode, final String[] geofenceRequestIds);

	public void onRemoveIdsResult(final int statusCode, final String[] geofenceRequestIds);

	public void onPendingIntentResult(final int statusCode, final PendingIntent pendingIntent);

}
