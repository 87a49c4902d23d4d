/*
 * Pairs one Brand with an integer page; no selection string here.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class BrandPaged(
    val brand: Brand,
    val page: Int
)
