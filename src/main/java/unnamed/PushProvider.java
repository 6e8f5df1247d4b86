/*
 * Push providers: either unknown or Android Firebase messaging.
 */
package unnamed;

public enum PushProvider {
   UNKNOWN,
   ANDROID_FIREBASE
}
