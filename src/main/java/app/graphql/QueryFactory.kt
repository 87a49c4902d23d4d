package app.graphql

interface QueryFactory {
    /**
     * Builds requests without sending them. Queries must pass variables explicitly, while
     * mutations may omit them.
     */
    fun <T> query(
        query: Query,
        parser: ResponseParser<T>,
        varProperties: QueryVariables?,
        checkTimeout: Boolean = false
    ): GraphQlRequest<T>

    fun <T> mutation(
        query: Query,
        parser: ResponseParser<T>,
        properties: QueryVariables? = null,
        ignorePartialErrors: Boolean = false
    ): GraphQlRequest<T>

    fun <T> mutations(
        queries: List<Query>,
        parser: ResponseParser<T>,
        properties: QueryVariables? = null,
        ignorePartialErrors: Boolean = false
    ): GraphQlRequest<T>

    fun getLocale(): String
}
