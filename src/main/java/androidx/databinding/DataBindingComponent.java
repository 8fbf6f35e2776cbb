package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates into an app; the bindings here
 * use no binding adapters of their own, so it declares nothing.
 */
public interface DataBindingComponent {
}
