package app.graphql

/**
 * Every state except Unauthorized carries data to show.
 */
sealed class Result<T> {
    data class Success<T>(val data: T, val debugUrl: String? = null): Result<T>()
    data class Error<T>(val data: T, val message: String, val debugUrl: String? = null): Result<T>()
    /**
     * Offline/server unreachable.
     * @param data data to be displayed while unreachable
     */
    data class Offline<T>(val data: T, val debugUrl: String? = null): Result<T>()
    /**
     * An action is in progress; [data] can be shown meanwhile.
     */
    data class Loading<T>(val data: T): Result<T>()
    /**
     * Unauthorized has no data, so callers must not expect any.
     */
    data class Unauthorized<T>(val debugUrl: String? = null): Result<T>()
}
