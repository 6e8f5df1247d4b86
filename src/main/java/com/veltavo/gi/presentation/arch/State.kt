package com.veltavo.gi.presentation.arch

/**
 * Marks a class as the state a flow or screen renders.
 */
interface State
