// Stands for Coil 3's SingletonImageLoader.Factory: the application that makes the app-wide image loader.
package unnamed

typealias ImageLoaderSource = coil3.SingletonImageLoader.Factory
