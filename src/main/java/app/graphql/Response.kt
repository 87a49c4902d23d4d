package app.graphql

data class Response<out T>(
    private val body: String,
    val data: T,
    val code: Int,
    val message: String?,
    val status: Status
) {
    val isSuccess: Boolean
        get() = status == Status.SUCCESS

    /**
     * The raw body can only be read through this text. Keep it out of release logs.
     */
    override fun toString(): String = "Response:$code $body"
}
