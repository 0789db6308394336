/*
 * Stands in for the androidx data binding runtime's entry mapper, which the data binding compiler
 * generates into this package for the app: it adds the app's own mapper
 * (com.lantalix.guardian.authenticator.DataBinderMapperImpl), which brings the base adapters
 * mapper in through collectDependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.lantalix.guardian.authenticator.DataBinderMapperImpl());
    }
}
