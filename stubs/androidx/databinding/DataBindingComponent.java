// Stands in for androidx.databinding.DataBindingComponent of the androidx data-binding runtime
// (androidx.databinding:databinding-runtime), which Maven Central does not serve.
package androidx.databinding;

/**
 * Holds the instance binding adapters of an app. This app declares none, so it has no members
 * and the component passed around is null unless one is set on DataBindingUtil.
 */
public interface DataBindingComponent {
}
