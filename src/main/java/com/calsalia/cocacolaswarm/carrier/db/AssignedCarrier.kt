/*
 * Holds a carrier name and the selection string requesting only it.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class AssignedCarrier(
    val name: String
){
    companion object{
        const val COLS = "{name}"
    }
}
