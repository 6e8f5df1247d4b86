package unnamed

// Stands in for the cast framework's present optional value (not served); see CastOptional.
class fvu(private val value: Any) : CastOptional() {
    override fun a(defaultValue: Any): Any = value
}
