/*
 * Pairs a quantity with its unit, both as text, and COLS lists both property names in braces.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Volume(val quantity : String, val unit : String) {

    companion object {
        const val COLS = "{quantity,unit}"
    }

}
