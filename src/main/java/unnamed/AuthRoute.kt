package unnamed

/**
 * The root of the routes into authentication, such as SignIn with its code.
 */
abstract class AuthRoute
