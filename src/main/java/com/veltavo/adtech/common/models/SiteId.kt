package com.veltavo.adtech.common.models

/** The market a legacy product serves, by its region code. */
data class SiteId(val region: String)

/** The platform a legacy product runs on, as its ad server names it ([id]). */
enum class Platform(val id: String) {
    ANDROID("android"),
    ANDROID_TV("androidtv"),
    FIRE_TV("firetv"),
    FIRE_TABLET("firetablet"),
    ANDROID_AUTOMOTIVE("androidautomotive"),
    SET_TOP_BOX("settopbox"),
}
