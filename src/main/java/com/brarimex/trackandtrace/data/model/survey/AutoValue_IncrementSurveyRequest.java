/*
 * Gives IncrementSurveyRequest its Parcelable behaviour by writing questionId then key as strings
 * and reading them back through CREATOR in the same order.
 */
package com.brarimex.trackandtrace.data.model.survey;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IncrementSurveyRequest extends $AutoValue_IncrementSurveyRequest {

    public static final Parcelable.Creator<AutoValue_IncrementSurveyRequest> CREATOR
            = new Parcelable.Creator<AutoValue_IncrementSurveyRequest>() {
        @Override
        public AutoValue_IncrementSurveyRequest createFromParcel(Parcel in) {
            // The first string read becomes questionId and the second becomes key, mirroring
            // writeToParcel; reordering either side would swap them silently.
            return new AutoValue_IncrementSurveyRequest(
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_IncrementSurveyRequest[] newArray(int size) {
            return new AutoValue_IncrementSurveyRequest[size];
        }
    };

    AutoValue_IncrementSurveyRequest(String questionId, String key) {
        super(questionId, key);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId());
        dest.writeString(key());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }
}
