/*
 * Fetches country codes from the remote source on the IO dispatcher and converts a successful
 * result into the domain CountryCodeList, passing the optional intent through.
 */
package com.veltavo.gi.data.policy.repositories

import com.veltavo.gi.data.policy.sources.RemoteGlobalPoliciesDataSource
import com.veltavo.gi.domain.policy.model.CountryCodeList
import com.veltavo.gi.domain.policy.model.Intent
import com.veltavo.gi.domain.policy.model.toCountryCodeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalPoliciesRepository constructor(
  private val remoteDataSource: RemoteGlobalPoliciesDataSource
) {
  suspend fun getCountryCodes(intent: Intent?): Result<CountryCodeList> {
    return withContext(Dispatchers.IO) {
      // Result.map converts only a success; a failure passes through unchanged, and an exception
      // from toCountryCodeList propagates instead of becoming a failure.
      remoteDataSource.getCountryCodes(intent).map { it.toCountryCodeList() }
    }
  }
}
