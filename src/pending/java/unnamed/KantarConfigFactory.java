/*
 * Builds a KantarConfig from a device type, market code and endpoint, or logs and returns null
 * when the endpoint or market check fails. createKantarConfig resolves the market, then picks a
 * channel mapping and a device name, then on-demand and live names by market. getMaxDeviceName
 * gives each device type a max- name; set-top boxes are looked up in MAX_STB_MARKETS or named from
 * their model.
 */
package unnamed;

import com.veltavo.adtech.common.models.DeviceType;
import com.veltavo.adtech.common.models.DeviceType$AndroidAutomotive;
import com.veltavo.adtech.common.models.DeviceType$AndroidTv;
import com.veltavo.adtech.common.models.DeviceType$FireTablet;
import com.veltavo.adtech.common.models.DeviceType$FireTv;
import com.veltavo.adtech.common.models.DeviceTypeValue;
import com.veltavo.adtech.common.models.SetTopBox;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.text.StringsKt;

public abstract class KantarConfigFactory {
	/**
	 * Keys are upper-cased set-top box models; a model that is not listed gets a name built from
	 * the model instead.
	 */
	public static final Map MAX_STB_MARKETS;

	static {
		Pair pair = new Pair("TELENORSTB", "max-telenor");
		MAX_STB_MARKETS = MapUtils.mapOf(pair, new Pair("TELIASTB", "max-telia"),
				new Pair("ALLENTESTB", "max-allente"),
				new Pair("ALTIBOXSTB", "max-altibox"));
	}

	public static final KantarConfig createKantarConfig(DeviceType deviceType, String marketCode, String endpoint, KantarEnvironment envTag, String zvodChannelMapping, String channelMapping, String tabletChannelMapping) {
		deviceType.getClass();
		y5r.a.c("AdTechSdk");
		y5r.a.d("Creating Kantar config for BEAM with device = " + deviceType + ", country " + marketCode + ", endpoint = " + endpoint);
		if (endpoint != null && !StringsKt.M(endpoint)) {
			String kantarMarketName = CountryCodes.toMarketName(marketCode);
			KantarMarket kantarMarket;
			// An unmapped country code and a name that parseKantarRegion rejects with
			// IllegalArgumentException both leave the market null, which logs and returns null.
			if (kantarMarketName != null) {
				KantarMarket.Companion.getClass();
				try {
					kantarMarket = KantarMarketParser.parseKantarRegion(kantarMarketName);
				} catch (IllegalArgumentException e) {
					kantarMarket = null;
				}
			} else {
				kantarMarket = null;
			}
			if (kantarMarket == null) {
				y5r.a.c("AdTechSdk");
				y5r.a.d("Could not determine Kantar market from country code " + (marketCode == null ? "" : marketCode));
				return null;
			}
			boolean isMobileDevice = deviceType instanceof DeviceTypeValue;
			// Tablets of the DeviceTypeValue kind use the tablet channel mapping instead of the
			// regular one; a null mapping becomes the empty string in the config.
			if (isMobileDevice && ((DeviceTypeValue) deviceType).formFactor == FormFactor.TABLET) {
				channelMapping = tabletChannelMapping;
			}
			String deviceName;
			// If the zvod mapping passes the same StringsKt.M check as the endpoint,
			// DeviceTypeValue devices get it plus -tablet, -mobile or -unknown, and FireTablet
			// gets -tablet. For example, zvod-se on a phone gives zvod-se-mobile. Every other
			// device type, and the case with no usable mapping, falls back to getMaxDeviceName.
			if (zvodChannelMapping != null && !StringsKt.M(zvodChannelMapping)) {
				if (isMobileDevice) {
					FormFactor formFactor = ((DeviceTypeValue) deviceType).formFactor;
					deviceName = zvodChannelMapping.concat(formFactor != FormFactor.TABLET ? formFactor == FormFactor.MOBILE_PHONE ? "-mobile" : "-unknown" : "-tablet");
				} else {
					if (deviceType instanceof DeviceType$FireTablet) {
						deviceName = zvodChannelMapping.concat("-tablet");
					} else {
						deviceName = getMaxDeviceName(deviceType);
					}
				}
			} else {
				deviceName = getMaxDeviceName(deviceType);
			}
			Pair pair;
			// The first two entries of the enum switch table choose market-specific on-demand and
			// live names; every other market uses od and live.
			switch (g26.$EnumSwitchMapping$0[kantarMarket.ordinal()]) {
				case 1:
					pair = new Pair("Max_OD", "Max_Live");
					break;
				case 2:
					pair = new Pair("Max/odm", "Max/live");
					break;
				default:
					pair = new Pair("od", "live");
					break;
			}
			String odName = (String) pair.a;
			String liveName = (String) pair.b;
			return new KantarConfig(new KantarEndpoints(endpoint, odName, liveName, kantarMarket.code), channelMapping != null ? channelMapping : "", deviceName, envTag);
		}
		y5r.a.c("AdTechSdk");
		y5r.a.d("Could not create Kantar config because event endpoint was null or blank");
		return null;
	}

	public static final String getMaxDeviceName(DeviceType deviceType) {
		deviceType.getClass();
		// DeviceTypeValue and FireTablet both give max-android-mobile whatever their form factor.
		if (!(deviceType instanceof DeviceTypeValue) && !(deviceType instanceof DeviceType$FireTablet)) {
			if (deviceType instanceof DeviceType$AndroidTv) {
				return "max-android-tv";
			}
			if (deviceType instanceof DeviceType$FireTv) {
				return "max-firetv";
			}
			if (deviceType instanceof SetTopBox) {
				String deviceForm = ((SetTopBox) deviceType).model;
				String upperKey = deviceForm.toUpperCase(Locale.ROOT);
				upperKey.getClass();
				// The lookup ignores case, so model telenorstb gives max-telenor. An unlisted
				// model is lower-cased, passed through StringsKt helpers and prefixed with max-.
				String str = (String) MAX_STB_MARKETS.get(upperKey);
				String deviceId = null;
				if (str == null) {
					String lowerDeviceForm = deviceForm.toLowerCase(Locale.ROOT);
					lowerDeviceForm.getClass();
					deviceId = StringsKt.S(StringsKt.j0(lowerDeviceForm).toString(), "stb");
					deviceId = "max-" + deviceId;
				} else {
					deviceId = str;
				}
				return deviceId;
			}
			if (deviceType instanceof DeviceType$AndroidAutomotive) {
				return "max-android-automotive";
			}
			// A device type no branch handles reaches Branches.noMatch; null is returned only if
			// that call returns.
			Branches.noMatch();
			return null;
		}
		return "max-android-mobile";
	}
}
