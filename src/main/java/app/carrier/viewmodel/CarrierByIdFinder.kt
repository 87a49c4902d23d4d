/*
 * Finds, in a possibly null list of selectable carriers, the first whose mini carrier id equals
 * the given id, otherwise null.
 */
package app.carrier.viewmodel

import androidx.arch.core.util.Function
import com.calsalia.cocacolaswarm.carrier.carrier.vo.SelectableCarrier

class CarrierByIdFinder(
    private val carrierId: String?
) : Function<List<SelectableCarrier>?, SelectableCarrier?> {
    override fun apply(input: List<SelectableCarrier>?): SelectableCarrier? =
        input?.firstOrNull { it.carrierMini.id == carrierId }
}
