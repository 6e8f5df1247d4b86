package unnamed

/**
 * The root of the identity function IdentityFunction.
 */
abstract class BaseIdentity
