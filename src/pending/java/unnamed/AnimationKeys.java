/*
 * Builds one shared MultiRoleHelper from six short key strings through escapeAll.
 */
package unnamed;

public abstract class AnimationKeys {
    public static final MultiRoleHelper keys = MultiRoleHelper.escapeAll("nm", "c", "o", "fillEnabled", "r", "hd");
}
