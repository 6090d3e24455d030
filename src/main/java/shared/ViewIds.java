/*
 * Re-exports the Mine page's view ids. Each menu item holds an item_icon and an item_title, which
 * the tests look up inside that item's view.
 */
package shared;

import com.seldador.sdk.R;

/** The SDK's view ids. */
public final class ViewIds {
    public static final int sdk_version = R.id.sdk_version;
    public static final int app_icon = R.id.app_icon;
    public static final int app_name = R.id.app_name;
    public static final int app_version = R.id.app_version;
    public static final int privacy_policy_item = R.id.privacy_policy_item;
    public static final int user_agreement_item = R.id.user_agreement_item;
    public static final int item_icon = R.id.item_icon;
    public static final int item_title = R.id.item_title;
}
