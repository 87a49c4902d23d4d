package app.graphql

data class Response<out T>(
    val body: String,
    val data: T?,
    val code: Int,
    val message: String?,
    val status: Status
) {
    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    /**
     * Shows the raw body. Keep it out of release logs.
     */
    override fun toString(): String = "Response:$code $body"
}
