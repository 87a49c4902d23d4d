/*
 * Wraps a date input with whether it is active and its optional selection role.
 */
package app.carrier.viewmodel

import com.calsalia.cocacolaswarm.carrier.graphql.DateInput

data class SelectableDateInput(
    val dateInput: DateInput,
    val active: Boolean,
    val selected: DateSelection? = null
)
