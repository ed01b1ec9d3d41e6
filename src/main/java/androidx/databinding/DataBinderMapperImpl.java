package androidx.databinding;

/**
 * The app's root binding mapper, in the form the data-binding compiler generates it:
 * DataBindingUtil finds the bindings of the app's layouts (and of its libraries') through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.miterio.app.DataBinderMapperImpl());
  }
}
