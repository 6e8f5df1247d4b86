package com.veltavo.di

import discovery.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/** The scope of the player session on screen: its player and what the debug overlay reads of it. */
fun playerSessionScopeQualifier(): Qualifier = named("PlayerSessionScope")
