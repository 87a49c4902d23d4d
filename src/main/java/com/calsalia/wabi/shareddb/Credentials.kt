package com.calsalia.wabi.shareddb

/**
 * The token pair returned by carrierLogin and refreshCredentials.
 */
data class Credentials(
    val accessToken: String,
    val refreshToken: String
)
