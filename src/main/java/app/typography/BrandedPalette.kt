/*
 * Holds the brand colours as Compose Color values built from 0xAARRGGBB literals. BrandedTheme
 * maps them onto named roles, so a swatch's number says nothing about its role, and changing one
 * value recolours every role that points at it.
 */
package app.typography

import androidx.compose.ui.graphics.Color

object BrandedPalette {
    val swatch0 = Color(0xFF2C3439)
    val swatch1 = Color(0xFF4C5357)
    val swatch2 = Color(0xFF707579)
    val swatch3 = Color(0xFFBFC2C3)
    val swatch4 = Color(0xFFD5D6D7)
    val swatch5 = Color(0xFFE9EAEB)
    val swatch6 = Color(0xFFF0F1F1)
    val swatch7 = Color(0xFFF8F9F9)
    val swatch8 = Color(0xFFFCFDFD)
    val swatch9 = Color(0xFFFFD00A)
    val swatch10 = Color(0xFFFFE500)
    val swatch11 = Color(0xFFFFAD02)
    val swatch12 = Color(0xFF003349)
    val swatch13 = Color(0xFF335C6D)
    /**
     * This has the same value as swatch12 and swatch17, and swatch0, 15 and 16 likewise share one
     * value. Each is still a separate property, so editing one leaves its twins unchanged.
     */
    val swatch14 = Color(0xFF003349)
    val swatch15 = Color(0xFF2C3439)
    val swatch16 = Color(0xFF2C3439)
    val swatch17 = Color(0xFF003349)
    val swatch18 = Color(0xFF1A475B)
    val swatch19 = Color(0xFF335C6D)
    val swatch20 = Color(0xFF4D7080)
    val swatch21 = Color(0xFF668592)
    val swatch22 = Color(0xFF8099A4)
    val swatch23 = Color(0xFF99ADB6)
    val swatch24 = Color(0xFFB2C2C8)
    val swatch25 = Color(0xFFCCD6DB)
    val swatch26 = Color(0xFFE5EBED)
    val swatch27 = Color(0xFFF5F7F8)
    val swatch28 = Color(0xFFFBFBFC)
    val swatch29 = Color(0xFF6BA342)
    val swatch30 = Color(0xFFBD0024)
    val swatch31 = Color(0xFFE26C83)
    val swatch32 = Color(0xFFFFAD02)
    val swatch33 = Color(0xFF0766C1)
    val swatch34 = Color(0xFFDDAD49)
    val swatch35 = Color(0xFFD62E4F)
    val swatch36 = Color(0xFF3B5998)
    val swatch37 = Color(0xFF4285F4)
    val swatch38 = Color(0xFFE3E3E3)
    val swatch39 = Color(0xFFFFFFFF)
    val swatch40 = Color(0xFFFFFFFF)
    /**
     * Its alpha byte is E6 rather than FF, so unlike every other swatch this one draws partly
     * transparent.
     */
    val swatch41 = Color(0xE6FFFFFF)
    val swatch42 = Color(0xFF7FBBD5)
    val swatch43 = Color(0xFF318B9D)
    val swatch44 = Color(0xFF5A2458)
    val swatch45 = Color(0xFF8C9711)
    val swatch46 = Color(0xFF0078AB)
}
