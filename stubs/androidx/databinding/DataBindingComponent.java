// Stand-in for androidx.databinding.DataBindingComponent (not served here): the app sets no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
