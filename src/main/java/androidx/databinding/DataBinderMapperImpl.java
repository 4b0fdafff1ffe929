/*
 * Joins the two listed packages' binding mappers into one layout-to-binding lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ltd.lemeng.mockmap.DataBinderMapperImpl());
    addMapper(new galbedex.lib.DataBinderMapperImpl());
  }
}
