/*
 * Receives a model's loaded data or its error message, with the reporting model.
 */
package com.valrotia.base.model

interface ModelCallback<T> {
    fun onDataLoaded(model: BaseModel2<*, *>, data: T)

    fun onError(model: BaseModel2<*, *>, message: String?)
}
