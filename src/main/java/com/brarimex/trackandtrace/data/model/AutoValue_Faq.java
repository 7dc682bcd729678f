/*
 * Makes an Faq entry passable through an Android Parcel. Fields are written and read in one fixed
 * order. The tag list is delegated to an ImmutableListAdapter. The optional category id and name
 * each get a marker int: 0 means a string follows, 1 means null with nothing written after it.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.brarimex.trackandtrace.data.ImmutableListAdapter;

@SuppressWarnings({"deprecation"})
final class AutoValue_Faq extends $AutoValue_Faq {

  // One shared adapter instance serves both the reading side in CREATOR and writeToParcel, so tags
  // are encoded and decoded the same way.
  private static final ImmutableListAdapter IMMUTABLE_LIST_ADAPTER = new ImmutableListAdapter();
  public static final Parcelable.Creator<AutoValue_Faq> CREATOR =
      new Parcelable.Creator<AutoValue_Faq>() {
        @Override
        public AutoValue_Faq createFromParcel(final Parcel parcel) {
          // The reads mirror writeToParcel: id, then the tags through the adapter, then priority,
          // question and answer. Last come the two marker-guarded category strings; a marker of 1
          // yields null without consuming a string.
          return new AutoValue_Faq(
              parcel.readString(),
              IMMUTABLE_LIST_ADAPTER.fromParcel(parcel),
              parcel.readInt(),
              parcel.readString(),
              parcel.readString(),
              parcel.readInt() == 0 ? parcel.readString() : null,
              parcel.readInt() == 0 ? parcel.readString() : null
          );
        }

        @Override
        public AutoValue_Faq[] newArray(final int size) {
          return new AutoValue_Faq[size];
        }
      };

  AutoValue_Faq(
      final String id,
      final ImmutableList<String> tags,
      final int priority,
      final String question,
      final String answer,
      final String categoryId,
      final String categoryName
  ) {
    super(
        id,
        tags,
        priority,
        question,
        answer,
        categoryId,
        categoryName
    );
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeString(id());
    IMMUTABLE_LIST_ADAPTER.toParcel(tags(), parcel);
    parcel.writeInt(priority());
    parcel.writeString(question());
    parcel.writeString(answer());
    // The null marker lets CREATOR tell an absent category from a present one. For example, a null
    // categoryId writes only 1.
    if (categoryId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(categoryId());
    }
    if (categoryName() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(categoryName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
