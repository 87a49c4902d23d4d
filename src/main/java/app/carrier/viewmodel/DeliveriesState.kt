/*
 * States of a deliveries screen: shift inactive, deliveries present, or empty.
 */
package app.carrier.viewmodel

enum class DeliveriesState {
    SHIFT_INACTIVE, HAS_DELIVERIES, EMPTY_DELIVERIES
}
