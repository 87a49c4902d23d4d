/*
 * Models a store's paged stock, brand, category and carrier lists plus admin details, each
 * nullable so a response may carry only some. Companion functions build one query selection string
 * per field, and the list ones wrap item selections with ElementsContainer.fields.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

import com.calsalia.cocacolaswarm.carrier.db.Brand
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.db.Category
import com.calsalia.cocacolaswarm.carrier.db.Pack
import com.calsalia.cocacolaswarm.carrier.db.TypenameContainer
import com.calsalia.wabi.shareddb.ElementsContainer

data class StoreResponse(
    val stockBy: ElementsContainer<Pack>?,
    val brandsBy: ElementsContainer<Brand>?,
    val categoriesBy: ElementsContainer<Category>?,
    val carriers: ElementsContainer<CarrierMini>?,
    val yopagoAccount: TypenameContainer?,
    val activeShifts: ActiveShifts?
) {

    companion object {

        /**
         * The escaped dollar signs keep stockInput and pageInput as literal query variables
         * instead of Kotlin interpolation, and locale goes to Pack.fields.
         */
        fun stockByFields(locale: String) =
            "{stockBy(filter:\$stockInput,page:\$pageInput)${
                ElementsContainer.fields(Pack.fields(locale))
            }}"

        /**
         * The page number is inlined, for example page 2 gives number: 2 with size ONE_HUNDRED.
         */
        fun carriersFields(page: Int) =
            "{carriers(page: {size: ONE_HUNDRED, number: $page})${
                ElementsContainer.fields("{enabled,id,avatar,name,rating{score},phoneNumber, store{id}}")
            }}"

        fun brandsByFields(page: Int) =
            "{brandsBy(page:{size:TWENTY number:$page}, sort:NAME)${
                ElementsContainer.fields("{id image(size:SIZE_384x384) name}")
            }}"

        fun categoriesByFields(page: Int) =
            "{categoriesBy(page:{size:TWENTY number:$page})${
                ElementsContainer.fields("{id logo(size:SIZE_288x288) name}")
            }}"

        fun storeAdminInfo() = "{yopagoAccount {__typename},activeShifts{amount}}"
    }
}
