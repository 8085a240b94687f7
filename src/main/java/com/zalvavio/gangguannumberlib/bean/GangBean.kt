/*
 * Holds one tile's drawable resource id and its display title.
 */
package com.zalvavio.gangguannumberlib.bean

data class GangBean(var background: Int = 0, var title: String = "")
