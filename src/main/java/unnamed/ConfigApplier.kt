package unnamed

/** Applies the player's config's network setting (build's config, else its builder's); without a config the defaults stay. */
class ConfigApplier(config: PlayerConfig?, networkPolicy: NetworkPolicy) {
    init {
        if (config != null) {
            networkPolicy.settings = networkPolicy.settings.copy(allowStreamOverMobileNetwork = config.allowStreamOverMobileNetwork)
        }
    }
}
