package unnamed

// Stands in for the cast framework's ImagePicker (not served). a is the handle the media options keep the picker
// by (the framework hands it over as a binder); here it is the picker itself.
open class ht3 {
    @JvmField
    val a: ht3 = this
}
