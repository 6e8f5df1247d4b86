package unnamed

/**
 * An event a script is given (NewScriptParams).
 */
interface ScriptEvent
