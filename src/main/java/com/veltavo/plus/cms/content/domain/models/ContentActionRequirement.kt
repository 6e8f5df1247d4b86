/*
 * Models a requirement as one of five fixed singleton cases, or as Unknown, which keeps any other
 * name, so `when` checks can be exhaustive.
 */
package com.veltavo.plus.cms.content.domain.models

sealed class ContentActionRequirement {

    data object SignIn : ContentActionRequirement()

    data object Subscribe :
        ContentActionRequirement()

    data object DeviceLocation : ContentActionRequirement()
    data object ProductTransition : ContentActionRequirement()
    data object TVODPurchase : ContentActionRequirement()

    data class Unknown(val name: String) : ContentActionRequirement()
}
