package unnamed

/** Applies the build config's network setting; without a config the defaults stay. */
class ConfigApplier(config: PlayerConfig?, networkPolicy: NetworkPolicy) {
    init {
        if (config != null) {
            networkPolicy.settings = networkPolicy.settings.copy(allowStreamOverMobileNetwork = config.allowStreamOverMobileNetwork)
        }
    }
}
