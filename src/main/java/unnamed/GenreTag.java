/*
 * Genre subtype of InteractionSubtype whose instances all compare equal and all print as Genre.
 */
package unnamed;

public final class GenreTag
extends InteractionSubtype {
    public static final GenreTag GENRE = new GenreTag("GENRE");

    public GenreTag(String name) {
        super(name);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality ignores the name, so hashCode must stay one constant for every instance.
        if (object instanceof GenreTag) return true;
        return false;
    }

    public final int hashCode() {
        return 2123039816;
    }

    @Override
    public final String toString() {
        return "Genre";
    }
}
