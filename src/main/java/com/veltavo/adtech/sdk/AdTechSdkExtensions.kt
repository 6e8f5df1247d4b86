package com.veltavo.adtech.sdk

/** What the SDK's builder extensions built ([AdTechSdkBuilder.extend]), by their key. */
interface AdTechSdkExtensions {
    val extensions: Map<String, Any?>
}
