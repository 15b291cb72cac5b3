package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It merges in the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cytador.fooder.DataBinderMapperImpl());
    }
}
