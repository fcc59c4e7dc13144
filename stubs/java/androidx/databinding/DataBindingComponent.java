// Stand-in for the androidx.databinding runtime (not served on Maven Central): the per-app component type.
package androidx.databinding;

public interface DataBindingComponent {
}
