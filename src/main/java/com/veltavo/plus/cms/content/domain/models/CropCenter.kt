/*
 * Holds the integer x and y coordinates of a crop center.
 */
package com.veltavo.plus.cms.content.domain.models

data class CropCenter(val x: Int, val y: Int)
