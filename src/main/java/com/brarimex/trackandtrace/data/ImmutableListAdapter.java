/*
 * Lets parcelable value types carry Guava ImmutableList fields: the list is written as a plain
 * Parcel list and read back into an ArrayList, which ImmutableList.copyOf copies; copyOf rejects
 * null elements.
 */
package com.brarimex.trackandtrace.data;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;
import com.ryanharter.auto.value.parcel.TypeAdapter;

import java.util.ArrayList;

public class ImmutableListAdapter implements TypeAdapter<ImmutableList> {
    @Override
    public ImmutableList fromParcel(Parcel parcel) {
        ArrayList list = parcel.readArrayList(ImmutableList.class.getClassLoader());
        return ImmutableList.copyOf(list);
    }

    @Override
    public void toParcel(ImmutableList value, Parcel dest) {
        dest.writeList(value);
    }
}
