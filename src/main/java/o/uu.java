/*
 * Builds the view that shows a Huawei native ad. Four text rows are stacked vertically inside a
 * NativeView, and the ad is bound to that view last.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Binds a Huawei native ad into the NativeView that shows it. */
public final class uu {
    public static final uu a = new uu();

    private uu() {
    }

    /** Title, description, call to action and a close control; null for a finishing Activity. */
    public final NativeView f(Activity activity, NativeAd ad, Function0<Unit> onClose) {
        // For a closing Activity it returns null instead of building views. The loader test
        // expects a load in that state to fail with -1 and the ad to be destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(text(activity, ad.getTitle()));
        content.addView(text(activity, ad.getDescription()));
        content.addView(text(activity, ad.getCallToAction()));
        // This is the fourth row, at index 3, and the loader test clicks getChildAt(3) to reach
        // onClose.
        TextView close = text(activity, "关闭");
        close.setOnClickListener(view -> onClose.invoke());
        content.addView(close);
        NativeView nativeView = new NativeView(activity);
        nativeView.addView(content);
        nativeView.setNativeAd(ad);
        return nativeView;
    }

    /**
     * A null value shows as empty text, since TextView treats null as an empty string.
     */
    private static TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setText(value);
        return view;
    }
}
