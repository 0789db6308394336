/*
 * Stands in for the androidx data binding runtime (androidx.databinding:databinding-runtime, not
 * served by any registry here): the base of the generated layout-to-binding mappers.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; they are consulted too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
