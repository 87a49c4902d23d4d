/*
 * Pairs a category with an integer page number.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class CategoryPaged(
    val category: Category,
    val page: Int,
)
