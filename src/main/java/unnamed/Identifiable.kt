package unnamed

/**
 * A UI or content model that carries a stable id (list keys, diffing).
 */
interface Identifiable {
    val id: String
}
typealias Identifiable2 = Identifiable
