/*
 * Parcelable form of Question: writeToParcel writes value, key and then numberOfAnswersAccepted as
 * an int, and CREATOR reads two strings and an int in that order.
 */
package com.brarimex.trackandtrace.data.model.survey;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Question extends $AutoValue_Question {

    public static final Parcelable.Creator<AutoValue_Question> CREATOR
            = new Parcelable.Creator<AutoValue_Question>() {
        @Override
        public AutoValue_Question createFromParcel(Parcel in) {
            // The int is read last because it is written last; reading it out of place would
            // misalign all the reads that follow.
            return new AutoValue_Question(
                    in.readString(),
                    in.readString(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_Question[] newArray(int size) {
            return new AutoValue_Question[size];
        }
    };

    AutoValue_Question(String value, String key, int numberOfAnswersAccepted) {
        super(value, key, numberOfAnswersAccepted);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value());
        dest.writeString(key());
        dest.writeInt(numberOfAnswersAccepted());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
