/*
 * Stands in for the androidx data binding runtime's component interface, which the data binding
 * compiler generates for the app. The app's binding adapters are all static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
