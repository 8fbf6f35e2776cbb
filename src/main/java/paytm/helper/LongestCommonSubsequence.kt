package paytm.helper

import kotlin.math.max

/**
 * Compares 2 Strings with Longest Common Subsequence and returns the subsequence shared by both strings.
 *
 * @param text1 first string
 * @param string2 second string
 * @return the longest common subsequence of the two strings.
 */
fun longestCommonSubsequence(text1: String, string2: String): String {
    // table[i][j] holds the LCS length of the first i chars of text1 and the first j of string2.
    // Row and column 0 stay 0 for empty prefixes, so an empty input returns "".
    val table: Array<IntArray?> = Array<IntArray?>(text1.length + 1) { IntArray(string2.length + 1) }
    for (i in 0 until text1.length) {
        for (j in 0 until string2.length) {
            if (text1.get(i) == string2.get(j)) {
                table[i + 1]!![j + 1] = table.get(i)!!.get(j) + 1
            } else {
                table[i + 1]!![j + 1] = max(table.get(i + 1)!!.get(j), table.get(i)!!.get(j + 1))
            }
        }
    }
    var i: Int = text1.length
    var j: Int = string2.length
    var buffer = StringBuffer()
    // Walks back from the full lengths, stepping up or left while the length is unchanged. A
    // character is taken only when both indices shrink, so they are collected in reverse. "ABCB"
    // and "BDCB" give "BCB".
    while (i != 0 && j != 0) {
        if (table.get(i)!!.get(j) == table.get(i - 1)!!.get(j)) {
            i--
        } else if (table.get(i)!!.get(j) == table.get(i)!!.get(j - 1)) {
            j--
        } else {
            assert(text1.get(i - 1) == string2.get(j - 1))
            buffer = buffer.append(text1.get(i - 1))
            i--
            j--
        }
    }
    return buffer.reverse().toString()
}
