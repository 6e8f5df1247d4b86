package com.veltavo.gi.domain.arkose.tasks

import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeTaskEvent
import com.veltavo.gi.domain.arkose.model.ArkoseConfiguration
import com.veltavo.gi.domain.arkose.model.ArkoseEndPoint
import com.veltavo.gi.infrastructure.logging.GiLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs the bot challenge that guards an endpoint: the challenge data comes from the identity API, and
 * [solver] presents the challenge. A solved challenge is emitted; a disabled one is emitted with an
 * empty token, so the request goes ahead unchallenged; an error or a cancel emits nothing.
 */
internal class GetArkoseChallengeTask(
    private val usersRepository: UsersRepository,
    private val siteKey: String,
    private val solver: suspend (ArkoseConfiguration) -> ArkoseChallengeTaskEvent,
) {
    operator fun invoke(endPoint: ArkoseEndPoint): Flow<ArkoseChallengeResult> = flow {
        val phoneNumber = (endPoint as? ArkoseEndPoint.SendOTP)?.phoneNumber
        val data = usersRepository.fredArkoseDataBlob(endPoint.relativePath, STYLE_THEME, phoneNumber).getOrNull()?.data?.attributes
        val configuration = ArkoseConfiguration(
            uri = "https://client-api.arkoselabs.com",
            apiDomain = "client-api.arkoselabs.com",
            userAgent = null,
            siteKey = siteKey,
            styleTheme = STYLE_THEME,
            language = "en",
            blob = data?.blob.orEmpty(),
            isArkoseDisabled = data?.disableArkose ?: false,
            useArkoseNativeSdk = false,
        )
        if (configuration.isArkoseDisabled) {
            emit(ArkoseChallengeResult(siteKey, ""))
            return@flow
        }
        when (val event = solver(configuration)) {
            is ArkoseChallengeTaskEvent.ChallengeSuccess -> emit(event.result)
            is ArkoseChallengeTaskEvent.ChallengeError -> GiLog.e(TAG, "Challenge failed: ${event.description}")
            else -> GiLog.i(TAG, "Challenge ended: $event")
        }
    }

    private companion object {
        const val TAG = "GetArkoseChallengeTask"
        const val STYLE_THEME = "dark"
    }
}
