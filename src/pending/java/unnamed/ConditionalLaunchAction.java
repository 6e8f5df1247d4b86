/*
 * Function0 that launches a paging coroutine only when the pager can move in the needed direction,
 * and returns whether it did. Kinds 0 and 2 test backward scrolling and launch block kind 0. Kind
 * 1 and every other value test forward scrolling and launch block kind 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionalLaunchAction implements Function0 {
  public final byte kind;
  public final LaunchScope $scope;
  public final PagerController controller;

  public ConditionalLaunchAction(
      PagerController controller, final LaunchScope scope, byte kind) {
    this.kind = kind;
    this.$scope = scope;
    this.controller = controller;
  }

  @Override
  public Object invoke() {
    byte kind = this.kind;

    LaunchScope scope = $scope;
    PagerController controller = this.controller;
    // Stays false when the pager cannot scroll that way, so the caller gets false and nothing is
    // launched.
    boolean launched = false;

    switch (kind) {
      case 0 -> {
        if (controller.canScrollBackward()) {
            Builders.launch(scope, null, new ConditionalLaunchBlock(controller, null, (byte) 0), 3);
            launched = true;
        }
        return launched;
      }
      case 1 -> {
        if (controller.canScrollForward()) {
            Builders.launch(scope, null, new ConditionalLaunchBlock(controller, null, (byte) 1), 3);
            launched = true;
        }
        return launched;
      }
      case 2 -> {
        if (controller.canScrollBackward()) {
            Builders.launch(scope, null, new ConditionalLaunchBlock(controller, null, (byte) 0), 3);
            launched = true;
        }
        return launched;
      }
      default -> {
        if (controller.canScrollForward()) {
            Builders.launch(scope, null, new ConditionalLaunchBlock(controller, null, (byte) 1), 3);
            launched = true;
        }
        return launched;
      }
    }
  }
}
