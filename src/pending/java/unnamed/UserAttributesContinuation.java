/*
 * Frame that carries UserAttributesLoader.processRequest across suspensions. It holds that
 * method's token, user id, request, attributes, flag and other locals until it resumes.
 */
package unnamed;

import beam.business.user.me.data.network.models.PlayerUserAttributesNet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserAttributesContinuation extends ContinuationImpl {
   public Object first;
   public Object second;
   public Object result;
   public boolean flag;
   public int state;
   public PlayerUserAttributesNet attributes;
   public dbl request;
   public String token;
   public String userId;
   public final UserAttributesLoader this$0;

   public UserAttributesContinuation(UserAttributesLoader owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from a suspension point
      this.state |= Integer.MIN_VALUE;
      // The null argument is a placeholder. On re-entry, processRequest reads its real state from
      // this frame.
      Object outcome = this.this$0.processRequest(null, this);
      // The suspension marker passes through unchanged so the caller keeps waiting. Any other
      // outcome is wrapped in Result before it is returned.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
   }
}
