/* Stand-in for androidx.fragment's Fragment: the host calls onAttach, onCreateView and onViewCreated. */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    private Context context;

    public void onAttach(Context context) {
        // Unlike androidx, where the host supplies the context, calling onAttach by hand here
        // makes requireContext work.
        this.context = context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public final Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("not attached");
        }
        return context;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return requireContext().getString(resId, formatArgs);
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }
}
