/*
 * Models one grammar finding as Gson reads it by the serialized names, and carries it through a
 * Parcel. writeToParcel and CREATOR are paired: six strings, the suggestions block, then urlRule,
 * each read back in the same position.
 */
package com.bean.edu.toefl.words.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GrammarFinding(
        @SerializedName("category_name")
        var categoryName: String?,
        @SerializedName("context")
        var context: String?,
        @SerializedName("marked_text")
        var markedText: String?,
        @SerializedName("msg")
        var msg: String?,
        @SerializedName("rule_id")
        var ruleId: String?,
        @SerializedName("rule_sub_id")
        var ruleSubId: String?,
        @SerializedName("suggestions")
        var suggestions: List<Suggestion>?,
        @SerializedName("url_rule")
        var urlRule: String?
) : Parcelable {

    /**
     * Joins the suggestion values with " • ", so ["a", "b"] gives "a • b". A null list gives null
     * and an empty list gives "". A null value prints as "null".
     */
    fun toSuggestText(): String? {
        return suggestions?.joinToString(" \u2022 ") { it.value.toString() }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order that CREATOR reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings may be null; writeString and readString carry null through.
        parcel.writeString(this.categoryName)
        parcel.writeString(this.context)
        parcel.writeString(this.markedText)
        parcel.writeString(this.msg)
        parcel.writeString(this.ruleId)
        parcel.writeString(this.ruleSubId)
        // A leading 1 or 0 marks whether the list is present, so a null list comes back as null
        // and not as an empty list.
        if (this.suggestions != null) {
            parcel.writeInt(1)
            // The count tells the reader how many inline suggestions follow; an empty list writes
            // 1 then 0 and comes back empty, not null.
            parcel.writeInt(this.suggestions!!.size)
            // Each suggestion is written inline rather than as a Parcelable, so the reader must
            // call Suggestion.CREATOR directly.
            this.suggestions!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // urlRule comes after the variable-length block, so it can only be read once every
        // suggestion has been consumed.
        parcel.writeString(this.urlRule)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrammarFinding> = object : Parcelable.Creator<GrammarFinding> {
            override fun createFromParcel(parcel: Parcel): GrammarFinding {
                val categoryName = parcel.readString()
                val context = parcel.readString()
                val markedText = parcel.readString()
                val msg = parcel.readString()
                val ruleId = parcel.readString()
                val ruleSubId = parcel.readString()
                // This reads the presence marker, then the count, then that many inline
                // suggestions.
                val suggestions: MutableList<Suggestion>? = if (parcel.readInt() != 0) {
                    // A count of 0 gives an empty list and 3 reads three suggestions; the list is
                    // presized to the count.
                    var size = parcel.readInt()
                    ArrayList<Suggestion>(size).apply {
                        while (size != 0) {
                            add(Suggestion.CREATOR.createFromParcel(parcel))
                            size--
                        }
                    }
                } else {
                    null
                }
                val urlRule = parcel.readString()

                // Arguments follow the constructor's order, not the read order, though here the
                // two agree.
                return GrammarFinding(categoryName, context, markedText, msg, ruleId, ruleSubId, suggestions, urlRule)
            }

            override fun newArray(size: Int): Array<GrammarFinding?> {
                return arrayOfNulls(size)
            }

        }
    }
}
