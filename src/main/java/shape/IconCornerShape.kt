package shape

/** The corner shapes an icon shape can be built from, by the names the icon shape setting stores. */
sealed class IconCornerShape(val name: String) {
    object Cut : IconCornerShape("cut")
    object LightSquircle : IconCornerShape("lightsquircle")
    object Squircle : IconCornerShape("squircle")
    object StrongSquircle : IconCornerShape("strongsquircle")
    object UltraSquircle : IconCornerShape("ultrasquircle")
    object Sammy : IconCornerShape("sammy")
    object Cupertino : IconCornerShape("cupertino")
    object Arc : IconCornerShape("arc")

    override fun toString() = name
}
