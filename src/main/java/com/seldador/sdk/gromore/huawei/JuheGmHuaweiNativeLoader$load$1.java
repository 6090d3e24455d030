/*
 * Background step of a load. It resolves an Activity from the given Context and fails the load
 * with code -1 if there is none. It then builds the ed1 slot from the service config, logs the ad
 * style type and posts the Huawei request to the main thread.
 */
package com.seldador.sdk.gromore.huawei;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import o.ed1;
import o.z1;

final class JuheGmHuaweiNativeLoader$load$1 extends Lambda<Unit> implements Function0<Unit> {
    final Context context;
    final JuheGmHuaweiNativeLoader loader;
    final MediationCustomServiceConfig serviceConfig;

    public JuheGmHuaweiNativeLoader$load$1(Context context, JuheGmHuaweiNativeLoader loader,
            MediationCustomServiceConfig serviceConfig) {
        super(0);
        this.context = context;
        this.loader = loader;
        this.serviceConfig = serviceConfig;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        JuheGmHuaweiAdnBridge bridge = JuheGmHuaweiAdnBridge.INSTANCE;
        Activity activity = bridge.findActivity(this.context);
        if (activity == null) {
            // Without an Activity no request is issued, and the load fails at once.
            this.loader.callLoadFail(-1, "need Activity");
            return;
        }
        ed1 slot = JuheGmHuaweiSlotFactory.INSTANCE.from(this.serviceConfig, z1.e);
        this.loader.logAdStyleType(this.serviceConfig);
        // The request itself is built and started on the main thread.
        bridge.runOnMain(new JuheGmHuaweiNativeLoader$load$1$1(this.loader, activity, slot));
    }
}
