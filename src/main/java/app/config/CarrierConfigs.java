/*
 * Holds three timeout configs taken from the constructor arguments. Each set bit in the mask
 * replaces the matching argument with a fixed, enabled config.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class CarrierConfigs {
    public TimeoutConfig mobileConfig;

    public TimeoutConfig telecomConfig;
    public TimeoutConfig unicomConfig;

    public CarrierConfigs(
            TimeoutConfig chinaMobileConfig,
            TimeoutConfig chinaTelecomConfig,
            TimeoutConfig chinaUnicomConfig,
            int mask
    ) {
        // Bits 0, 1 and 2 map to the first, second and third config. For example, mask 5 (binary
        // 101) overrides the first and third configs and keeps the second argument.
        TimeoutConfig chinaMobileConfigFinal = chinaMobileConfig;
        if ((mask & (1 << 0)) != 0) {//移动
            chinaMobileConfigFinal = new TimeoutConfig(true, 3300000);//超时55分钟
        }

        TimeoutConfig chinaTelecomConfigFinal = chinaTelecomConfig;
        if ((mask & (1 << 1)) != 0) {//电信
            chinaTelecomConfigFinal = new TimeoutConfig(true, 3300000);//超时55分钟
        }

        TimeoutConfig chinaUnicomConfigFinal = chinaUnicomConfig;
        if ((mask & (0x1 << 2)) != 0) {//联通
            chinaUnicomConfigFinal = new TimeoutConfig(true, 40000);//超时40秒
        }

        // A null argument whose bit is clear throws here, so a caller may pass null only for a
        // slot that the mask overrides.
        Intrinsics.checkNotNull(chinaMobileConfigFinal, "chinaMobileConfig");
        Intrinsics.checkNotNull(chinaTelecomConfigFinal, "chinaTelecomConfig");
        Intrinsics.checkNotNull(chinaUnicomConfigFinal, "chinaUnicomConfig");
        mobileConfig = chinaMobileConfigFinal;
        telecomConfig = chinaTelecomConfigFinal;
        unicomConfig = chinaUnicomConfigFinal;
    }
}
