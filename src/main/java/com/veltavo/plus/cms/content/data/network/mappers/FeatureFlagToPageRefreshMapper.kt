/*
 * Declares a mapper type from a feature flag parameter to a Boolean.
 */
package com.veltavo.plus.cms.content.data.network.mappers

import unnamed.FeatureFlagParam
import unnamed.Mapper

interface FeatureFlagToPageRefreshMapper : Mapper<FeatureFlagParam, Boolean>
