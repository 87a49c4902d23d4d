package app.graphql

/**
 * Every state except Unauthorized carries data to show.
 */
sealed class Result<out T> {
    abstract val data: T?
    data class Success<T>(override val data: T?, val debugUrl: String? = null): Result<T>()
    data class Error<T>(override val data: T? = null, val message: String, val debugUrl: String? = null): Result<T>()
    /**
     * Offline/server unreachable.
     * @param data data to be displayed while unreachable
     */
    data class Offline<T>(override val data: T? = null, val debugUrl: String? = null): Result<T>()
    /**
     * An action is in progress; [data] can be shown meanwhile.
     */
    data class Loading<T>(override val data: T? = null): Result<T>()
    /**
     * Unauthorized has no data, so callers must not expect any.
     */
    data class Unauthorized<T>(val debugUrl: String? = null): Result<T>() {
        override val data: T? get() = null
    }
}
