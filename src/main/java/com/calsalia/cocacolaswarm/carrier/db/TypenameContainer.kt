/*
 * Holds a single __typename string, and COLS lists that one property name in braces.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class TypenameContainer(val __typename : String){

    companion object {
        const val COLS = "{__typename}"
    }

}
