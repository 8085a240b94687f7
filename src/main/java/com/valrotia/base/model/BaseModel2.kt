package com.valrotia.base.model

/**
 * A data source of a view model: [load] fetches the data and reports to its [ModelCallback].
 */
abstract class BaseModel2<NETWORK_DATA, RESULT_DATA> {
    abstract fun load()
}
