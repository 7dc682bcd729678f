/*
 * Lists the supported container types. Each one maps a four-character type code, such as "22G1",
 * to a Category, display string ids, a size string id, an icon drawable and a short name like
 * "20DRY". fromType turns a code from data into a constant. Category groups the types and holds
 * each group's presentation resources. In both enums, a resource id of 0 means "none". The short
 * name is the only mutable value, and it is shared process-wide because enum constants are
 * singletons.
 */
package com.brarimex.trackandtrace.data.model;

import com.brarimex.trackandtrace.R;

/**
 * Container type.
 */

public enum SpotContainerEnum {

    /**
     * Constructor order is (type, category, stringId, altStringId, sizeStringId, drawableId,
     * name). The regular and reefer types carry a non-empty short name, while the ODD and SHIPPERS
     * types use "".
     */
    TWENTY_DRY_STANDARD("22G1", Category.REGULAR, R.string.container_twenty_dry_standard, R.string.container_twenty_standard, R.string.container_20_8_86, R.drawable.ic_container_22g1, "20DRY"),
    FORTY_DRY_STANDARD("42G1", Category.REGULAR, R.string.container_forty_dry_standard, R.string.container_forty_standard, R.string.container_40_8_86, R.drawable.ic_container_42g1, "40DRY"),
    FORTY_DRY_HIGH("45G1", Category.REGULAR, R.string.container_forty_dry_high, R.string.container_forty_high, R.string.container_40_8_96, R.drawable.ic_container_45g1, "40HDRY"),
    FORTY_FIVE_DRY_HIGH("L5G1", Category.REGULAR, R.string.container_forty_five_dry_high, R.string.container_forty_five_high, R.string.container_45_8_96, R.drawable.ic_container_l5g1, "45HDRY"),
    TWENTY_REEFER_STANDARD("22R1", Category.REEFER, R.string.container_twenty_reefer_standard, R.string.container_twenty_high_cube, R.string.container_20_8_96, R.drawable.ic_container_22r1, "20NOR"),
    FORTY_REEFER_HIGH("45R1", Category.REEFER, R.string.container_forty_reefer_high, R.string.container_forty_high_cube, R.string.container_40_8_96, R.drawable.ic_container_45r1, "40NOR"),
    TWENTY_OPEN_TOP("22U1", Category.ODD, R.string.container_twenty_open_top, R.string.container_twenty_open_top, R.string.container_20_8_86, R.drawable.ic_container_22u1, ""),
    FORTY_OPEN_TOP("42U1", Category.ODD, R.string.container_forty_open_top, R.string.container_forty_open_top, R.string.container_40_8_86, R.drawable.ic_container_42u1, ""),
    FORTY_OPEN_TOP_HIGH("45U1", Category.ODD, R.string.container_forty_open_top_high, R.string.container_forty_open_top_high_cube, R.string.container_40_8_96, R.drawable.ic_container_45u1, ""),
    FORTY_FLAT_STANDARD("42P1", Category.ODD, R.string.container_forty_flat_standard, R.string.container_forty_flat_rack_folding_end, R.string.container_40_8_86, R.drawable.ic_container_42p1, ""),
    FORTY_FLAT_HIGH("45P3", Category.ODD, R.string.container_forty_flat_high, R.string.container_forty_flat_rack_high_cube, R.string.container_40_8_96, R.drawable.ic_container_45p3, ""),
    /**
     * The SHIPPERS types pass 0 for altStringId and sizeStringId. Their callers must test for 0
     * before resolving these ids, because no has-method exists at this level.
     */
    TWENTY_FLAT("22P1", Category.SHIPPERS, R.string.container_twenty_flat, 0, 0, R.drawable.ic_container_22p1, ""),
    TWENTY_TANK("22T3", Category.SHIPPERS, R.string.container_twenty_tank, 0, 0, R.drawable.ic_container_22t3, ""),
    FORTY_TANK("42T3", Category.SHIPPERS, R.string.container_forty_tank, 0, 0, R.drawable.ic_container_42t3, "");

    SpotContainerEnum(String type, Category category, int stringId, int altStringId, int sizeStringId, int drawableId, String name) {
        this.type = type;
        this.category = category;
        this.stringId = stringId;
        this.altStringId = altStringId;
        this.sizeStringId = sizeStringId;
        this.drawableId = drawableId;
        this.name = name;
    }

    /**
     * The code that fromType matches, ignoring case. All fourteen codes are distinct, so a lookup
     * can match at most one constant.
     */
    private String type;

    private Category category;

    private int stringId;

    private int altStringId;

    private int sizeStringId;

    private int drawableId;

    /**
     * This field is separate from Enum.name(). getName() returns it, for example "20DRY", while
     * name() still returns "TWENTY_DRY_STANDARD".
     */
    private String name;

    public String type() {
        return type;
    }

    public Category category() {
        return category;
    }

    public int stringId() {
        return stringId;
    }

    public int altStringId() {
        return altStringId;
    }

    public int sizeStringId() {
        return sizeStringId;
    }

    public int drawableId() {
        return drawableId;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Replaces the short name on the single shared constant, so every later getName() call for
     * this type sees the new value until it is set again.
     */
    public void setName(String localName) {
        this.name = localName;
    }

    /**
     * Container group with its display text, background colour and info-panel resources. Ids left
     * as 0 mean the panel part is absent, and the has-methods test for exactly that.
     */
    public enum Category {

        REGULAR(R.string.container_regular, R.color.colorWhite, false, R.string.container_regular_title, R.string.container_regular_details, 0, 0, 0),
        REEFER(R.string.container_reefer, R.color.colorContainerGuideReefer, true, R.string.container_reefer_title, R.string.container_reefer_details, 0, 0, 0),
        ODD(R.string.container_odd, R.color.colorWhite, false, R.string.container_odd_title, R.string.container_odd_details, R.string.container_odd_subtitle, R.string.container_odd_details_two, R.string.container_odd_subtitle_two),
        /**
         * Everything except stringId is 0, so SHIPPERS has no background colour, title, details or
         * subtitles, and every has-method returns false.
         */
        SHIPPERS(R.string.container_shippers, 0, false, 0, 0, 0, 0, 0);

        Category(int stringId, int backgroundColorId, boolean hasDarkBackground, int titleId, int detailsId, int subtitleId, int secondDetailsId, int secondSubtitleId) {
            this.stringId = stringId;
            this.backgroundColorId = backgroundColorId;
            this.hasDarkBackground = hasDarkBackground;
            this.titleId = titleId;
            this.detailsId = detailsId;
            this.subtitleId = subtitleId;
            this.secondDetailsId = secondDetailsId;
            this.secondSubtitleId = secondSubtitleId;
        }

        private int stringId;

        private int backgroundColorId;

        /**
         * True only for REEFER, whose background is the reefer guide colour, not white.
         */
        private boolean hasDarkBackground;

        private int titleId;

        private int detailsId;

        private int subtitleId;

        private int secondDetailsId;

        private int secondSubtitleId;

        public int stringId() {
            return stringId;
        }

        public int backgroundColorId() {
            return backgroundColorId;
        }

        public boolean hasDarkBackground() {
            return hasDarkBackground;
        }

        public int titleId() {
            return titleId;
        }

        public int detailsId() {
            return detailsId;
        }

        public int subtitleId() {
            return subtitleId;
        }

        public int secondDetailsId() {
            return secondDetailsId;
        }

        public int secondSubtitleId() {
            return secondSubtitleId;
        }

        /**
         * Only ODD has non-zero subtitle, second-details and second-subtitle ids, so all three
         * has-methods are true for ODD and false for the others.
         */
        public boolean hasSubtitle() {
            return subtitleId != 0;
        }

        public boolean hasSecondDetails() {
            return secondDetailsId != 0;
        }

        public boolean hasSecondSubtitle() {
            return secondSubtitleId != 0;
        }
    }

    /**
     * Scans the constants in declaration order and returns the first whose type matches, ignoring
     * case. For example, "45r1" returns FORTY_REEFER_HIGH. It never returns null.
     */
    public static SpotContainerEnum fromType(String type) {
        if (type != null) {
            for (SpotContainerEnum element : SpotContainerEnum.values()) {
                if (type.equalsIgnoreCase(element.type)) {
                    return element;
                }
            }
        }
        // Reached for null input or an unknown code. The message then reads, for example, "No
        // container with type null found".
        throw new IllegalArgumentException("No container with type " + type + " found");
    }
}
