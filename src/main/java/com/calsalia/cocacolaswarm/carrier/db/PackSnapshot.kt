/*
 * Holds a pack snapshot's product details and derives a display label from them.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class PackSnapshot
    (
    private val subtitle: String?,
    val product: ProductSnapshot,
    val units: Int,
    val sku:String,
) {
    // Subtitle Zero, packageType can and volume 350 ml give "Zero can 350ml".
    val label: String
        get() = "$subtitle ${product.packageType} ${product.volume.quantity}${product.volume.unit}"

    companion object {
        const val COLS: String = """{subtitle,units,product{image(size:SIZE_384x384),packageType,volume{quantity,unit},restrictions{__typename}},sku}"""
    }
}
