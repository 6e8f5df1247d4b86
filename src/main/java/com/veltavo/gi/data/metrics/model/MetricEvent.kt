/*
 * Models the metric events as a sealed hierarchy, so a when over MetricEvent can be checked for
 * exhaustiveness. Every subtype exposes screenName. Most take it as a constructor property, while
 * InteractionClick stores it as screen and forwards it through a getter. The failure events carry
 * ErrorAttributes, and the three registration events record the auth method used.
 */
package com.veltavo.gi.data.metrics.model

/**
 * Events the identity screens and tasks report; each carries the screen it happened on.
 */
sealed class MetricEvent {
    abstract val screenName: ScreenName

    /**
     * NotSet is an ordinary value rather than a null, so screenName is never null.
     */
    enum class ScreenName {
        NotSet, SignInLookup, AccountInfo, PhoneSignInEntry, PhoneAddEntry, PhoneRegistrationVerify,
        PhoneSignInVerify, EmailOtpVerify, PasswordSignIn, PasswordRegistration,
        UnifiedAuthentication, CreateUsername, ProfileModeration
    }

    /**
     * FormType repeats several ScreenName value names but is a separate enum, so values do not
     * convert between the two.
     */
    enum class FormType { PhoneRegistrationVerify, PhoneSignInVerify, EmailOtpVerify, PhoneSignInEntry, PhoneAddEntry }

    enum class AuthMethod { Email, Mobile }

    data class EmailVerified(override val screenName: ScreenName) : MetricEvent()

    data class EmailVerifiedFailure(
        override val screenName: ScreenName,
        val errorAttributes: ErrorAttributes,
    ) : MetricEvent()

    /**
     * Names its ErrorAttributes field error, unlike the errorAttributes of the other failure
     * events.
     */
    data class PhonePolicyFetchFailure(
        override val screenName: ScreenName,
        val error: ErrorAttributes,
    ) : MetricEvent()

    data class RegisterStart(override val screenName: ScreenName, val authMethod: AuthMethod) : MetricEvent()

    data class RegisterSuccess(override val screenName: ScreenName, val authMethod: AuthMethod) : MetricEvent()

    data class RegisterFailure(
        override val screenName: ScreenName,
        val classification: Classification,
        val authMethod: AuthMethod,
        val errorAttributes: ErrorAttributes,
    ) : MetricEvent() {
        /**
         * Classification has a single value, RegistrationFailed.
         */
        enum class Classification { RegistrationFailed }
    }

    /**
     * Every element detail is nullable, so a click can be logged with only the screen known.
     */
    data class InteractionClick(
        val screen: ScreenName,
        val elementId: String?,
        val elementType: ElementType?,
        val elementSubType: ElementSubType?,
        val elementContent: String?,
    ) : MetricEvent() {
        /**
         * Forwards to screen, which meets the base class's screenName contract without a second
         * stored field.
         */
        override val screenName: ScreenName get() = screen

        enum class ElementType { Button, Link, FieldInput, Row }

        enum class ElementSubType { CodeInput, AddProvider, Device, MembersHub }
    }

    data class ScreenView(override val screenName: ScreenName) : MetricEvent()

    data class FormInitiate(override val screenName: ScreenName, val formType: FormType) : MetricEvent()

    data class FormSubmit(override val screenName: ScreenName, val formType: FormType) : MetricEvent()
}
