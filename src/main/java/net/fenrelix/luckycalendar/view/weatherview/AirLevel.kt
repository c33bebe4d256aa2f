/*
 * Maps each air-quality level to a colour.
 */
package net.fenrelix.luckycalendar.view.weatherview

/**
 * A day's air quality, from clean to poisonous. The 15-day chart tints the day's air-quality label
 * with the level's colour.
 */
enum class AirLevel(val color: Int) {
    /**
     * Opaque ARGB values; toInt keeps the bits of a Long literal that lies above Int.MAX_VALUE.
     */
    EXCELLENT(0xFF8FC31F.toInt()),
    LIGHT(0xFFD7AF0E.toInt()),
    MIDDLE(0xFFF39800.toInt()),
    HIGH(0xFFEB6100.toInt()),
    POISONOUS(0xFFC9001D.toInt())
}
