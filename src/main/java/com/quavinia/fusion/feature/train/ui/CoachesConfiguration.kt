package com.quavinia.fusion.feature.train.ui

enum class CoachesConfiguration(val coachesNumber: Int) {
    HAS_1C(1),
    HAS_2C(2),
    HAS_3C(3),
    HAS_4C(4),
    HAS_5C(5),
    HAS_6C(6),
    HAS_7C(7),
    HAS_8C(8),
    /**
     * There is no 9-coach value, so from(9) returns null.
     */
    HAS_10C(10);

    companion object {
        /**
         * Returns null for a null count or for any count without a constant.
         */
        fun from(coachesNumber: Int?): CoachesConfiguration? {
            for (value in values()) {
                if (coachesNumber != null && value.coachesNumber == coachesNumber) {
                    return value
                }
            }
            return null
        }
    }
}
