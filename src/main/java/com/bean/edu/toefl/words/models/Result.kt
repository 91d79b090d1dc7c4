/*
 * Wraps an optional GrammarCheck that Gson fills from the JSON key grammar_check, and parcels it
 * as a 1/0 presence flag followed by the GrammarCheck's own data.
 */
package com.bean.edu.toefl.words.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Result(
    @SerializedName("grammar_check")
    var grammarCheck: GrammarCheck?
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (grammarCheck != null) {
            parcel.writeInt(1)
            grammarCheck!!.writeToParcel(parcel, 0)
        }
        else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Result> {

        /**
         * Mirrors writeToParcel by reading the flag first and building a GrammarCheck only when
         * the flag is nonzero, so a null grammarCheck round-trips as null.
         */
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(
                if (parcel.readInt() != 0) GrammarCheck.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
