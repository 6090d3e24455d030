/* Stand-in for GroMore's custom slot config, as the host sets it. */
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String slotId;
    private final int adStyleType;

    public MediationCustomServiceConfig(String slotId, int adStyleType) {
        this.slotId = slotId;
        this.adStyleType = adStyleType;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }

    public int getAdStyleType() {
        return adStyleType;
    }
}
