/*
 * Bundles a kid-profile setting's state, restriction and enabled flags, privacy policy, and toggle
 * and link-click callbacks.
 */
package unnamed

data class KidProfileParams(
    val state: Identifier,
    val ageRestricted: Boolean,
    val childPrivacyPolicy: ChildPrivacyPolicy,
    val onToggle: Function0<*>,
    val onPrivacyPolicyLinkClick: Function2<*, *, *>,
    val isEnabled: Boolean,
    val hasLeanback: Boolean,
)
