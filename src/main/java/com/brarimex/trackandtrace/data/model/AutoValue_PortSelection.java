/*
 * Immutable value pairing a Port with the time it was selected. It is built through a Builder that
 * rejects nulls and refuses to build until both values are set. Equality and hashing follow the
 * two values, and toBuilder copies them into a fresh Builder so a modified copy can be made.
 */
package com.brarimex.trackandtrace.data.model;

import org.joda.time.DateTime;

final class AutoValue_PortSelection extends PortSelection {

    private final Port port;
    private final DateTime selectionTime;

    /**
     * Private, so instances come only from Builder.build, which guarantees both fields are
     * non-null; equals and hashCode rely on that.
     */
    private AutoValue_PortSelection(Port port, DateTime selectionTime) {
        this.port = port;
        this.selectionTime = selectionTime;
    }

    @Override
    public Port port() {
        return port;
    }

    @Override
    public DateTime selectionTime() {
        return selectionTime;
    }

    @Override
    public String toString() {
        return "PortSelection{"
            + "port=" + port
            + ", selectionTime=" + selectionTime
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any PortSelection through its accessors, not only with instances of this
        // class.
        if (o instanceof PortSelection) {
            PortSelection that = (PortSelection) o;
            return (this.port.equals(that.port()))
                && (this.selectionTime.equals(that.selectionTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field's hash by multiplying by 1000003 and then xoring. Start at 1; times
        // 1000003 gives 1000003; xor port's hash; multiply by 1000003 again; then xor
        // selectionTime's hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= port.hashCode();
        h$ *= 1000003;
        h$ ^= selectionTime.hashCode();
        return h$;
    }

    @Override
    public PortSelection.Builder toBuilder() {
        return new AutoValue_PortSelection.Builder(this);
    }

    static final class Builder extends PortSelection.Builder {

        private Port port;
        private DateTime selectionTime;

        Builder() {
        }

        /**
         * Seeds the builder from an existing value, so toBuilder can change one property and
         * rebuild.
         */
        private Builder(PortSelection source) {
            this.port = source.port();
            this.selectionTime = source.selectionTime();
        }

        @Override
        public PortSelection.Builder port(Port port) {
            if (port == null) {
                throw new NullPointerException("Null port");
            }
            this.port = port;
            return this;
        }

        @Override
        public PortSelection.Builder selectionTime(DateTime selectionTime) {
            if (selectionTime == null) {
                throw new NullPointerException("Null selectionTime");
            }
            this.selectionTime = selectionTime;
            return this;
        }

        @Override
        public PortSelection build() {
            // Collects every unset property before failing. A fresh Builder with neither value set
            // throws "Missing required properties: port selectionTime".
            String missing = "";
            if (this.port == null) {
                missing += " port";
            }
            if (this.selectionTime == null) {
                missing += " selectionTime";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PortSelection(
                this.port,
                this.selectionTime);
        }
    }

}
