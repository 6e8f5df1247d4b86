/*
 * Lists the three video resize modes a VideoResizeEvent carries.
 */
package unnamed

enum class VideoResizeMode { RESIZE_TO_FIT, RESIZE_TO_FILL, PINCH_TO_ZOOM }
