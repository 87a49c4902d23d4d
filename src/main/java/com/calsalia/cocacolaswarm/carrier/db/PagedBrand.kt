/*
 * Pairs a brand id with a page number.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class PagedBrand(val id: String, val page: Int)
