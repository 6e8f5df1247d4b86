/*
 * Single-method converter whose in/out variance lets a broader mapper stand in for a narrower one.
 */
package com.veltavo.gi.data.common.mappers

fun interface EntityMapper<in I, out O> {
    fun map(input: I): O
}
