/*
 * Callback passed to uu.a.f when the NativeView is made. When invoked, it reads the wrapped ad
 * from the shared ku0 holder and calls onUserClosed.
 */
package com.seldador.sdk.gromore.huawei;

import kotlin.jvm.functions.Function0;

import o.a30;
import o.ku0;
import o.nb1;

final class JuheGmHuaweiNativeLoader$onNativeLoaded$nativeView$1 extends a30 implements Function0<nb1> {
    final ku0 pack;

    public JuheGmHuaweiNativeLoader$onNativeLoaded$nativeView$1(ku0 pack) {
        super(0);
        this.pack = pack;
    }

    @Override
    public nb1 invoke() {
        invoke_2();
        return nb1.a;
    }

    public final void invoke_2() {
        // pack.a is read at call time, so an invocation before the wrapper is stored does nothing.
        JuheGmHuaweiNativeAd juheGmHuaweiNativeAd = (JuheGmHuaweiNativeAd) this.pack.a;
        if (juheGmHuaweiNativeAd != null) {
            juheGmHuaweiNativeAd.onUserClosed();
        }
    }
}
