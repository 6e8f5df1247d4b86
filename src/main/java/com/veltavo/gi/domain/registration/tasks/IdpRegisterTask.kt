/*
 * Registers a phone account by passing the number, its one-time password, the accepted consent
 * aliases and the challenge result to the users repository.
 */
package com.veltavo.gi.domain.registration.tasks

import com.veltavo.gi.data.users.repositories.UsersRepository
import com.veltavo.gi.domain.arkose.model.ArkoseChallengeResult
import com.veltavo.gi.domain.consents.model.ConsentExperienceRequest
import com.veltavo.gi.infrastructure.logging.GiLog

/**
 * Creates an account for a verified phone number with the code that verified it.
 */
internal class IdpRegisterTask(private val usersRepository: UsersRepository) {
    suspend operator fun invoke(
        phoneNumber: String,
        oneTimePassword: String,
        consentRequest: ConsentExperienceRequest?,
        arkoseChallengeResult: ArkoseChallengeResult?,
    ): Result<Unit> {
        // The logged text includes the whole consent request, accepted aliases included.
        GiLog.i("IdpRegisterTask", "Registering with consents $consentRequest")
        // Only an Answered request supplies consent aliases. A null or not-yet-answered request
        // sends null consents.
        return usersRepository.idpRegister(
            phoneNumber, oneTimePassword,
            consents = (consentRequest as? ConsentExperienceRequest.Answered)?.acceptedAliases,
            arkoseChallengeResult = arkoseChallengeResult,
        )
    }
}
