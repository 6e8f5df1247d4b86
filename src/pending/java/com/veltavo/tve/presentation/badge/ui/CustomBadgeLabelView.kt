/*
 * A badge label view adding nothing to BadgeLabelView except its constructor overloads.
 */
package com.veltavo.tve.presentation.badge.ui

import android.content.Context
import android.util.AttributeSet

class CustomBadgeLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BadgeLabelView(context, attrs, defStyleAttr)
