/*
 * Supplies one serializer per instance, chosen by the classId byte given at construction, for
 * interaction search, scroll and social-activity schema types. Enum cases call
 * EnumSerializers.create with a serial name, the enum's values(), one name per constant and one
 * annotation slot per constant, all null. Companion cases return the type's own serializer. Three
 * cases build a RecordSerializer from a KClass and an element serializer. The name and annotation
 * arrays are built anew on every invoke, with no caching here.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider implements Function0 {
   /**
    * Fixed at construction. Only 0 to 28 select a dedicated branch; any other value, negative ones
    * included, reaches default.
    */
   public final byte classId;

   /**
    * No range check is made on classId, so an unexpected value is not rejected but routed to the
    * default branch.
    */
   public SerializerProvider(byte classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke() {
      // The switch runs on each invoke, so one provider always yields the same kind of serializer.
      switch (this.classId) {
         case 0:
            // Record serializer keyed by the KClass looked up for class c, paired with
            // JsonValueSerializer.
            return new RecordSerializer(ReflectionSupport.factory.getOrCreateKotlinClass(kotlinx.serialization.json.c.class), JsonValueSerializer.INSTANCE);
         case 1:
            // Companion serializer for InteractionScrollV1Type; case 2 builds an enum serializer
            // for the same type directly.
            return InteractionScrollV1Type.Companion.serializer();
         case 2:
            // Two names and two null annotation entries. Each array must line up with values()
            // position by position.
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.scroll.InteractionScrollV1Type", InteractionScrollV1Type.values(), new String[]{"COMPONENT", "QUARTILE"}, new Annotation[][]{null, null});
         case 3:
            // Four names matched by four null entries. Case 8 uses the same four names for the V2
            // action enum.
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.search.InteractionSearchV1Action", InteractionSearchV1Action.values(), new String[]{"SEARCH", "FILTER_UPDATE", "SEARCH_ABANDON", "MVPD_SEARCH"}, new Annotation[][]{null, null, null, null});
         // Cases 4 and 5 return companion serializers for the V1 search action and V1 search
         // method enums.
         case 4:
            return InteractionSearchV1Action.Companion.serializer();
         case 5:
            return InteractionSearchV1Method.Companion.serializer();
         case 6:
            // Record serializer keyed by the String KClass, paired with
            // ParcelableFactory.INSTANCE.
            return new RecordSerializer(ReflectionSupport.factory.getOrCreateKotlinClass(String.class), ParcelableFactory.INSTANCE);
         case 7:
            // Eight method names with eight null slots. Case 12 repeats the list for
            // InteractionSearchV2Method.
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.search.InteractionSearchV1Method", InteractionSearchV1Method.values(), new String[]{"MANUAL", "TYPE_AHEAD", "VOICE_SEARCH", "CONTEXT_SEARCH", "CANNED", "LIVE", "TRENDING", "HISTORY"}, new Annotation[][]{null, null, null, null, null, null, null, null});
         case 8:
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.search.InteractionSearchV2Action", InteractionSearchV2Action.values(), new String[]{"SEARCH", "FILTER_UPDATE", "SEARCH_ABANDON", "MVPD_SEARCH"}, new Annotation[][]{null, null, null, null});
         case 9:
            return InteractionSearchV2Action.Companion.serializer();
         case 10:
            // Record serializer keyed by the InteractionSearchV2 KClass, with
            // InteractionSearchFilterParamSerializer as its element serializer.
            return new RecordSerializer(ReflectionSupport.factory.getOrCreateKotlinClass(InteractionSearchV2.class), InteractionSearchFilterParamSerializer.INSTANCE);
         case 11:
            return InteractionSearchV2Method.Companion.serializer();
         case 12:
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.search.InteractionSearchV2Method", InteractionSearchV2Method.values(), new String[]{"MANUAL", "TYPE_AHEAD", "VOICE_SEARCH", "CONTEXT_SEARCH", "CANNED", "LIVE", "TRENDING", "HISTORY"}, new Annotation[][]{null, null, null, null, null, null, null, null});
         case 13:
            // 36 action names, matched by three rows of twelve nulls. Cases 17, 21, 23 and 27
            // reuse the same list for later versions.
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV1ActivityAction", InteractionSocialactivityV1ActivityAction.values(), new String[]{"ALERT_ENGAGEMENT", "ALERT_SUBSCRIBE", "ALERT_UNSUBSCRIBE", "BETTING_IMPRESSION", "BETTING_CLICK", "BOOKMARK_ADD", "BOOKMARK_REMOVE", "COMMENT_ADD", "COMMENT_EDIT", "COMMENT_EXPAND", "COMMENT_REPORT", "COMMENT_REMOVE", "COMMUNITY_FOLLOW", "COMMUNITY_UNFOLLOW", "CONTACT_ADD", "CONTACT_REMOVE", "CONTENT_SAVE", "CONTENT_SHARE", "CREATOR_FOLLOW", "CREATOR_UNFOLLOW", "PIN_ADD", "PIN_REMOVE", "POLL_IMPRESSION", "POLL_VOTE", "POST_ADD", "POST_EDIT", "POST_MODERATE", "POST_REMOVE", "POST_REPORT", "PROFILE_SHARE", "REACTION_ADD", "REACTION_REMOVE", "USER_BAN", "USER_BLOCK", "USER_FOLLOW", "USER_UNFOLLOW"}, new Annotation[][]{
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null});
         case 14:
            // Eleven content-type names with eleven null slots. Case 19 repeats them for the V2
            // content type.
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV1ContentType", InteractionSocialactivityV1ContentType.values(), new String[]{"VIDEO", "AD", "ALERT", "ARTICLE_INTERNAL", "ARTICLE_EXTERNAL", "SLIDESHOW", "POST", "COMMENT", "BETTING_LINK", "POLL", "GAMECAST"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
         // Cases 15 and 16 return companion serializers for the V1 social-activity action and
         // content type.
         case 15:
            return InteractionSocialactivityV1ActivityAction.Companion.serializer();
         case 16:
            return InteractionSocialactivityV1ContentType.Companion.serializer();
         case 17:
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV2Action", InteractionSocialactivityV2Action.values(), new String[]{"ALERT_ENGAGEMENT", "ALERT_SUBSCRIBE", "ALERT_UNSUBSCRIBE", "BETTING_IMPRESSION", "BETTING_CLICK", "BOOKMARK_ADD", "BOOKMARK_REMOVE", "COMMENT_ADD", "COMMENT_EDIT", "COMMENT_EXPAND", "COMMENT_REPORT", "COMMENT_REMOVE", "COMMUNITY_FOLLOW", "COMMUNITY_UNFOLLOW", "CONTACT_ADD", "CONTACT_REMOVE", "CONTENT_SAVE", "CONTENT_SHARE", "CREATOR_FOLLOW", "CREATOR_UNFOLLOW", "PIN_ADD", "PIN_REMOVE", "POLL_IMPRESSION", "POLL_VOTE", "POST_ADD", "POST_EDIT", "POST_MODERATE", "POST_REMOVE", "POST_REPORT", "PROFILE_SHARE", "REACTION_ADD", "REACTION_REMOVE", "USER_BAN", "USER_BLOCK", "USER_FOLLOW", "USER_UNFOLLOW"}, new Annotation[][]{
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null});
         // Enums here come in pairs, one EnumSerializers.create case and one companion case, for
         // example 17 and 18 for the V2 action. InteractionSocialactivityV5Type has only the
         // companion default.
         case 18:
            return InteractionSocialactivityV2Action.Companion.serializer();
         case 19:
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV2ContentType", InteractionSocialactivityV2ContentType.values(), new String[]{"VIDEO", "AD", "ALERT", "ARTICLE_INTERNAL", "ARTICLE_EXTERNAL", "SLIDESHOW", "POST", "COMMENT", "BETTING_LINK", "POLL", "GAMECAST"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
         case 20:
            return InteractionSocialactivityV2ContentType.Companion.serializer();
         case 21:
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV3Action", InteractionSocialactivityV3Action.values(), new String[]{"ALERT_ENGAGEMENT", "ALERT_SUBSCRIBE", "ALERT_UNSUBSCRIBE", "BETTING_IMPRESSION", "BETTING_CLICK", "BOOKMARK_ADD", "BOOKMARK_REMOVE", "COMMENT_ADD", "COMMENT_EDIT", "COMMENT_EXPAND", "COMMENT_REPORT", "COMMENT_REMOVE", "COMMUNITY_FOLLOW", "COMMUNITY_UNFOLLOW", "CONTACT_ADD", "CONTACT_REMOVE", "CONTENT_SAVE", "CONTENT_SHARE", "CREATOR_FOLLOW", "CREATOR_UNFOLLOW", "PIN_ADD", "PIN_REMOVE", "POLL_IMPRESSION", "POLL_VOTE", "POST_ADD", "POST_EDIT", "POST_MODERATE", "POST_REMOVE", "POST_REPORT", "PROFILE_SHARE", "REACTION_ADD", "REACTION_REMOVE", "USER_BAN", "USER_BLOCK", "USER_FOLLOW", "USER_UNFOLLOW"}, new Annotation[][]{
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null});
         case 22:
            return InteractionSocialactivityV3Action.Companion.serializer();
         case 23:
            // The serial name says V4Action while the constants come from
            // SocialActivityAction.values(), matching the companion returned in case 24.
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV4Action", SocialActivityAction.values(), new String[]{"ALERT_ENGAGEMENT", "ALERT_SUBSCRIBE", "ALERT_UNSUBSCRIBE", "BETTING_IMPRESSION", "BETTING_CLICK", "BOOKMARK_ADD", "BOOKMARK_REMOVE", "COMMENT_ADD", "COMMENT_EDIT", "COMMENT_EXPAND", "COMMENT_REPORT", "COMMENT_REMOVE", "COMMUNITY_FOLLOW", "COMMUNITY_UNFOLLOW", "CONTACT_ADD", "CONTACT_REMOVE", "CONTENT_SAVE", "CONTENT_SHARE", "CREATOR_FOLLOW", "CREATOR_UNFOLLOW", "PIN_ADD", "PIN_REMOVE", "POLL_IMPRESSION", "POLL_VOTE", "POST_ADD", "POST_EDIT", "POST_MODERATE", "POST_REMOVE", "POST_REPORT", "PROFILE_SHARE", "REACTION_ADD", "REACTION_REMOVE", "USER_BAN", "USER_BLOCK", "USER_FOLLOW", "USER_UNFOLLOW"}, new Annotation[][]{
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null});
         case 24:
            return SocialActivityAction.Companion.serializer();
         case 25:
            return InteractionSocialactivityV4Type.Companion.serializer();
         case 26:
            // Thirteen type names with thirteen null slots, for the type whose companion
            // serializer case 25 returns.
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV4Type", InteractionSocialactivityV4Type.values(), new String[]{"AD", "ALERT", "CHANNEL", "COLLECTION", "EXTERNAL_ARTICLE", "GAMECAST", "INTERNAL_ARTICLE", "LINK", "POST", "SHOW", "SLIDESHOW", "TAXONOMY_NODE", "VIDEO"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null});
         case 27:
            // The same 36 action names for the V5 action; case 28 returns its companion
            // serializer.
            return EnumSerializers.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV5Action", InteractionSocialactivityV5Action.values(), new String[]{"ALERT_ENGAGEMENT", "ALERT_SUBSCRIBE", "ALERT_UNSUBSCRIBE", "BETTING_IMPRESSION", "BETTING_CLICK", "BOOKMARK_ADD", "BOOKMARK_REMOVE", "COMMENT_ADD", "COMMENT_EDIT", "COMMENT_EXPAND", "COMMENT_REPORT", "COMMENT_REMOVE", "COMMUNITY_FOLLOW", "COMMUNITY_UNFOLLOW", "CONTACT_ADD", "CONTACT_REMOVE", "CONTENT_SAVE", "CONTENT_SHARE", "CREATOR_FOLLOW", "CREATOR_UNFOLLOW", "PIN_ADD", "PIN_REMOVE", "POLL_IMPRESSION", "POLL_VOTE", "POST_ADD", "POST_EDIT", "POST_MODERATE", "POST_REMOVE", "POST_REPORT", "PROFILE_SHARE", "REACTION_ADD", "REACTION_REMOVE", "USER_BAN", "USER_BLOCK", "USER_FOLLOW", "USER_UNFOLLOW"}, new Annotation[][]{
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, null, null, null, null, null, null});
         case 28:
            return InteractionSocialactivityV5Action.Companion.serializer();
         // Catches 29 and every other unmatched byte, returning the V5 type's companion
         // serializer.
         default:
            return InteractionSocialactivityV5Type.Companion.serializer();
      }
   }
}
