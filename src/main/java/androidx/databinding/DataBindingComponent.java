package androidx.databinding;

/**
 * The app's binding component, in the form the data-binding compiler generates it. All of the
 * app's binding adapters are static, so it hands out no adapter instances.
 */
public interface DataBindingComponent {
}
