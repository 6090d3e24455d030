package shared;

import com.seldador.sdk.R;

/** The ids of the SDK's layout resources. */
public final class Layouts {
    public static final int fragment_mine = R.layout.fragment_mine;
}
