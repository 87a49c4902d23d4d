/*
 * Gives the string outcomes of an account link: success or invalid credentials.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

object LinkWabiPayAccountResult {
    const val LINK_WABI_PAY_ACCOUNT_SUCCESSFUL = "LinkWabiPayAccountSuccessful"
    const val INVALID_WABI_PAY_CREDENTIALS = "InvalidWabiPayCredentials"
}
