package o;

import android.app.Activity;

import com.huawei.hms.ads.AdParam;

/** Builds the Huawei AdParam of a request. */
public final class ou {
    public static final ou a = new ou();

    private ou() {
    }

    public final AdParam e(Activity activity, ed1 slot) {
        return new AdParam.Builder().build();
    }
}
