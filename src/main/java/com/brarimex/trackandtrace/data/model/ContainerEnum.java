/*
 * Maps each known ISO container type code to its display resources and a short trade name, and
 * sorts the types into four categories that carry their own descriptive resources. fromType finds
 * an entry by its code, ignoring case, and the accessors return the values each constructor
 * stored. A resource id of zero means the entry has no such resource; the Category has* methods
 * test for this.
 */
package com.brarimex.trackandtrace.data.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.brarimex.trackandtrace.R;

/**
 * Holds constants for the different types of containers mapped to their
 * relevant string ids, drawable ids and alternative string ids.
 */

public enum ContainerEnum {
    /**
     * Arguments in order: ISO type code, category, main label, alternative label, size label, icon
     * and short trade name.
     */
    TWENTY_DRY_STANDARD("22G1", Category.REGULAR, R.string.container_twenty_dry_standard,
            R.string.container_twenty_standard,
            R.string.container_20_8_86,
            R.drawable.ic_container_22g1,
            "20DRY"),

    FORTY_DRY_STANDARD("42G1", Category.REGULAR, R.string.container_forty_dry_standard,
            R.string.container_forty_standard,
            R.string.container_40_8_86,
            R.drawable.ic_container_42g1, "40DRY"),

    FORTY_DRY_HIGH("45G1", Category.REGULAR, R.string.container_forty_dry_high,
            R.string.container_forty_high,
            R.string.container_40_8_96,
            R.drawable.ic_container_45g1, "40HDRY"),

    FORTY_FIVE_DRY_HIGH("L5G1", Category.REGULAR, R.string.container_forty_five_dry_high,
            R.string.container_forty_five_high,
            R.string.container_45_8_96,
            R.drawable.ic_container_l5g1, "45HDRY"),

    TWENTY_REEFER_STANDARD("22R1", Category.REEFER, R.string.container_twenty_reefer_standard,
            R.string.container_twenty_high_cube,
            R.string.container_20_8_96,
            R.drawable.ic_container_22r1, "20NOR"),

    FORTY_REEFER_HIGH("45R1", Category.REEFER, R.string.container_forty_reefer_high,
            R.string.container_forty_high_cube,
            R.string.container_40_8_96,
            R.drawable.ic_container_45r1, "40NOR"),

    /**
     * The open-top, flat-rack and tank entries all carry an empty trade name.
     */
    TWENTY_OPEN_TOP("22U1", Category.ODD, R.string.container_twenty_open_top,
            R.string.container_twenty_open_top,
            R.string.container_20_8_86,
            R.drawable.ic_container_22u1, ""),

    FORTY_OPEN_TOP("42U1", Category.ODD, R.string.container_forty_open_top,
            R.string.container_forty_open_top,
            R.string.container_40_8_86,
            R.drawable.ic_container_42u1, ""),

    FORTY_OPEN_TOP_HIGH("45U1", Category.ODD, R.string.container_forty_open_top_high,
            R.string.container_forty_open_top_high_cube,
            R.string.container_40_8_96,
            R.drawable.ic_container_45u1, ""),

    FORTY_FLAT_STANDARD("42P1", Category.ODD, R.string.container_forty_flat_standard,
            R.string.container_forty_flat_rack_folding_end,
            R.string.container_40_8_86,
            R.drawable.ic_container_42p1, ""),

    FORTY_FLAT_HIGH("45P3", Category.ODD, R.string.container_forty_flat_high,
            R.string.container_forty_flat_rack_high_cube,
            R.string.container_40_8_96,
            R.drawable.ic_container_45p3, ""),

    /**
     * Shipper-type entries have no alternative or size label, so both of those ids are 0 and must
     * not be resolved as strings.
     */
    TWENTY_FLAT("22P1", Category.SHIPPERS,
            R.string.container_twenty_flat,
            0, 0,
            R.drawable.ic_container_22p1, ""),

    TWENTY_TANK("22T3", Category.SHIPPERS,
            R.string.container_twenty_tank,
            0, 0,
            R.drawable.ic_container_22t3, ""),

    FORTY_TANK("42T3", Category.SHIPPERS,
            R.string.container_forty_tank,
            0, 0,
            R.drawable.ic_container_42t3, "");

    private String type, name;
    private Category category;
    /**
     * Resource ids taken from R. Only stringId and drawableId are annotated, because altStringId
     * and sizeStringId can be 0.
     */
    private int stringId, altStringId, sizeStringId, drawableId;

    ContainerEnum(@NonNull String type, @NonNull Category category, @StringRes int stringId, int altStringId, int sizeStringId, @DrawableRes int drawableId, @NonNull String name) {
        this.type = type;
        this.category = category;
        this.stringId = stringId;
        this.altStringId = altStringId;
        this.sizeStringId = sizeStringId;
        this.drawableId = drawableId;
        this.name = name;
    }

    public String type() {
        return type;
    }

    public Category category() {
        return category;
    }

    public @StringRes int stringId() {
        return stringId;
    }

    public int altStringId() {
        return altStringId;
    }

    public int sizeStringId() {
        return sizeStringId;
    }

    public @DrawableRes int drawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are single shared instances, so this change is seen by every user of the
     * constant for the rest of the process.
     */
    public void setName(@NonNull String name) {
        this.name = name;
    }

    /**
     * Finds the ContainerEnum entry based on a given container type
     * @param type the string representation of the type
     * @return the ContainerEnum value
     * @throws IllegalArgumentException if the type has no matches
     */
    public static ContainerEnum fromType(@Nullable String type) {
        // Scans values() in declaration order and returns the first match, ignoring case, e.g.
        // "45g1" gives FORTY_DRY_HIGH. A null type skips the loop and, like an unknown code,
        // reaches the throw.
        if (type != null)
            for (ContainerEnum t : values()) {
                if (type.equalsIgnoreCase(t.type))
                    return t;
            }
        throw new IllegalArgumentException("No container with type " + type + " found");
    }

    /**
     * Grouping of container types. Each group holds a label, a background colour, whether that
     * background is dark, and title, details and optional subtitle and second-details texts.
     */
    public enum Category {

        /**
         * Constructor order: label, background colour, dark flag, title, details, subtitle, second
         * details, second subtitle; 0 marks an absent resource.
         */
        REGULAR(R.string.container_regular, R.color.colorWhite, false,
                R.string.container_regular_title, R.string.container_regular_details, 0, 0, 0),

        REEFER(R.string.container_reefer, R.color.colorContainerGuideReefer, true,
                R.string.container_reefer_title, R.string.container_reefer_details, 0, 0, 0),

        ODD(R.string.container_odd, R.color.colorWhite, false,
                R.string.container_odd_title, R.string.container_odd_details,
                R.string.container_odd_subtitle, R.string.container_odd_details_two,
                R.string.container_odd_subtitle_two),

        /**
         * SHIPPERS has only a label, with no colour, title or details, so every has* check returns
         * false for it.
         */
        SHIPPERS(R.string.container_shippers, 0, false, 0, 0, 0, 0, 0);

        private int stringId, backgroundColorId, titleId, detailsId, subtitleId, secondDetailsId, secondSubtitleId;
        private boolean hasDarkBackground;

        Category(@StringRes int stringId, @ColorRes int backgroundColorId, boolean hasDarkBackground,
                 @StringRes int titleId, @StringRes int detailsId, @StringRes int subtitleId,
                 @StringRes int secondDetailsId, @StringRes int secondSubtitleId) {
            this.stringId = stringId;
            this.backgroundColorId = backgroundColorId;
            this.hasDarkBackground = hasDarkBackground;
            this.titleId = titleId;
            this.detailsId = detailsId;
            this.subtitleId = subtitleId;
            this.secondDetailsId = secondDetailsId;
            this.secondSubtitleId = secondSubtitleId;
        }

        public @StringRes int stringId() {
            return stringId;
        }

        /**
         * Returns 0 for SHIPPERS, which is not a valid colour resource and must not be resolved
         * for that category.
         */
        public @ColorRes int backgroundColorId() {
            return backgroundColorId;
        }

        /**
         * Only REEFER sets this, matching its non-white background colour.
         */
        public boolean hasDarkBackground() {
            return hasDarkBackground;
        }

        public @StringRes int titleId() {
            return titleId;
        }

        public @StringRes int detailsId() {
            return detailsId;
        }

        public @StringRes int subtitleId() {
            return subtitleId;
        }

        public @StringRes int secondDetailsId() {
            return secondDetailsId;
        }

        public @StringRes int secondSubtitleId() {
            return secondSubtitleId;
        }

        /**
         * ODD is the only category with a nonzero subtitle, so this check and the two below return
         * true only for ODD.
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
}
