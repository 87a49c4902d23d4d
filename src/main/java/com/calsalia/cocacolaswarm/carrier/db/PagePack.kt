/*
 * Holds an id with a page number and an integer filter.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class PagePack(val id: String, val page: Int, val filter: Int)
