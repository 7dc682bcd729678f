/*
 * Abstract contract for a followed item: an id, a shipment id, boolean flags such as expired,
 * cancelled, followed and muted, and several DateTime values. It extends the empty ItemFilter.
 * itemStatus takes an ItemStatusEnum and returns a boolean, and subclasses supply the test.
 */
package com.brarimex.trackandtrace.data.model;

import org.joda.time.DateTime;

public abstract class ItemFollowed extends ItemFilter {

    public abstract String id();

    public abstract boolean isBol();

    public abstract boolean isDestinationPending();

    public abstract DateTime lastLocationLastEventDateTime();

    public abstract DateTime firstLocationFirstEventDateTime();

    public abstract String shipmentId();

    public abstract boolean isContainerSearch();

    public abstract boolean hasExpired();

    public abstract boolean isReallocated();

    public abstract boolean isCancelled();

    public abstract boolean getIsFollowed();

    public abstract boolean getIsMuted();

    public abstract DateTime getTime();

    public abstract boolean itemStatus(ItemStatusEnum input);
}
