/*
 * Describes a sellable pack and builds the GraphQL selection that fetches it with a localized
 * price.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Pack(
    val id: String,
    val units: Int,
    val sku: String,
    val priceForStore: Price?,
    val product: Product,
    val subtitle: String,
    val soldBy: Boolean?,
){
    /**
     * Package type, volume and unit count, as "<packageType> <quantity><unit> x<units>".
     * */
    val details  get() : String{
        return product.packageType + " "+ product.volume.quantity + product.volume.unit  +" x" +units
    }
    companion object {
        /**
         * The selection references the soldByInput and priceForStoreInput query variables, so the
         * enclosing query must declare them; ${'$'} emits a literal dollar sign.
         */
        fun fields(locale: String)= """{id,sku,units,soldBy(input:${'$'}soldByInput),priceForStore(input:${'$'}priceForStoreInput)${Price.fields(locale)},subtitle,product{id,image(size:SIZE_384x384),category{id},brand2{id},packageType,volume{quantity,unit}}}"""
    }
}
