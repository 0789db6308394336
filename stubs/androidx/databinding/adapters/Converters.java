/*
 * Stands in for the androidx data binding adapters (androidx.databinding:databinding-adapters, not
 * served by any registry here): the colour conversion the bindings call.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
