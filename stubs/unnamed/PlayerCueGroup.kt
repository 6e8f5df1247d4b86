// Stands in for media3's CueGroup (the subtitle cues current at a time).
package unnamed

typealias PlayerCueGroup = androidx.media3.common.text.CueGroup
