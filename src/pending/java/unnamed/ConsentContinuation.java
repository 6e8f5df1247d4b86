/*
 * Suspension frame for loading a consent experience: it keeps local state across suspension and,
 * on resumption, re-enters the repository's load method with itself.
 */
package unnamed;

import beam.legal.data.network.models.NcisConsentExperienceNet;

public final class ConsentContinuation extends ContinuationImpl2 {
   public ConsentExperienceJourney pending;
   public NcisConsentExperienceNet consentExperience;
   public Object result;
   public int label;
   public final LegalConsentRepository repository;

   public ConsentContinuation(LegalConsentRepository repository, ContinuationImpl2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, so the load method continues from the
      // stored label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadConsentExperience(this);
   }
}
