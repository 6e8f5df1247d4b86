// Stand-in for the Google TV ads library's IconClickFallbackImages (not served by Maven Central), under the short
// name the ad overlay uses: the fallback images of a why-this-ad icon, made by e.a(images).a().
package com.google.android.tv.ads

class e private constructor(val images: List<d>) {
    class Builder internal constructor(private val images: List<d>) {
        fun a(): e = e(images)
    }

    companion object {
        fun a(images: List<d>): Builder = Builder(images)
    }
}
