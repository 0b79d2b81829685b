/*
 * Merged mapper whose constructor registers the app mapper, so DataBindingUtil's layout and
 * variable lookups reach that mapper's tables.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data-binding compiler writes it in an
 * Android Gradle build. It chains the app's own mapper, com.belneza.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belneza.DataBinderMapperImpl());
    }
}
