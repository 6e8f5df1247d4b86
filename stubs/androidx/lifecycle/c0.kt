// Bridge: androidx.lifecycle's LifecycleObserver marker under its short name.
package androidx.lifecycle

typealias c0 = LifecycleObserver
