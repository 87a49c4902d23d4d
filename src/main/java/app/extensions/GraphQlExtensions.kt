/*
 * Thin wrappers around QueryFactory for reads and changes, plus helpers that read an error message
 * or data out of a Result by checking its subtype. The JvmName functions accept a nullable Result,
 * return null for it, and give Java callers static helpers with distinct names.
 */
package app.extensions

import app.graphql.GraphQlQuery
import app.graphql.GraphQlRequest
import app.graphql.QueryFactory
import app.graphql.QueryVariables
import app.graphql.ResponseParser
import app.graphql.Result

/**
 * A read, sent as a "query" operation.
 */
fun <T> QueryFactory.enqueueWithDefaults(
    query: GraphQlQuery,
    responseParser: ResponseParser<T>,
    key: QueryVariables? = null
): GraphQlRequest<T> = this.query(query, responseParser, key)

/**
 * A change, sent as a "mutation" operation.
 */
fun <T> QueryFactory.loadWithDefaults(
    query: GraphQlQuery,
    parser: ResponseParser<T>,
    variables: QueryVariables?
): GraphQlRequest<T> = mutation(query, parser, variables)

//
// Graphql
//
fun <T> Result<T>.getErrorMessage(): String? {
    // Only the Error subtype yields a message; every other state gives null.
    return if (this is Result.Error) {
        message
    } else {
        null
    }
}

fun <T> Result<T>.getSuccessValue(): T? {
    return if (this is Result.Success) {
        data
    } else {
        null
    }
}

/**
 * Returns data in every state, not only on success.
 */
fun <T> Result<T>.data(): T? {
    // Any subtype other than these four falls through to null.
    return when (this) {
        is Result.Success -> this.data
        is Result.Error -> this.data
        is Result.Offline -> this.data
        is Result.Loading -> this.data
        else -> null
    }
}

@JvmName("errorMessageOf")
fun getErrorMessage(result: Result<*>?): String? = result?.getErrorMessage()

@JvmName("successValueOf")
fun <T> getSuccessValue(result: Result<T>?): T? = result?.getSuccessValue()

@JvmName("dataOf")
fun <T> data(result: Result<T>?): T? = result?.data()
