package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (the data binding compiler writes it into an app
 * module): it merges the app's mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obrodex.audiototext.DataBinderMapperImpl());
    }
}
