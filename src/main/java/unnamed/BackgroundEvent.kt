package unnamed

data class BackgroundEvent(val lifecycleEventParam: LifecycleEventParam)
