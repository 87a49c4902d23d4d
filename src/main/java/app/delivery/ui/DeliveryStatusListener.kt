package app.delivery.ui

import com.calsalia.cocacolaswarm.carrier.carrier.vo.DeliveryStatus

/**
 * Receives the delivery status tapped in a status list.
 */
interface DeliveryStatusListener {
    fun onDeliveryStatusChanged(status: DeliveryStatus)
}
