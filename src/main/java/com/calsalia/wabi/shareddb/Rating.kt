/*
 * Rating score kept as a word, with getStars mapping it to a star count.
 */
package com.calsalia.wabi.shareddb

data class Rating(val score: String) {
    companion object {
        const val COLS = "{score}"
    }
}

/**
 * Maps "ONE".."FIVE" to 1f..5f; any other score, e.g. "ZERO" or lowercase "one", yields 0f.
 */
fun Rating.getStars() = when (score) {
    "ONE" -> 1f
    "TWO" -> 2f
    "THREE" -> 3f
    "FOUR" -> 4f
    "FIVE" -> 5f
    else -> 0f
}
