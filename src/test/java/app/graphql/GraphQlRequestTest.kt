/*
 * Checks how a mutation request built by ApiRequestFactory turns a raw body and HTTP code into a
 * Status. Data without errors is SUCCESS with the parsed value, and an errors key is ERROR with
 * the body kept. An INVALID_TOKEN property on the Credentials entity is UNAUTHORIZED, a 408 is
 * OFFLINE, and other HTTP failures are ERROR. Only parseResponse is called, so nothing goes over
 * the network.
 */
package app.graphql

import app.graphql.factory.ApiRequestFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class GraphQlRequestTest {
    private val request = ApiRequestFactory("http://127.0.0.1/graphql", "", "en")
        .mutation(GraphQlQuery("endShift", ""), BooleanResponseParser())

    @Test
    fun dataWithoutErrorsIsSuccess() {
        val response = request.parseResponse("""{"data":{"endShift":true}}""", 200)
        assertEquals(Status.SUCCESS, response.status)
        assertEquals(true, response.data)
    }

    @Test
    fun anErrorsKeyIsErrorAndKeepsTheBody() {
        val body = """{"errors":[{"message":"INVALID_MINIMUM_STOCK"}],"data":null}"""
        val response = request.parseResponse(body, 200)
        assertEquals(Status.ERROR, response.status)
        assertEquals(null, response.data)
        assertEquals(body, response.body)
    }

    @Test
    fun invalidTokenOnCredentialsIsUnauthorized() {
        val body = """{"errors":[{"message":"x","extensions":{"entity":"Credentials","property":"INVALID_TOKEN"}}]}"""
        assertEquals(Status.UNAUTHORIZED, request.parseResponse(body, 200).status)
        // With another entity and a lowercase property the result stays plain ERROR, so not every
        // token-like error counts as an expired session.
        val other = """{"errors":[{"extensions":{"entity":"Carrier","property":"invalid_token"}}]}"""
        assertEquals(Status.ERROR, request.parseResponse(other, 200).status)
    }

    @Test
    fun timeoutIsOfflineAndOtherHttpErrorsAreErrors() {
        assertEquals(Status.OFFLINE, request.parseResponse("CONNECTION_TIMEOUT", 408).status)
        assertEquals(Status.ERROR, request.parseResponse("Bad gateway", 502).status)
    }
}
