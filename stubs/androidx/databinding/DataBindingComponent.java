// Stand-in for the data-binding runtime: the component that binding adapters come from (none in this app).
package androidx.databinding;

public interface DataBindingComponent {
}
