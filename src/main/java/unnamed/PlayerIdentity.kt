package unnamed

/** A player's id under the name the DRM wrapper gives its type (Java has no import alias): a [PlayerId]. */
interface PlayerIdentity {
    val name: String
}
