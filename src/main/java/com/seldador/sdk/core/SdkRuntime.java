package com.seldador.sdk.core;

/** The SDK's runtime: one instance that knows the SDK's own version. */
public final class SdkRuntime {
    public static final Companion Companion = new Companion();
    private static final SdkRuntime INSTANCE = new SdkRuntime();
    private static final String VERSION = "1.0.0";

    private SdkRuntime() {
    }

    public String getVersion() {
        return VERSION;
    }

    public static final class Companion {
        public SdkRuntime getInstance() {
            return INSTANCE;
        }
    }
}
