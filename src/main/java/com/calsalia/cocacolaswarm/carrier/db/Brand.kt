/*
 * Brand record plus its selection string; COLS requests the SIZE_384x384 image.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Brand(
    val id : String,
    val name: String,
    val image: String
){
    companion object{
        const val COLS : String = "{id image(size:SIZE_384x384) name}"
    }
}
