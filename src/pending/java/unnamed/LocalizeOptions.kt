/*
 * A Preconditions2 variant carrying nullable language, format and script settings.
 */
package unnamed

data class LocalizeOptions(val selectedLanguages: List<*>?, val format: String?, val scripts: List<*>?) : Preconditions2() {
    /**
     * The output is labelled Localize.
     */
    override fun toString(): String =
        "Localize(selectedLanguages=$selectedLanguages, format=$format, scripts=$scripts)"
}
