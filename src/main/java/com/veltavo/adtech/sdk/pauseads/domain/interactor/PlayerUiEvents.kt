package com.veltavo.adtech.sdk.pauseads.domain.interactor

/**
 * Represents possible event set emitted by Player UI (this needs to be set externally).
 */
sealed class PlayerUiEvents {
    /**
     * Indicates that some key was pressed by user.
     */
    data object KeyPress : PlayerUiEvents()

    /**
     * Indicates that screen user interaction was triggered.
     */
    data object TouchUp : PlayerUiEvents()
}
