package unnamed

/** A writing system (ISO 15924 code such as Latn) and the typography style its text is set in. */
data class ScriptSpec(val script: String, val style: String)

/** The typography the app sets its text in. */
data class TypographyConfig(val spec: ScriptSpec)
