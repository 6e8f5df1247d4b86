/*
 * Makes one ProfileRepository call chosen by kind. Kind 0 saves the flag as false and ignores the
 * input; any other kind fetches the profile using the four fields of a RequestParams input.
 */
package unnamed

/**
 * Runs one of two [ProfileRepository] calls, chosen by [kind].
 */
class ResumableAction(
    val repository: ProfileRepository,
    val kind: Byte,
) {
    suspend fun run(input: Any?): Any? = when (kind.toInt()) {
        0 -> saveFlag(false)
        else -> fetchProfile(input as RequestParams)
    }

    suspend fun fetchProfile(params: RequestParams) =
        repository.fetch(params.first, params.second, params.third, params.fourth)

    suspend fun saveFlag(value: Boolean) = repository.setFlag(value)
}
