package app.delivery.ui

import com.google.android.gms.maps.GoogleMap

/**
 * Once the map has loaded, its markers show their info window through MarkerInfoWindowAdapter
 * (the target marker's tag, its street, as the address).
 */
class MapLoadedCallback(private val fragment: HomeFragment) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        fragment.mMap.setInfoWindowAdapter(MarkerInfoWindowAdapter(fragment))
    }
}
