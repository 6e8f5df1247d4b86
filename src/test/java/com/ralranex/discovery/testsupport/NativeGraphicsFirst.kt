package com.ralranex.discovery.testsupport

import android.graphics.Bitmap
import java.nio.ByteBuffer

/**
 * Has Robolectric's native graphics look up its java.nio and FileDescriptor classes on this (the main) thread, before
 * the app's image loader decodes on its worker threads.
 *
 * The native runtime looks them up once, at the first native call that needs one (a copy to a buffer, a decode from
 * a file), through the JNIEnv that the latest such caller leaves in one global. When the loader's workers make that
 * first call together, those that wait overwrite it, the lookup goes on through another thread's JNIEnv, a class is
 * not found, and the runtime aborts the JVM.
 */
fun nativeGraphicsFirst() =
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
