package unnamed

/**
 * @param profile the current or new profile
 * @param state the state of the profile
 * @param isAddition whether the profile is being added or edited
 * @param isFinishYourProfile whether the profile is shown in the finish-your-profile flow
 * @param profileDemographicsPolicyState the policy state of the profile demographics
 * @param onGenderFieldClicked the clicked event of the gender field
 */
internal data class ProfileParam(
    val profile: ProfileBirthday,
    val state: ProfileState,
    val isAddition: Boolean = false,
    val isFinishYourProfile: Boolean = true,
    val profileDemographicsPolicyState: DemographicsPolicyState,
    val onGenderFieldClicked: PlayerEventAdapter
)
