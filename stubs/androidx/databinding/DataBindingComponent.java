// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding
// compiler generates for each app (no runtime artifact holds it). The app's binding adapters are
// all static, so it declares no getter.
package androidx.databinding;

public interface DataBindingComponent {
}
