/*
 * Callback passed to uu.a.f when the NativeView is made. When invoked, it reads the wrapped ad
 * from the shared holder and calls onUserClosed.
 */
package com.seldador.sdk.gromore.huawei;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class JuheGmHuaweiNativeLoader$onNativeLoaded$nativeView$1 extends Lambda<Unit> implements Function0<Unit> {
    final Ref.ObjectRef<JuheGmHuaweiNativeAd> pack;

    public JuheGmHuaweiNativeLoader$onNativeLoaded$nativeView$1(Ref.ObjectRef<JuheGmHuaweiNativeAd> pack) {
        super(0);
        this.pack = pack;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // pack.element is read at call time, so an invocation before the wrapper is stored does nothing.
        JuheGmHuaweiNativeAd juheGmHuaweiNativeAd = this.pack.element;
        if (juheGmHuaweiNativeAd != null) {
            juheGmHuaweiNativeAd.onUserClosed();
        }
    }
}
