/*
 * Holds thread helpers and a Context unwrapper for the Huawei adapter. findActivity walks down
 * base contexts, runOnBg starts a new named thread for each task, and runOnMain posts to the main
 * looper.
 */
package com.seldador.sdk.gromore.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Threads and the Activity behind a Context, for the Huawei adapter. */
public final class JuheGmHuaweiAdnBridge {
    public static final JuheGmHuaweiAdnBridge INSTANCE = new JuheGmHuaweiAdnBridge();

    private JuheGmHuaweiAdnBridge() {
    }

    public final Activity findActivity(Context context) {
        // Returns the first Activity on the chain. A base that is not a wrapper, as under an
        // Application, ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public final void runOnBg(Function0<Unit> task) {
        new Thread(task::invoke, "juhe-gm-huawei").start();
    }

    public final void runOnMain(Function0<Unit> task) {
        // Each call makes a new Handler, and the task runs later, never inline, even when called
        // on the main thread.
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }
}
