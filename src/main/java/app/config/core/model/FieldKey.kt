package app.config.core.model

/** The short JSON name of a config field (ConfigBundle), read by the config Gson's naming strategy. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldKey(val value: String)
