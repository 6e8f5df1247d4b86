// Stands for Coil 3's Extras.Builder.
package unnamed

typealias ExtrasBuilder = coil3.Extras.Builder
