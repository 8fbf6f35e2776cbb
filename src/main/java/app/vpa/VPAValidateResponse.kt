/*
 * Holds a VPA string and its validity flag, with its own hashing and text form.
 */
package app.vpa

data class VPAValidateResponse(
    val vpa: String?,
    val isValid: Boolean,
) {
    override fun hashCode(): Int = (if (isValid) 1 else 0) * 31 + (vpa?.hashCode() ?: 0)

    override fun toString(): String = "VPAValidateResponse(isValid=$isValid, vpa=$vpa)"
}
