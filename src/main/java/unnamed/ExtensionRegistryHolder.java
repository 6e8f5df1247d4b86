package unnamed;

/**
 * A holder class for extension registry classes.
 */
public abstract class ExtensionRegistryHolder {

  /**
   * The {@link Class} for com.google.protobuf.ExtensionRegistry, or {@code null} if not found.
   */
  public static final Class<?> extensionRegistryClass;

  static {
    Class<?> clazz;
    try {
      // The class is looked up by name, so a missing protobuf runtime leaves the field null
      // instead of failing class initialization.
      clazz = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      clazz = null;
    }
    extensionRegistryClass = clazz;
  }
}
