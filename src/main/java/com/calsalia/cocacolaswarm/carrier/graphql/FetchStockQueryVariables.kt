/*
 * Bundles five input objects as the variables of one GraphQL query and supplies the text that
 * declares their names and non-null types.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

import android.content.ContentValues
import app.graphql.QueryVariables

internal data class FetchStockQueryVariables(
    val input: FindStoreInput,
    val stockInput: StockFilterInput,
    val priceForStoreInput: PriceForStoreInput,
    val soldByInput: SoldByInput,
    val pageInput: PageInput
):QueryVariables {

    /**
     * Forwards the token to three of the five inputs; stockInput and pageInput are not passed it.
     */
    override fun setAccessToken(token: String?) {
        soldByInput.setAccessToken(token)
        input.setAccessToken(token)
        priceForStoreInput.setAccessToken(token)
    }

    override fun getVariableParameters(): ContentValues {
        return ContentValues().apply {
            // The backslash keeps Kotlin from interpolating, so the value is the literal text
            // $input.
            put("input", "\$input")
        }
    }

    override fun getVariableDefinition(): String {
        return "$"+"input: FindStoreInput!,$"+ "pageInput:PageInput!,$"+"stockInput:StockFilterInput!,$"+"soldByInput:SoldByInput!,$"+"priceForStoreInput: PriceForStoreInput!"
    }
}
