package unnamed

import com.veltavo.adtech.verizon.ping.repository.vendormodels.DeserializedAdBreak
import kotlinx.serialization.Serializable

/** The ad breaks a ping's answer tells of, in the SSAI vendor's model. */
@Serializable
data class PingAds(val breaks: List<DeserializedAdBreak> = emptyList())
