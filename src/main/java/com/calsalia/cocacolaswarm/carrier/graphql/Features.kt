/*
 * Three constants with no fields or methods, so callers only compare them by name or identity.
 */
package com.calsalia.cocacolaswarm.carrier.graphql

/**
 * supported carrier features
 */
enum class Features{
    ASSIGN,
    CONCURRENT_DELIVERIES,
    CLOSE_SHIFT_WITH_ONGOING_DELIVERIES,
}
