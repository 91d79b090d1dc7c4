package com.bean.edu.toefl.words.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Suggestion(
        @SerializedName("value")
        var value: String?
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The whole format is one string. GrammarFinding writes suggestions inline, so this format must
     * stay in step with Suggestion.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Suggestion> = object : Parcelable.Creator<Suggestion> {
            override fun createFromParcel(parcel: Parcel): Suggestion {
                return Suggestion(parcel.readString())
            }
            override fun newArray(size: Int): Array<Suggestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
