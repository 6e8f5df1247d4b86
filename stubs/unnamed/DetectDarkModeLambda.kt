package unnamed

// Bridge: DetectDarkModeLambda is another name for mqp, activity's default detectDarkMode for SystemBarStyle.auto.
typealias DetectDarkModeLambda = mqp
