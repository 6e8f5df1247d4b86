/*
 * Immutable bundle of profile feature switches: nine booleans plus a preferences configuration,
 * each assigned once through the constructor into a final field. Value semantics come from equals,
 * hashCode and toString, which all cover the same ten fields in declaration order, so two
 * instances built from equal arguments compare equal and hash alike. Adding a field means updating
 * the constructor and all three methods together, or equal objects may hash differently or print
 * incompletely.
 */
package unnamed;

public final class ProfileFeatureFlags {
    public final boolean languageChangeEnabled;
    public final boolean nativeRatingSupport;
    public final boolean showProfilePin;
    public final boolean adultRatingEnabled;
    public final boolean skipAgeAndGenderEnabled;
    public final boolean captureAgeAndGenderEnabled;
    public final boolean legalAgeComplianceEnabled;
    public final boolean resetParentCodeKidProofExitEnabled;
    public final boolean defaultKidProofExitInterceptEnabled;
    /**
     * Compared with equals and hashed with its own hashCode, so it must be non-null for either
     * method to work; a null here makes both throw NullPointerException.
     */
    public final ManageYourPreferencesConfig manageYourPreferencesConfig;

    /**
     * Stores every argument as given, without validation; a null config is accepted here and only
     * fails later in equals or hashCode.
     */
    public ProfileFeatureFlags(final boolean languageChangeEnabled, final boolean nativeRatingSupport, final boolean showProfilePin, final boolean adultRatingEnabled, final boolean skipAgeAndGenderEnabled, final boolean captureAgeAndGenderEnabled, final boolean legalAgeComplianceEnabled, final boolean resetParentCodeKidProofExitEnabled, final boolean defaultKidProofExitInterceptEnabled, final ManageYourPreferencesConfig manageYourPreferencesConfig) {
        this.languageChangeEnabled = languageChangeEnabled;
        this.nativeRatingSupport = nativeRatingSupport;
        this.showProfilePin = showProfilePin;
        this.adultRatingEnabled = adultRatingEnabled;
        this.skipAgeAndGenderEnabled = skipAgeAndGenderEnabled;
        this.captureAgeAndGenderEnabled = captureAgeAndGenderEnabled;
        this.legalAgeComplianceEnabled = legalAgeComplianceEnabled;
        this.resetParentCodeKidProofExitEnabled = resetParentCodeKidProofExitEnabled;
        this.defaultKidProofExitInterceptEnabled = defaultKidProofExitInterceptEnabled;
        this.manageYourPreferencesConfig = manageYourPreferencesConfig;
    }

    /**
     * Checks the fields one by one in declaration order and returns true only when all ten match;
     * the first mismatch drops through the nested ifs to the false at the end of the instanceof
     * branch.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any object that is not a ProfileFeatureFlags, including null, is unequal.
        if (o instanceof ProfileFeatureFlags) {
            ProfileFeatureFlags profileFeatureFlags = (ProfileFeatureFlags) o;
            if (this.languageChangeEnabled == profileFeatureFlags.languageChangeEnabled) {
                if (this.nativeRatingSupport == profileFeatureFlags.nativeRatingSupport) {
                    if (this.showProfilePin == profileFeatureFlags.showProfilePin) {
                        if (this.adultRatingEnabled == profileFeatureFlags.adultRatingEnabled) {
                            if (this.skipAgeAndGenderEnabled == profileFeatureFlags.skipAgeAndGenderEnabled) {
                                if (this.captureAgeAndGenderEnabled == profileFeatureFlags.captureAgeAndGenderEnabled) {
                                    if (this.legalAgeComplianceEnabled == profileFeatureFlags.legalAgeComplianceEnabled) {
                                        if (this.resetParentCodeKidProofExitEnabled == profileFeatureFlags.resetParentCodeKidProofExitEnabled) {
                                            if (this.defaultKidProofExitInterceptEnabled == profileFeatureFlags.defaultKidProofExitInterceptEnabled) {
                                                // The only field compared with equals rather than
                                                // ==, so it follows the config type's own notion of
                                                // equality.
                                                if (this.manageYourPreferencesConfig.equals(profileFeatureFlags.manageYourPreferencesConfig)) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Folds the fields into one int in the same order equals compares them, so objects that are
     * equal produce the same hash.
     */
    @Override
    public final int hashCode() {
        ManageYourPreferencesConfig manageYourPreferencesConfig;

        // Seeds the hash from the first flag times 31; Boolean.hashCode gives 1231 for true and
        // 1237 for false, so a true flag starts the hash at 38161.
        int hashCode = Boolean.hashCode(this.languageChangeEnabled) * 31;
        boolean nativeRatingSupport = this.nativeRatingSupport;
        // Each remaining flag is folded in through combineHash with the multiplier 31, in the same
        // field order equals uses.
        hashCode = SupportedPrivacySchemas.combineHash(hashCode, 31, nativeRatingSupport);
        final boolean showProfilePin = this.showProfilePin;
        hashCode = SupportedPrivacySchemas.combineHash(hashCode, 31, showProfilePin);
        final boolean adultRatingEnabled = this.adultRatingEnabled;
        hashCode = SupportedPrivacySchemas.combineHash(hashCode, 31, adultRatingEnabled);
        final boolean skipAgeAndGenderEnabled = this.skipAgeAndGenderEnabled;
        hashCode = SupportedPrivacySchemas.combineHash(hashCode, 31, skipAgeAndGenderEnabled);
        final boolean captureAgeAndGenderEnabled = this.captureAgeAndGenderEnabled;
        hashCode = SupportedPrivacySchemas.combineHash(hashCode, 31, captureAgeAndGenderEnabled);
        final boolean legalAgeComplianceEnabled = this.legalAgeComplianceEnabled;
        hashCode = SupportedPrivacySchemas.combineHash(hashCode, 31, legalAgeComplianceEnabled);
        final boolean resetParentCodeKidProofExitEnabled = this.resetParentCodeKidProofExitEnabled;
        hashCode = SupportedPrivacySchemas.combineHash(hashCode, 31, resetParentCodeKidProofExitEnabled);
        final boolean defaultKidProofExitInterceptEnabled = this.defaultKidProofExitInterceptEnabled;
        hashCode = SupportedPrivacySchemas.combineHash(hashCode, 31, defaultKidProofExitInterceptEnabled);
        manageYourPreferencesConfig = this.manageYourPreferencesConfig;
        // The config's hash is added last without a further multiply by 31.
        hashCode += manageYourPreferencesConfig.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        // Lists all ten fields as name=value pairs; the config prints through its own toString.
        return "ProfileFeatureFlags(languageChangeEnabled=" + this.languageChangeEnabled + ", nativeRatingSupport=" + this.nativeRatingSupport + ", showProfilePin=" + this.showProfilePin + ", adultRatingEnabled=" + this.adultRatingEnabled + ", skipAgeAndGenderEnabled=" + this.skipAgeAndGenderEnabled + ", captureAgeAndGenderEnabled=" + this.captureAgeAndGenderEnabled + ", legalAgeComplianceEnabled=" + this.legalAgeComplianceEnabled + ", resetParentCodeKidProofExitEnabled=" + this.resetParentCodeKidProofExitEnabled + ", defaultKidProofExitInterceptEnabled=" + this.defaultKidProofExitInterceptEnabled + ", manageYourPreferencesConfig=" + this.manageYourPreferencesConfig + ")";
    }
}
