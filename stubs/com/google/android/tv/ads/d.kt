// Stand-in for the Google TV ads library's IconClickFallbackImage (not served by Maven Central), under the short
// name the ad overlay uses: one fallback image of a why-this-ad icon, made by its builder (d.a()).
package com.google.android.tv.ads

class d private constructor(
    val width: Int,
    val height: Int,
    val altText: String?,
    val creativeType: String?,
    val staticResourceUri: String?,
) {
    class Builder internal constructor() {
        private var width = 0
        private var height = 0
        private var altText: String? = null
        private var creativeType: String? = null
        private var staticResourceUri: String? = null

        fun f(width: Int) = apply { this.width = width }

        fun d(height: Int) = apply { this.height = height }

        fun b(altText: String?) = apply { this.altText = altText }

        fun c(creativeType: String?) = apply { this.creativeType = creativeType }

        fun e(staticResourceUri: String?) = apply { this.staticResourceUri = staticResourceUri }

        fun a(): d = d(width, height, altText, creativeType, staticResourceUri)
    }

    companion object {
        fun a(): Builder = Builder()
    }
}
