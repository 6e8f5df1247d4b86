/*
 * Composable content lambda whose classId picks one of two drawing branches. Both branches pad the
 * content by a corner value read from the design tokens through the composer. When shouldRender
 * returns false, the group is skipped instead.
 */
package unnamed;

import kotlin.Unit;

public final class ShapeDrawLambda implements ComposableFunction3 {
   public final byte classId;
   public final ShapeSettings settings;

   public ShapeDrawLambda(ShapeSettings settings, byte classId) {
      this.classId = classId;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      byte classId = this.classId;
      ShapeSettings settings = this.settings;
      int flags = (Integer) changed;
      switch (classId) {
         case 0: {
            // (flags & 0x11) equals 16 only when bit 4 is set and bit 0 is clear. So flags 16 or
            // 48 give false, and flags 0 or 17 give true.
            boolean shouldRun = (flags & 0x11) != 16;
            ComposerState state = (ComposerState) composer;
            if (state.shouldRender(flags & 1, shouldRun)) {
               // Branch 0 reads the bottom corner value, passes it as the fourth padding argument
               // and draws settings.secondContent. The other branch does the same with the top
               // value and firstContent.
               float bottom = ((DesignTokenValues) state.consume(DesignTokens.cornerLocal)).values.shape.corner.bottom;
               ShapeDrawer.draw(ModifierPadding.padding(ModifierDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, bottom, 7), settings.secondContent, state, 64);
            } else {
               state.skipGroup();
            }
            return Unit.INSTANCE;
         }
         default: {
            boolean shouldRun = (flags & 0x11) != 16;
            ComposerState state = (ComposerState) composer;
            if (state.shouldRender(flags & 1, shouldRun)) {
               float top = ((DesignTokenValues) state.consume(DesignTokens.cornerLocal)).values.shape.corner.top;
               ContentDrawer.draw(ModifierPadding.padding(ModifierDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, top, 7), settings.firstContent, state, 64);
            } else {
               state.skipGroup();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
