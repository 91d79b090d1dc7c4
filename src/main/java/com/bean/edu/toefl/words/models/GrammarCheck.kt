/*
 * Wraps the findings of a grammar reply, parsed by Gson from "result". The list is parceled with
 * writeTypedList and read back by createTypedArrayList through GrammarFinding.CREATOR.
 */
package com.bean.edu.toefl.words.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GrammarCheck(
    @SerializedName("result")
    var result: List<GrammarFinding>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a count of -1, which createTypedArrayList reads back as null.
        parcel.writeTypedList(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GrammarCheck> {
        override fun createFromParcel(parcel: Parcel): GrammarCheck {
            return GrammarCheck(parcel.createTypedArrayList(GrammarFinding.CREATOR))
        }

        override fun newArray(size: Int): Array<GrammarCheck?> {
            return arrayOfNulls(size)
        }
    }
}
