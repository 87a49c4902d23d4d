/*
 * Models the rows of a delivery item list as a closed set of variants. Three share ItemContainer
 * to expose an Item, one wraps an order summary, and two carry no data.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

import com.calsalia.cocacolaswarm.carrier.db.Item
import com.calsalia.cocacolaswarm.carrier.db.OrderSummaryItem

sealed class DeliveryItemContainer{

    /**
     * Lets callers read item from any item-bearing variant without matching each one.
     */
    interface ItemContainer{
          val item: Item
    }

    data class Simple(override val item: Item) : DeliveryItemContainer(), ItemContainer
    data class Checked(override val item: Item) : DeliveryItemContainer(), ItemContainer
    data class Unchecked(override val item: Item) : DeliveryItemContainer(), ItemContainer
    data class Info(val orderSummaryItem: OrderSummaryItem) : DeliveryItemContainer()
    object BannerRestriction : DeliveryItemContainer()
    object TicketDelivery : DeliveryItemContainer()
}
