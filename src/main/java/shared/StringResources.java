/*
 * Re-exports the Mine page's string resource ids under package shared, so code there can name them
 * without importing R.
 */
package shared;

import com.seldador.sdk.R;

/** The ids of the SDK's string resources. */
public final class StringResources {
    /**
     * The page test expects this to read "SDK 版本：" followed by the version.
     */
    public static final int mine_sdk_version = R.string.mine_sdk_version;
    public static final int mine_app_version = R.string.mine_app_version;
    public static final int mine_default_app_name = R.string.mine_default_app_name;
    public static final int mine_privacy_policy = R.string.mine_privacy_policy;
    public static final int mine_user_agreement = R.string.mine_user_agreement;
}
