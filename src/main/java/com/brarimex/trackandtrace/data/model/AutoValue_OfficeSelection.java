/*
 * Holds an immutable selection of a country code, office name, optional Office and selection time,
 * created only through the nested Builder. The Builder rejects null for the three required
 * properties in their setters and, in build(), reports any that were never set, while office may
 * stay null. equals and hashCode use the same four properties, so equal selections hash alike. A
 * null office equals only another null office.
 */
package com.brarimex.trackandtrace.data.model;

import org.joda.time.DateTime;

final class AutoValue_OfficeSelection extends OfficeSelection {
    private final String countryCode;
    private final String officeName;
    private final Office office;
    private final DateTime selectionTime;

    /**
     * Private, so instances come only from Builder.build(), which ensures countryCode, officeName
     * and selectionTime are non-null.
     */
    private AutoValue_OfficeSelection(
            String countryCode,
            String officeName,
            Office office,
            DateTime selectionTime) {
        this.countryCode = countryCode;
        this.officeName = officeName;
        this.office = office;
        this.selectionTime = selectionTime;
    }

    @Override
    public String countryCode() {
        return countryCode;
    }

    @Override
    public String officeName() {
        return officeName;
    }

    @Override
    public Office office() {
        return office;
    }

    @Override
    public DateTime selectionTime() {
        return selectionTime;
    }

    @Override
    public String toString() {
        return "OfficeSelection{"
                + "countryCode=" + countryCode + ", "
                + "officeName=" + officeName + ", "
                + "office=" + office + ", "
                + "selectionTime=" + selectionTime
                + "}";
    }

    /**
     * Accepts any OfficeSelection implementation and compares through its accessors. Only office
     * is null-checked, because build() guarantees the other three are set on this side.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OfficeSelection) {
            OfficeSelection that = (OfficeSelection) o;
            return this.countryCode.equals(that.countryCode())
                    && this.officeName.equals(that.officeName())
                    && (this.office == null ? that.office() == null : this.office.equals(that.office()))
                    && this.selectionTime.equals(that.selectionTime());
        }
        return false;
    }

    /**
     * Starts at 1 and, for each property in order, multiplies by 1000003 and XORs in that
     * property's hash, letting int overflow wrap. A null office contributes 0. Property order
     * matters: swapping two fields with different hashes generally changes the result.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.countryCode.hashCode();
        h *= 1000003;
        h ^= this.officeName.hashCode();
        h *= 1000003;
        h ^= (office == null) ? 0 : this.office.hashCode();
        h *= 1000003;
        h ^= this.selectionTime.hashCode();
        return h;
    }

    /**
     * Copies all four current values into a new Builder, so a caller can change one property and
     * build a new selection while this one stays untouched.
     */
    @Override
    public OfficeSelection.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends com.brarimex.trackandtrace.data.model.OfficeSelection.Builder {
        private String countryCode;
        private String officeName;
        private Office office;
        private DateTime selectionTime;

        Builder() {
        }

        /**
         * Used by toBuilder. It reads through accessors, so any OfficeSelection can be the source.
         */
        private Builder(OfficeSelection source) {
            countryCode = source.countryCode();
            officeName = source.officeName();
            office = source.office();
            selectionTime = source.selectionTime();
        }

        @Override
        public OfficeSelection.Builder countryCode(String countryCode) {
            // Setters reject null at call time, while build() catches required properties that
            // were never set on a fresh Builder.
            if (countryCode == null) {
                throw new NullPointerException("Null countryCode");
            }
            this.countryCode = countryCode;
            return this;
        }

        @Override
        public OfficeSelection.Builder officeName(String officeName) {
            if (officeName == null) {
                throw new NullPointerException("Null officeName");
            }
            this.officeName = officeName;
            return this;
        }

        /**
         * Has no null check because office is the only optional property.
         */
        @Override
        public OfficeSelection.Builder office(Office office) {
            this.office = office;
            return this;
        }

        @Override
        public OfficeSelection.Builder selectionTime(DateTime selectionTime) {
            if (selectionTime == null) {
                throw new NullPointerException("Null selectionTime");
            }
            this.selectionTime = selectionTime;
            return this;
        }

        @Override
        public OfficeSelection build() {
            // Collects every missing required name before throwing, so one exception reports them
            // together. For example, if only officeName was set, the message is "Missing required
            // properties: countryCode selectionTime".
            String missing = "";
            if (this.countryCode == null) {
                missing += " countryCode";
            }
            if (this.officeName == null) {
                missing += " officeName";
            }
            if (this.selectionTime == null) {
                missing += " selectionTime";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_OfficeSelection(
                    this.countryCode,
                    this.officeName,
                    this.office,
                    this.selectionTime);
        }
    }

}
