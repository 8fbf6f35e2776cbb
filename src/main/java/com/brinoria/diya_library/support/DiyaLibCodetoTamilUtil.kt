package com.brinoria.diya_library.support

/**
 * Turns text typed for the Bamini Tamil font (Latin key codes shown as Tamil glyphs) into Tamil
 * Unicode, so shared content reads right outside the app. Bamini puts the vowel signs ெ, ே and ை
 * before their consonant; Unicode puts them after it.
 */
object DiyaLibCodetoTamilUtil {
    const val BAMINI = 0

    private val consonants = mapOf(
        'f' to "க", 'q' to "ங", 'r' to "ச", '[' to "ஜ", 'Q' to "ஞ", 'l' to "ட", 'z' to "ண",
        'j' to "த", 'e' to "ந", 'd' to "ன", 'g' to "ப", 'k' to "ம", 'a' to "ய", 'u' to "ர",
        'y' to "ல", 's' to "ள", 't' to "வ", 'o' to "ழ", 'w' to "ற", '`' to "ஹ", '\\' to "ஷ",
        ']' to "ஸ"
    )

    private val pairs = mapOf(
        "xs" to "ஔ", "Jh" to "தூ", "J}" to "தூ", "Zh" to "ணூ", "Z}" to "ணூ", "Eh" to "நூ",
        "E}" to "நூ", "Dh" to "னூ", "D}" to "னூ", "Yh" to "லூ", "Y}" to "லூ", "Sh" to "ளூ",
        "S}" to "ளூ", "Wh" to "றூ", "W}" to "றூ", "G+" to "பூ", "A+" to "யூ", "T+" to "வூ"
    )

    private val singles = consonants + mapOf(
        'm' to "அ", 'M' to "ஆ", ',' to "இ", '<' to "ஈ", 'c' to "உ", 'C' to "ஊ", 'v' to "எ",
        'V' to "ஏ", 'I' to "ஐ", 'x' to "ஒ", 'X' to "ஓ", '/' to "ஃ", '=' to "ஸ்ரீ", '>' to ",",
        'h' to "ா", 'p' to "ி", 'P' to "ீ", ';' to "்", '{' to "ு", '_' to "ூ",
        'F' to "கு", '$' to "கூ", 'R' to "சு", '#' to "சூ", 'b' to "டி", 'B' to "டீ", 'L' to "டு",
        '^' to "டூ", 'Z' to "ணு", 'J' to "து", 'E' to "நு", 'D' to "னு", 'G' to "பு", 'K' to "மு",
        '%' to "மூ", 'A' to "யு", 'U' to "ரு", '&' to "ரூ", 'Y' to "லு", 'S' to "ளு", 'T' to "வு",
        'O' to "ழு", '*' to "ழூ", 'W' to "று"
    )

    /** Text in the given encoding (BAMINI) as Tamil Unicode; other encodings are returned as given. */
    @JvmStatic
    fun convertToTamil(encoding: Int, text: String): String {
        if (encoding != BAMINI) return text
        val out = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val c = text[i]
            val consonant = if (i + 1 < text.length) consonants[text[i + 1]] else null
            if ((c == 'n' || c == 'N' || c == 'i') && consonant != null) {
                val next = text.getOrNull(i + 2)
                out.append(consonant)
                i += 2
                when {
                    c == 'i' -> out.append('ை')
                    next == 'h' -> { out.append(if (c == 'n') 'ொ' else 'ோ'); i++ }
                    c == 'n' && next == 's' -> { out.append('ௌ'); i++ }
                    else -> out.append(if (c == 'n') 'ெ' else 'ே')
                }
                continue
            }
            val pair = if (i + 1 < text.length) pairs[text.substring(i, i + 2)] else null
            if (pair != null) {
                out.append(pair)
                i += 2
                continue
            }
            out.append(singles[c] ?: c.toString())
            i++
        }
        return out.toString()
    }
}
