/*
 * Declares the two backend calls for carrier sign-in: logging in with a phone number and secret,
 * and requesting phone number validation.
 */
package app.carrier.wiring

import app.graphql.Response
import com.calsalia.cocacolaswarm.carrier.db.CarrierCredentials
import com.calsalia.wabi.core.login.graphql.LoginMethod

interface AuthRepository {

    fun loginCarrier(prefix: String, number: String, secret: String, method: LoginMethod): Response<CarrierCredentials>

    fun requestPhoneValidation(prefix: String, number: String, type: String): Response<Boolean?>
}
