package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it merges the app's mapper (and, through its
 * dependencies, the base adapters mapper of the library).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new th.or.galrilix.bhr.DataBinderMapperImpl());
    }
}
