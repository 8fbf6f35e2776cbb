package conversion;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Number formatting of the converters and calculators. */
public class ConversionEngine {
  /** Two decimals, for amounts. */
  public static DecimalFormat decimalFormat = new DecimalFormat("0.00");

  /**
   * value rounded half-up to digits decimals, without trailing zeros: (373.15, 6) gives "373.15",
   * (2.0, 6) gives "2". NaN and the infinities are given as Java prints them.
   */
  public String format(double value, int digits) {
    if (Double.isNaN(value) || Double.isInfinite(value)) {
      return String.valueOf(value);
    }
    BigDecimal rounded = BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros();
    return rounded.signum() == 0 ? "0" : rounded.toPlainString();
  }
}
