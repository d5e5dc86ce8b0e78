package androidx.databinding;

/**
 * Holds instance binding adapters for the binding classes. The app's adapters are all static, so, as the data binding
 * compiler writes it for such an app, it has no members.
 */
public interface DataBindingComponent {
}
