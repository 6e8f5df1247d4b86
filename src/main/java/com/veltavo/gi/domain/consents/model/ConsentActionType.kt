/*
 * Whether a consent checkbox was ticked (Accept) or unticked (Decline).
 */
package com.veltavo.gi.domain.consents.model

enum class ConsentActionType { Accept, Decline }
