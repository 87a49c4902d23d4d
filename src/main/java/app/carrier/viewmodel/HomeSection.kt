/*
 * Three fixed section values with no behaviour of their own.
 */
package app.carrier.viewmodel

enum class HomeSection {
    HOME, BRANDS, CATEGORIES
}
