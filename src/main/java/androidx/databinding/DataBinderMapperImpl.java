package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's layouts, then (through its dependencies) the adapters library's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dratabex.noma.DataBinderMapperImpl());
    }
}
