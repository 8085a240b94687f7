package com.valrotia.base;

/**
 * The base module's data-binding mapper, which the modules' mappers list as a dependency. The base
 * module has no data-binding layouts of its own, so, like the adapters library's, it maps none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
