/*
 * Resumption record for LinearAdOwner.resolve. invokeSuspend stores the resumed value, sets the
 * sign bit of suspendFlags and calls resolve on the owner with this object.
 */
package unnamed;

import com.veltavo.player.common.models.timeline.LinearAdRange;
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData;

public final class LinearAdContinuation extends Continuation2 {

    /**
     * This class never writes the ad, range, source, id, url and index fields.
     */
    public LinearAdData adData;
    public long rangeStartMs;
    public long rangeEndMs;
    public AdBreak adBreak;
    public LinearAdRange adRange;
    public AdSource adSource;
    public String adId;
    public Object result;
    public int suspendFlags;
    public String creativeUrl;

    public final LinearAdOwner owner;
    public int index;

    public LinearAdContinuation(LinearAdOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
