// Stand-in for androidx.databinding:databinding-runtime DataBindingComponent: the generated
// component interface; the project declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
