/*
 * Fetches the country code list from the global policies repository for an optional intent and
 * logs the start, success and failure. On failure it also builds a phone-policy fetch-failure
 * metric from the throwable and sends it through the metric task. The caller gets the repository's
 * Result back unchanged.
 */
package com.veltavo.gi.domain.policy.task

import com.veltavo.gi.data.metrics.model.ErrorAttributes
import com.veltavo.gi.data.metrics.model.MetricEvent
import com.veltavo.gi.data.policy.repositories.GlobalPoliciesRepository
import com.veltavo.gi.domain.metrics.tasks.TrackMetricTask
import com.veltavo.gi.domain.policy.model.CountryCodeList
import com.veltavo.gi.domain.policy.model.Intent
import com.veltavo.gi.extensions.userMessage
import com.veltavo.gi.infrastructure.logging.GiLog
import unnamed.ExceptionUtils

class GetCountryCodeListTask(
  private val globalPoliciesRepository: GlobalPoliciesRepository,
  private val trackMetricTask: TrackMetricTask
) {

  /**
   * Both arguments have defaults, so a caller can pass none. screenName only affects the failure
   * metric, and intent goes straight to the repository.
   */
  suspend operator fun invoke(
    screenName: MetricEvent.ScreenName = MetricEvent.ScreenName.NotSet,
    intent: Intent? = null
  ): Result<CountryCodeList> {

    GiLog.i(
      tag = "GetCountryCodeListTask",
      message = "Get country code list loading"
    )

    return globalPoliciesRepository.getCountryCodes(intent).onSuccess {
      GiLog.i(
        tag = "GetCountryCodeListTask",
        message = "Get country code list success"
      )
    }.onFailure { failure ->
      GiLog.e(
        tag = "GetCountryCodeListTask",
        message = "Get country code list failure: Error = $failure. Cause = ${failure.cause}"
      )
      trackPhonePolicyFetchFailure(screenName, failure)
    }
  }

  /**
   * Marks the error as user-facing and derives both the user message and the internal message from
   * the same throwable.
   */
  private fun trackPhonePolicyFetchFailure(screenName: MetricEvent.ScreenName, cause: Throwable) {
    MetricEvent.PhonePolicyFetchFailure(
      screenName = screenName,
      error = ErrorAttributes(
        userMessage = cause.userMessage(),
        scope = ErrorAttributes.ErrorScope.UserFacing,
        internalMessage = ExceptionUtils.internalMessage(cause)
      )
    ).also(trackMetricTask::invoke)
  }

  companion object {
    const val initialCount = 0
  }
}
