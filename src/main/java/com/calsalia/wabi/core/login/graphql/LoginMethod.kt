/*
 * Two login choices, SMS or PASSWORD, as a closed set of values.
 */
package com.calsalia.wabi.core.login.graphql

enum class LoginMethod {
    SMS,
    PASSWORD,
}
