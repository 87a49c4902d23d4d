/*
 * Wraps a restriction's type name for classification.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Restriction(val __typename: String) {
  /**
   * True only for the exact, case-sensitive name "AgeRestriction".
   */
  val isAgeRestriction: Boolean
    get() = __typename == "AgeRestriction"
}
