/*
 * Supplies kotlinx serializers on demand as a no-argument function, with the byte fixed at
 * construction picking one of thirty branches. Some branches ask an enum's companion for its
 * serializer. The others build an enum serializer from a fully qualified serial name and the
 * constants from values(); most of these also pass one serial name and one annotation row per
 * constant. Results are returned untyped, so callers cast them to the serializer type they expect.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class EnumSerializerProvider implements Function0 {
   public final byte variant;

   public EnumSerializerProvider(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      Object serializer;
      // Bytes 0 through 28 match their case exactly. Any other byte, including a negative one,
      // falls to the default branch, which returns the V3 audio-role companion serializer.
      switch (this.variant) {
         case 0:
            // Cases 0, 2, 6, 8, 9, 12, 13, 16, 18, 19, 22, 23, 26, 27 and the default only ask a
            // companion for its serializer and build nothing here.
            serializer = PlaybackSpeedChangeInitiator.Companion.serializer();
            break;
         case 1:
            PlaybackSpeedChangeInitiator[] initiators = PlaybackSpeedChangeInitiator.values();
            // This builder gets only the serial name and the constants, with no explicit
            // serial-name or annotation arrays, unlike the factory cases that follow.
            serializer = new NamedEnumSerializer("com.veltavo.player.common.core.PlaybackSpeedChangeInitiator", initiators);
            break;
         case 2:
            serializer = PlaybackSpeedChangeV1TriggerSerializer.Companion.serializer();
            break;
         case 3:
            // Names and annotation rows pair with values() by position, one entry each. Here the
            // first constant is written as USER and the second as APP, and both annotation rows
            // are null.
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange.PlaybackSpeedChangeV1Trigger", PlaybackSpeedChangeV1TriggerSerializer.values(), new String[]{"USER", "APP"}, new Annotation[][]{null, null});
            break;
         case 4:
            // Five action names for five constants. The same list is repeated for V2 in case 10
            // and V3 in case 20, so editing one schema version's list does not change the others.
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1Action", PlaybackStateChangeV1ActionSerializer.values(), new String[]{"CONTENT_COMPLETE", "PAUSE", "PLAY", "PLAYER_EXIT", "STREAM_COMPLETE"}, new Annotation[][]{null, null, null, null, null});
            break;
         case 5:
            // The audio role has two constants, named DESCRIPTIVE and PROGRAM. Cases 11 and 21
            // repeat this shape for V2 and V3.
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1AudioRole", PlaybackStateChangeV1AudioRoleSerializer.values(), new String[]{"DESCRIPTIVE", "PROGRAM"}, new Annotation[][]{null, null});
            break;
         case 6:
            serializer = PlaybackStateChangeV1ActionSerializer.Companion.serializer();
            break;
         case 7:
            // The four text-role names are not in alphabetical order; they follow the positions of
            // the constants returned by values(). Cases 17 and 28 repeat the list for V2 and V3.
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV1TextRole", PlaybackStateChangeV1TextRoleSerializer.values(), new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH", "FORCED_NARRATIVE"}, new Annotation[][]{null, null, null, null});
            break;
         case 8:
            serializer = PlaybackStateChangeV1AudioRoleSerializer.Companion.serializer();
            break;
         case 9:
            serializer = PlaybackStateChangeV1TextRoleSerializer.Companion.serializer();
            break;
         case 10:
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV2Action", PlaybackStateChangeV2ActionSerializer.values(), new String[]{"CONTENT_COMPLETE", "PAUSE", "PLAY", "PLAYER_EXIT", "STREAM_COMPLETE"}, new Annotation[][]{null, null, null, null, null});
            break;
         case 11:
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV2AudioRole", PlaybackStateChangeV2AudioRoleSerializer.values(), new String[]{"DESCRIPTIVE", "PROGRAM"}, new Annotation[][]{null, null});
            break;
         case 12:
            serializer = PlaybackStateChangeV2ExperienceSerializer.Companion.serializer();
            break;
         case 13:
            serializer = PlaybackStateChangeV2ActionSerializer.Companion.serializer();
            break;
         case 14:
            // Display modes carry six names, LISTENING through PIP, with six null annotation rows
            // to match. Case 24 repeats the list for V3.
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV2DisplayMode", PlaybackStateChangeV2DisplayModeSerializer.values(), new String[]{"LISTENING", "LISTENING_BACKGROUNDED", "AIRPLAY", "EMBEDDED", "FULLSCREEN", "PIP"}, new Annotation[][]{null, null, null, null, null, null});
            break;
         case 15:
            // The experience enum has a single constant, written as SHORTS, with one null
            // annotation row. Case 25 is the V3 counterpart.
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV2Experience", PlaybackStateChangeV2ExperienceSerializer.values(), new String[]{"SHORTS"}, new Annotation[][]{null});
            break;
         case 16:
            serializer = PlaybackStateChangeV2DisplayModeSerializer.Companion.serializer();
            break;
         case 17:
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV2TextRole", PlaybackStateChangeV2TextRoleSerializer.values(), new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH", "FORCED_NARRATIVE"}, new Annotation[][]{null, null, null, null});
            break;
         case 18:
            serializer = PlaybackStateChangeV2AudioRoleSerializer.Companion.serializer();
            break;
         case 19:
            serializer = PlaybackStateChangeV2TextRoleSerializer.Companion.serializer();
            break;
         case 20:
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV3Action", PlaybackStateChangeV3ActionSerializer.values(), new String[]{"CONTENT_COMPLETE", "PAUSE", "PLAY", "PLAYER_EXIT", "STREAM_COMPLETE"}, new Annotation[][]{null, null, null, null, null});
            break;
         case 21:
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV3AudioRole", PlaybackStateChangeV3AudioRoleSerializer.values(), new String[]{"DESCRIPTIVE", "PROGRAM"}, new Annotation[][]{null, null});
            break;
         case 22:
            serializer = PlaybackStateChangeV3ExperienceSerializer.Companion.serializer();
            break;
         case 23:
            serializer = PlaybackStateChangeV3ActionSerializer.Companion.serializer();
            break;
         case 24:
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV3DisplayMode", PlaybackStateChangeV3DisplayModeSerializer.values(), new String[]{"LISTENING", "LISTENING_BACKGROUNDED", "AIRPLAY", "EMBEDDED", "FULLSCREEN", "PIP"}, new Annotation[][]{null, null, null, null, null, null});
            break;
         case 25:
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV3Experience", PlaybackStateChangeV3ExperienceSerializer.values(), new String[]{"SHORTS"}, new Annotation[][]{null});
            break;
         case 26:
            // Within this provider, the V3 trigger is reached only through its companion; no case
            // builds its enum serializer.
            serializer = PlaybackStateChangeV3TriggerSerializer.Companion.serializer();
            break;
         case 27:
            serializer = PlaybackStateChangeV3DisplayModeSerializer.Companion.serializer();
            break;
         case 28:
            serializer = EnumSerializerFactory2.createEnumSerializer("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange.PlaybackStateChangeV3TextRole", PlaybackStateChangeV3TextRoleSerializer.values(), new String[]{"CLOSED_CAPTION", "SUBTITLES", "SDH", "FORCED_NARRATIVE"}, new Annotation[][]{null, null, null, null});
            break;
         default:
            // Reached by any byte outside 0 through 28.
            serializer = PlaybackStateChangeV3AudioRoleSerializer.Companion.serializer();
      }

      return serializer;
   }
}
