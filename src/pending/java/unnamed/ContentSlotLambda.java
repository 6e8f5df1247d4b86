/*
 * A three-argument function that ignores its scope, only casts the third argument to Number, and
 * returns the stored SlotContent between a replace group start and end on the composer.
 */
package unnamed;

public final class ContentSlotLambda extends FunctionBase implements ContentLauncher {
    public final SlotContent content;

    public ContentSlotLambda(SlotContent content2) {
        super(3);
        content = content2;
    }

    @Override
    public final Object invoke(Object object4, Object object5, Object object6) {
        final ContentScope instance = (ContentScope)object4;
        final Composer composer = (Composer)object5;
        ((Number)object6).intValue();
        // The Composer must be a ComposerImpl, or the cast throws ClassCastException.
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startReplaceGroup(955869654);
        final SlotContent result2 = content;
        // Closes the group started above; the start and end calls must stay paired.
        composerImpl.end(false);
        return result2;
    }
}
