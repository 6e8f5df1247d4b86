/*
 * Sign-in route carrying a code string, compared as a value by that code.
 */
package unnamed;

public final class SignIn extends AuthRoute {
    public final String code;

    public SignIn( String str) {
        this.code = str;
    }

    public final boolean equals( Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignIn)) {
            return false;
        }
        SignIn otherSignIn = (SignIn) other;
        // Equal codes make equal routes, and hashCode uses the same string, so the two stay
        // consistent for map keys.
        return this.code.equals(otherSignIn.code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return "SignIn(code=" + this.code + ")";
    }
}
