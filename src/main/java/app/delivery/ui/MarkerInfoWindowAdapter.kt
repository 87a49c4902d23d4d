/*
 * Fills the map's default info-window frame with the marker's tag, shown as text in a layout
 * inflated from the fragment's context. getInfoWindow returns null, so the map keeps its standard
 * frame around this content.
 */
package app.delivery.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.wabi.carrier.R

class MarkerInfoWindowAdapter(private val fragment: HomeFragment) : GoogleMap.InfoWindowAdapter {
    @SuppressLint("InflateParams")
    override fun getInfoContents(marker: Marker): View? {
        val address = marker.tag
        // An untagged marker yields null, so the map shows its default contents.
        return address?.let {
            val markerLayout =
                LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_marker, null)
            markerLayout.findViewById<TextView>(R.id.txt_address).text = it.toString()
            markerLayout
        }
    }

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

}
