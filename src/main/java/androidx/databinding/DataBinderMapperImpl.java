/*
 * Wires the app's generated mapper into the merged lookup, so bindings for the app's own layouts
 * resolve through com.misazo.DataBinderMapperImpl.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (generated in each app, held by no library): the
 * app's own mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.misazo.DataBinderMapperImpl());
    }
}
