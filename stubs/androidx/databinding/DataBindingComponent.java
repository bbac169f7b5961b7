// Stand-in for AndroidX data binding (androidx.databinding.DataBindingComponent): the generated
// holder of binding adapters, handed to each binding.
package androidx.databinding;

public interface DataBindingComponent {
}
