package androidx.databinding;

/**
 * The app's binding mapper, the one DataBindingUtil loads: it hands each layout to the mapper of
 * the module that owns it. The module mappers are named rather than referenced, so each one takes
 * part as soon as its class is in the build (MergedDataBinderMapper loads them by name on first
 * need, and each brings in the mappers it lists as dependencies). The library takes each module's
 * package and loads its DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.android.launcher3");
        addMapper("com.welrovan.android.teltavo");
        addMapper("com.welrovan.android.base");
    }
}
