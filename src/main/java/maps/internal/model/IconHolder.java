/*
 * Holds a non-null icon wrapper so that a marker's icon can travel as a single field.
 */
package maps.internal.model;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Objects;

public final class IconHolder {
    public final IObjectWrapper icon;

    public IconHolder(IObjectWrapper icon) {
        Objects.requireNonNull(icon, "null reference");
        this.icon = icon;
    }
}
