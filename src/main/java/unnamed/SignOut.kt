/*
 * Help state that carries only a sign-out title, with equality generated by the data class.
 */
package unnamed

public data class SignOut(
    public val title: String,
) : HelpState()
