package com.veltavo.player.common.core

/*
 * Times on a stream's timeline, in milliseconds: positions (stream time, content time) and lengths.
 * The SDK's files name them in several ways; each name is a Long and its constructor is the identity.
 */

typealias PlayerTime = Long

fun PlayerTime(millis: Long): PlayerTime = millis

typealias PlayerPosition = Long

fun PlayerPosition(millis: Long): PlayerPosition = millis

typealias PlayerTimePosition = Long

fun PlayerTimePosition(millis: Long): PlayerTimePosition = millis

typealias PlaybackTime = Long

fun PlaybackTime(millis: Long): PlaybackTime = millis

typealias StreamTime = Long

fun StreamTime(millis: Long): StreamTime = millis

typealias StreamPosition = Long

fun StreamPosition(millis: Long): StreamPosition = millis

typealias ContentTime = Long

fun ContentTime(millis: Long): ContentTime = millis

typealias ContentPosition = Long

fun ContentPosition(millis: Long): ContentPosition = millis

typealias TimeMs = Long

fun TimeMs(millis: Long): TimeMs = millis

typealias PlayerDuration = Long

fun PlayerDuration(millis: Long): PlayerDuration = millis

typealias PlaybackDuration = Long

fun PlaybackDuration(millis: Long): PlaybackDuration = millis
