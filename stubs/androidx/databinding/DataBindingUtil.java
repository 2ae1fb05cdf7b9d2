// Stand-in for androidx.databinding:databinding-runtime DataBindingUtil: inflates a layout or sets
// it as an activity's content and builds its binding (see ViewDataBinding.bind).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** No default component is ever set in the project. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ViewDataBinding.bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
