/*
 * Data binding looks up binding classes through this mapper, so the constructor must register the
 * app module's mapper.
 */
package androidx.databinding;

/** The app's mapper, as a data binding build generates it: it merges the app module's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.altetec.freering.DataBinderMapperImpl());
    }
}
