package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name (normally generated; databinding-runtime
 * 9.0.0 does not ship it). It adds the app's mapper, whose dependencies bring in the login
 * module's mapper and the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calsalia.cocacolaswarm.base.DataBinderMapperImpl());
  }
}
