package androidx.databinding;

/**
 * The app's binding component. The data binding compiler generates this interface in each app (no
 * library holds it); this app's layouts use no binding adapters of their own, so it has no members.
 */
public interface DataBindingComponent {
}
