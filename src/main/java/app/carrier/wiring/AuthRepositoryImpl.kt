/*
 * Implements both calls the same way. Each builds a named GraphQL query through the QueryFactory,
 * with a response parser and a single input variable. It then runs the query on the WsManager and
 * returns that Response unchanged. Both calls read the locale from the same factory.
 */
package app.carrier.wiring

import app.graphql.GraphQlQuery
import app.graphql.BooleanResponseParser
import app.graphql.InputVariable
import app.graphql.QueryFactory
import app.graphql.Response
import app.graphql.TypedResponseParser
import app.graphql.WsManager
import com.calsalia.cocacolaswarm.carrier.db.CarrierCredentials
import com.calsalia.cocacolaswarm.carrier.graphql.CarrierLoginInput
import com.calsalia.wabi.core.login.graphql.LoginMethod
import com.calsalia.wabi.core.login.graphql.RequestPhoneNumberValidationInput

class AuthRepositoryImpl(private val wsManager : WsManager, private val requestProvider: QueryFactory): AuthRepository {

    override fun loginCarrier(prefix: String, number: String, secret: String, method: LoginMethod): Response<CarrierCredentials> =
            wsManager.execute(requestProvider.query(
                    query = GraphQlQuery("carrierLogin", CarrierCredentials.fields(requestProvider.locale)),
                    parser = TypedResponseParser(CarrierCredentials::class.java),
                    variables = InputVariable(CarrierLoginInput(prefix, number, secret, method))
            ))

    override fun requestPhoneValidation(prefix: String, number: String, type: String): Response<Boolean?> =
            wsManager.execute(requestProvider.query(
                    query = GraphQlQuery("requestPhoneNumberValidation", ""),
                    parser = BooleanResponseParser(),
                    variables = InputVariable(RequestPhoneNumberValidationInput(prefix, number, type, requestProvider.locale))
            ))
}
