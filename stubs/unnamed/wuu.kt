package unnamed

// Stands in for the cast framework's absent optional value (not served), held once in a; see CastOptional.
class wuu private constructor() : CastOptional() {
    override fun a(defaultValue: Any): Any = defaultValue

    companion object {
        @JvmField
        val a: wuu = wuu()
    }
}
