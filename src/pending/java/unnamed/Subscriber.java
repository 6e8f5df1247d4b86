/*
 * Callbacks a stream observer receives: the subscription handle, each item, completion, and any
 * error.
 */
package unnamed;

interface EventObserver {
   void onSubscribe(SubscriptionHandle handle);

   void onNext(Object item);

   void onComplete();

   void onError(Throwable error);
}
