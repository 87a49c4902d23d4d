/*
 * Holds one estimated-time choice with display text, time value and state flags.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

data class SelectableEstimatedTime(
    val selected: Boolean,
    val text: String,
    val time: Long,
    val estimateNear: Boolean,
    val expiredTime: Boolean
)
