/*
 * Marker value for the next page; every NextPage equals every other, whatever its string, and
 * prints as Next.
 */
package unnamed;

public final class NextPage extends NamedValue {

	public static final NextPage NEXT_INSTANCE = new NextPage("NEXT");

	public NextPage(String s) {
		super(s);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof NextPage)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A fixed constant, so all instances hash alike, as equals requires.
		return 1038525326;
	}

	@Override
	public String toString() {
		return "Next";
	}
}
