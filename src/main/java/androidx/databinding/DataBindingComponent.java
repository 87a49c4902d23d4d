package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates (databinding-runtime 9.0.0 does
 * not ship it). The app's layouts use no binding adapters that need an instance, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
