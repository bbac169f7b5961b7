// Stand-in for AndroidX data binding's generated androidx.databinding.DataBinderMapperImpl: merges the
// app's own mapper, fr.melvania.android.DataBinderMapperImpl, found by name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("fr.melvania.android.DataBinderMapperImpl");
    }
}
