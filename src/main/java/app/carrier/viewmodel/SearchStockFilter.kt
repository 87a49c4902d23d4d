/*
 * Holds stock search options: a basic packs flag, optional brand and category lists, and the
 * current view filter.
 */
package app.carrier.viewmodel

data class SearchStockFilter(
    val basicPacks: Boolean,
    val brands: List<String>?,
    val categories: List<String>?,
    val currentList: StockViewFilter
)
