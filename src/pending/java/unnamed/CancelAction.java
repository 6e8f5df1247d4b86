/*
 * Singleton cancel action: every CancelAction equals any other, hashes to a fixed constant and
 * prints as Cancel.
 */
package unnamed;

public final class CancelAction extends BaseAction {

    public static final CancelAction instance = new CancelAction();
    /**
     * Tags the empty modifier with a test tag so tests can find the cancel element.
     */
    public static final Modifier2 cancelTag = ApiFeatures.withTestTag(ModifierDefaults.empty, "DownloadBottomSheetActionsTags_Cancel");

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof CancelAction) return true;
        return false;
    }

    public final int hashCode() {
        return 1947598699;
    }

    public final String toString() {
        return "Cancel";
    }
}
