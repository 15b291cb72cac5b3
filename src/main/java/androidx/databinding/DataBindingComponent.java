package androidx.databinding;

/**
 * The binding component type. The app has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
