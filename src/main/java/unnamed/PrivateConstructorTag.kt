/*
 * No code outside this class can create it, because its only constructor is private.
 */
package unnamed

class PrivateConstructorTag private constructor()
