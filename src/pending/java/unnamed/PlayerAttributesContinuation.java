/*
 * Resume record for FeatureFlagRepository.emitResult: invokeSuspend stores the delivered result,
 * marks suspendState and calls emitResult again with this object as its last argument.
 */
package unnamed;

import beam.business.user.me.data.network.models.PlayerUserAttributesNet;

public final class PlayerAttributesContinuation extends ContinuationImpl2 {
    public ConfigState config;
    public PlayerUserAttributesNet fallbackAttributes;
    public Object result;
    public RequestState requestState;
    public String sessionId;
    public int suspendState;
    public String token;
    public PlayerUserAttributesNet userAttributes;
    public String pendingValue;
    public final FeatureFlagRepository owner;

    public PlayerAttributesContinuation(FeatureFlagRepository owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so a state of 2 becomes 0x80000002.
        this.suspendState |= 0x80000000;
        return this.owner.emitResult(null, null, null, this);
    }
}
