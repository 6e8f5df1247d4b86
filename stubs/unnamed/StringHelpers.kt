// Bridge: StringHelpers is another name for the compiler's string-template concatenation (MessageFormatter).
package unnamed

typealias StringHelpers = MessageFormatter
