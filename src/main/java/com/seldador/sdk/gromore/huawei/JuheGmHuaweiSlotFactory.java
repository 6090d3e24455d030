/*
 * Turns GroMore's custom service config into the SDK's slot. It keeps only the ad network slot id
 * and the given type, and unifiedInfo returns a new empty lb1 whatever the slot.
 */
package com.seldador.sdk.gromore.huawei;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import o.ed1;
import o.lb1;
import o.z1;

/** Builds the SDK's slot of a GroMore custom slot. */
public final class JuheGmHuaweiSlotFactory {
    public static final JuheGmHuaweiSlotFactory INSTANCE = new JuheGmHuaweiSlotFactory();

    private JuheGmHuaweiSlotFactory() {
    }

    public final ed1 from(MediationCustomServiceConfig serviceConfig, z1 type) {
        return new ed1(serviceConfig.getADNNetworkSlotId(), type);
    }

    public final lb1 unifiedInfo(ed1 slot) {
        return new lb1();
    }
}
