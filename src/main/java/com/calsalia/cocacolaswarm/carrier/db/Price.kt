/*
 * Pairs a Money retail value with a basic flag.
 */
package com.calsalia.cocacolaswarm.carrier.db

import com.calsalia.wabi.shareddb.Money

data class Price(val retailValue: Money, val basic: Boolean) {
  companion object {
    /**
     * Appends the Money selection for the given locale after retailValue.
     */
    fun fields(locale: String) = "{basic,retailValue${Money.fields(locale)}}"
  }
}
