/*
 * Mutable holder of overlay appearance values, such as size, alpha, elevation, corner radius,
 * visibility, background, border and shadow, with no logic.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class OverlayStyle {
   public float alpha;
   public ColorDrawable background;
   public BorderStyle border;
   public SessionCoordinator shadow;
   public int height;
   public float elevation;
   public float cornerRadius;
   public boolean visible;
   public int width;
}
