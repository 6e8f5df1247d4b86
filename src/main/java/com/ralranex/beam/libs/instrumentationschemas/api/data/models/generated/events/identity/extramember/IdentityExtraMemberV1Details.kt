package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.identity.extramember

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so an empty object decodes and any subset of keys
 * may be sent. Only fields with SerialName use snake_case keys; source, dob, emails and consents
 * are keyed by their property names. The enum-typed fields accept only the strings their constants
 * declare.
 */
@Serializable
data class IdentityExtraMemberV1Details(
    /**
     * Current activation step name (i.e., Activation Landing Page, Locate Invitation, Phone Verification, Create Password, Verification Success, Activation Complete, Checkout).
     */
    @SerialName("activation_step")
    val activationStep: String? = null,

    /**
     * Current activation step position (1, 2, 3, 4, 5).
     */
    @SerialName("activation_step_position")
    val activationStepPosition: Int? = null,

    /**
     * The source (i.e., Child or Sibling) of the Extra members activation flow.
     */
    val source: IdentityExtraMemberV1Source? = null,

    /**
     * Profile transfer status (i.e., Started, Complete, Reverted, Error).
     */
    @SerialName("profile_transfer_status")
    val profileTransferStatus: IdentityExtraMemberV1ProfileTransferStatus? = null,

    /**
     * type of invite (i.e., Copy, Text Message, Email).
     */
    @SerialName("invite_type")
    val inviteType: IdentityExtraMemberV1InviteType? = null,

    /**
     * The account status.
     */
    @SerialName("account_status")
    val accountStatus: IdentityExtraMemberV1AccountStatus? = null,

    /**
     * Account ID.
     */
    @SerialName("account_id")
    val accountId: String? = null,

    /**
     * Email for host account.
     */
    @SerialName("host_account_email_address")
    val hostAccountEmailAddress: String? = null,

    /**
     * The id of the user who initiated the extra member invitation.
     */
    @SerialName("invitee_user_id")
    val inviteeUserId: String? = null,

    /**
     * Related User UID of child/sibling profile
     */
    @SerialName("user_uid")
    val userUid: String? = null,

    /**
     * Date of birth for child profile.
     */
    val dob: String? = null,

    /**
     * Array of emails.
     */
    val emails: List<String>? = null,

    /**
     * Parental consent toggle values for child profile.
     */
    val consents: List<String>? = null,

    /**
     * Array of Inbox IDs
     */
    @SerialName("inbox_ids")
    val inboxIds: List<String>? = null
)
