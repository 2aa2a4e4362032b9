/*
 * Merges the data binding mappers of four modules into this one app-level mapper, so that a lookup
 * for a layout can be served by any of them.
 */
package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads by name: the module mappers, with their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_lzq_4146huashutwo.DataBinderMapperImpl());
        addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
        addMapper(new com.example.module_lzq_settingsv5c.DataBinderMapperImpl());
        addMapper(new com.dev.module_zqc_sleep.DataBinderMapperImpl());
    }
}
