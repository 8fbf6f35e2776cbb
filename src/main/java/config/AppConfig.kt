package config

/** The settings CacheEventHandler.defaultConfig hands out: the defaults, as AppConfigBuilder builds them. */
class AppConfig

/** Builds an [AppConfig]; with nothing set it gives the defaults. */
class AppConfigBuilder {
    fun build(): AppConfig = AppConfig()
}
