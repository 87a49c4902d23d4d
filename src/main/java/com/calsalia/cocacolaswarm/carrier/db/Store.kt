/*
 * Describes a store and builds, through fields(locale), the selection string that fetches it;
 * locale only reaches the nested contract selection built by Contract.fields.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.IdContainer
import com.calsalia.wabi.shareddb.TotalResponse

data class Store(
    val id: String,
    val name: String,
    val location: Coordinates,
    val address: String,
    val contract: Contract?,
    val schedule: Schedule,
    val enabledBasicPacks: TotalResponse,
    val basicPacks: TotalResponse,
    val priceList:IdContainer
) {

    companion object {
        /**
         * basicPacks and enabledBasicPacks alias the same stockBy call, the second adding
         * available:true, and each asks for page size ZERO and selects only total, so each yields
         * just a count. Each weekday requests intervals only under the ScheduleDefined variant,
         * repeating the ScheduleInterval.COLS text, so other day variants come back with
         * __typename alone.
         */
        fun fields(locale:String)="{id,name,basicPacks:stockBy(filter:{basicPacks:true},page:{size:ZERO,number:0}){total},enabledBasicPacks:stockBy(filter:{available:true basicPacks:true},page:{size:ZERO,number:0}){total},location{latitude,longitude},address,schedule{monday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}tuesday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}wednesday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}thursday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}friday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}saturday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}sunday{__typename ... on ScheduleDefined{intervals{endsAt{hour,minute,second}startsAt{hour,minute,second}}}}},contract ${Contract.fields(locale)},priceList {id}}"
    }
}
