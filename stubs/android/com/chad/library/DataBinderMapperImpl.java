// Stand-in for the mapper that the data-binding compiler generates for the BaseRecyclerViewAdapterHelper
// library at app build time (its AAR holds none); the worksite mapper lists it. The library ships no
// data-binding layouts, so, like the adapters library's, it maps none.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
