/*
 * Like Product, but carries restrictions instead of brand and category ids.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class ProductSnapshot(
  val image: String,
  val packageType: String,
  val restrictions: List<Restriction>,
  val volume: Volume,
) {
  companion object {
    /**
     * Each restriction is fetched with only its __typename.
     */
    const val COLS =
      "{image(size:SIZE_384x384),packageType,volume{quantity,unit},restrictions{__typename}}"
  }
}
