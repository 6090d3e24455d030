package shared;

import com.seldador.sdk.R;

/** The ids of the SDK's drawable resources. */
public final class Drawables {
    public static final int ic_privacy_policy = R.drawable.ic_privacy_policy;
    public static final int ic_user_agreement = R.drawable.ic_user_agreement;
}
