/*
 * Bundles access and refresh tokens with an optional carrier selected through
 * Carrier.fields(locale).
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.Credentials

data class CarrierCredentials(
    val credentials: Credentials,

    val carrier: Carrier?,
){
    companion object{
        fun fields(locale: String) = "{credentials{accessToken refreshToken}carrier${Carrier.fields(locale)}}"

    }
}
