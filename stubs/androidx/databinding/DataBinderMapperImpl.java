/*
 * Stands in for the androidx data binding runtime's entry mapper, which the data binding compiler
 * generates into this package for the app: it adds the app's own mapper
 * (com.lantalix.guardian.authenticator.DataBinderMapperImpl), which brings the base adapters
 * mapper in through collectDependencies. Found by name, so this file compiles while the app's
 * mapper is still left out of the build.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    static final String APP_MAPPER = "com.lantalix.guardian.authenticator.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's data binder mapper is missing: " + APP_MAPPER, e);
        }
    }
}
