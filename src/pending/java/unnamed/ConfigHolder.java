/*
 * Immutable wrapper that exposes a ConfigData through the ConfigInterface type.
 */
package unnamed;

public final class ConfigHolder implements ConfigInterface {
   public final ConfigData config;

   public ConfigHolder(ConfigData data) {
      this.config = data;
   }
}
