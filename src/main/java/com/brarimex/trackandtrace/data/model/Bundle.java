/*
 * Pairs any payload with a last-modified string in two public, mutable fields.
 */
package com.brarimex.trackandtrace.data.model;

public class Bundle<T> {
    public String lastModified;
    public T data;
}
