// Stand-in for androidx.databinding's generated component interface (the runtime is not served).
// The tree's layouts use no binding adapters, so it declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
