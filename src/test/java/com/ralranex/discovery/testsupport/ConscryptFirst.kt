package com.ralranex.discovery.testsupport

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Runs Conscrypt's platform check before the first test of the run (surefire's `listener`).
 *
 * Conscrypt and the Kotlin standard library are loaded once, by the system class loader, and shared by the plain
 * tests and every Robolectric sandbox. Both look up android.os.Build$VERSION through that loader, where the class
 * is the real android-all one that can't initialize outside a sandbox. Kotlin's check (reached through
 * Throwable.addSuppressed, say when a request to a closed server fails) copes with that, and leaves the class
 * failed; Conscrypt copes with the first failure only, so its platform class would then fail to initialize when the
 * first Robolectric test installs it, and so would every Robolectric test after that. Run first, it takes the
 * failure it copes with.
 */
class ConscryptFirst : RunListener() {
    override fun testRunStarted(description: Description?) {
        Class.forName("org.conscrypt.Platform")
    }
}
