// Stands in for androidx.databinding.DataBinderMapperImpl, the app-level mapper that the
// androidx data-binding build step generates for each app; that step and the runtime
// (androidx.databinding:databinding-runtime) are not served by Maven Central.
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's own mapper, which brings in the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new net.cyritro.DataBinderMapperImpl());
    }
}
