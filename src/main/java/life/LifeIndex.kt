/*
 * Holds a parsed life-index reply: the answer code and one item per index.
 */
package life

import com.google.gson.annotations.SerializedName

/** The weather service's life indices of a day (/indices/1d). */
class LifeIndex {
    var code: String? = null
    @SerializedName("daily")
    var dailyList: List<Item> = emptyList()

    class Item {
        var type: String = ""
        var name: String = ""
        var level: String? = null
        // The JSON category and text keys are read into summary and suggestion.
        @SerializedName("category")
        var summary: String = ""
        @SerializedName("text")
        var suggestion: String = ""
    }
}
