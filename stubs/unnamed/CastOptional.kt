package unnamed

// Stands in for the optional value that the cast framework carries internally (not served): present (fvu) or
// absent (wuu.a); a(defaultValue) gives the value, or defaultValue when absent.
abstract class CastOptional {
    abstract fun a(defaultValue: Any): Any
}
