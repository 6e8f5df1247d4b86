/*
 * Enumerates the social-interaction actions an event can report, such as alerts, bookmarks,
 * comments, follows, posts, polls and reactions, each usually as an add/remove or follow/unfollow
 * pair. The enum carries a companion and a serializer that is built lazily rather than when the
 * class loads.
 */
package unnamed;

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV4Action$Companion;

import org.jetbrains.annotations.NotNull;

@SchemaSerializable
public enum SocialActivityAction {
    ALERT_ENGAGEMENT,
    ALERT_SUBSCRIBE,
    ALERT_UNSUBSCRIBE,
    BETTING_IMPRESSION,
    BETTING_CLICK,
    BOOKMARK_ADD,
    BOOKMARK_REMOVE,
    COMMENT_ADD,
    COMMENT_EDIT,
    COMMENT_EXPAND,
    COMMENT_REPORT,
    COMMENT_REMOVE,
    COMMUNITY_FOLLOW,
    COMMUNITY_UNFOLLOW,
    CONTACT_ADD,
    CONTACT_REMOVE,
    CONTENT_SAVE,
    CONTENT_SHARE,
    CREATOR_FOLLOW,
    CREATOR_UNFOLLOW,
    PIN_ADD,
    PIN_REMOVE,
    POLL_IMPRESSION,
    POLL_VOTE,
    POST_ADD,
    POST_EDIT,
    POST_MODERATE,
    POST_REMOVE,
    POST_REPORT,
    PROFILE_SHARE,
    REACTION_ADD,
    REACTION_REMOVE,
    USER_BAN,
    USER_BLOCK,
    USER_FOLLOW,
    USER_UNFOLLOW;

    @NotNull
    public static final InteractionSocialactivityV4Action$Companion Companion = new InteractionSocialactivityV4Action$Companion();
    /**
     * Created through LazyFactory in PUBLICATION mode from a serializer provider on first access,
     * then reused for later serialization of these constants.
     */
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.create(LazyMode.PUBLICATION, new SerializerProvider((byte) 23));
}
