package unnamed

// Stands in for the cast framework's SessionProvider (not served): a provider of extra session types, of which
// this app registers none.
abstract class ocu
