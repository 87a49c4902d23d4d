/*
 * Pairs a pack with a page number.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class PackPaged(
    val pack: Pack,
    val page: Int,
)
