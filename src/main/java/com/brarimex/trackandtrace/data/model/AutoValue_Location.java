/*
 * Lets a location value cross an Android Parcel; it holds nine optional strings and an optional
 * list of events. Each string is preceded by an int marker, either 0 followed by the text or 1
 * alone for null. createFromParcel reads the markers in the same order, so a change to the field
 * order on one side needs the same change on the other. The events list comes last, written with
 * writeList and read back with readArrayList.
 */
package com.brarimex.trackandtrace.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_Location extends $AutoValue_Location {

  AutoValue_Location(
      @Nullable String containerNum,
      @Nullable String terminal,
      @Nullable String geoSite,
      @Nullable String city,
      @Nullable String state,
      @Nullable String country,
      @Nullable String countryCode,
      @Nullable String geoIdCity,
      @Nullable String siteType,
      @Nullable List<Event> events) {
    super(containerNum, terminal, geoSite, city, state, country, countryCode, geoIdCity, siteType, events);
  }

  public static final Parcelable.Creator<AutoValue_Location> CREATOR
      = new Parcelable.Creator<AutoValue_Location>() {
    public AutoValue_Location createFromParcel(Parcel in) {
      // Each argument consumes a marker first, and only a 0 marker reads a string. For example, a
      // null terminal consumes just its marker, so the next int read is geoSite's marker.
      return new AutoValue_Location(
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readInt() == 0 ? in.readString() : (String) null,
          in.readArrayList(Location.class.getClassLoader()));
    }

    public AutoValue_Location[] newArray(int size) {
      return new AutoValue_Location[size];
    }
  };
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The 1/0 marker pattern repeats for every string so that null survives the round trip, which
    // plain writeString would also allow but without the explicit flag the reader expects.
    if (this.containerNum() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.containerNum());
    }
    if (this.terminal() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.terminal());
    }
    if (this.geoSite() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.geoSite());
    }
    if (this.city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.city());
    }
    if (this.state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.state());
    }
    if (this.country() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.country());
    }
    if (this.countryCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.countryCode());
    }
    if (this.geoIdCity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.geoIdCity());
    }
    if (this.siteType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.siteType());
    }
    // writeList tags each element with its type through Parcel.writeValue, so Event elements must
    // be of a type that method can handle.
    dest.writeList(this.events());
  }
}
