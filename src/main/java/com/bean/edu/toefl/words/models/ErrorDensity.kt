/*
 * Holds the parsed "Possible Typo" entry of a grammar reply, which Gson fills by the serialized
 * name, and carries it through a Parcel. Writing and reading are paired: a presence flag, then the
 * nested PossibleTypo's own data.
 */
package com.bean.edu.toefl.words.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ErrorDensity (

    @SerializedName("Possible Typo")
    var possibleTypo: PossibleTypo?

):Parcelable{

    /**
     * The 1/0 flag comes first. createFromParcel reads it to decide whether a nested PossibleTypo
     * follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val possibleTypo = this.possibleTypo
        if (possibleTypo != null) {
            parcel.writeInt(1)
            possibleTypo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorDensity> {
        override fun createFromParcel(parcel: Parcel): ErrorDensity {
            // Any nonzero flag counts as present; with 0 the field is null and nothing more is
            // read.
            return ErrorDensity(
                if (parcel.readInt() != 0) PossibleTypo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ErrorDensity?> {
            return arrayOfNulls(size)
        }
    }
}
