/*
 * Models a product's image, brand and category ids, package type and volume, with COLS as its
 * query selection.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.IdContainer

data class Product(
  val image: String,
  val brand2: IdContainer,
  val category: IdContainer,
  val packageType: String,
  val volume: Volume,
) {
  companion object {
    /**
     * Requests the image at the 384x384 size and only the id of brand2 and category.
     */
    const val COLS =
      "{id,image(size:SIZE_384x384),category{id},brand2{id},packageType,volume{quantity,unit}}"
  }
}
