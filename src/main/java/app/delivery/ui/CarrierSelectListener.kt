package app.delivery.ui

import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrier

/**
 * Receives the carrier chosen from a list of selectable carriers.
 */
interface CarrierSelectListener {
    fun onCarrierSelected(carrier: SelectableCarrier)
}
