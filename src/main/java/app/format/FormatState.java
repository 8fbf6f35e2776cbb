package app.format;

import java.text.NumberFormat;

import conversion.ConversionEngine;

/** The converters' number format, with the state the calculator screens share. */
public class FormatState extends ConversionEngine {
  public static NumberFormat numberFormat = NumberFormat.getInstance();
  /** Set when a screen's values changed and the next resume must recompute. */
  public static boolean needsRefresh;

  private static final ConversionEngine ENGINE = new ConversionEngine();

  public static String format(int precision, double value) {
    return ENGINE.format(value, precision);
  }

  /** A whole amount in words, in the Indian grouping of the number-to-word tool. */
  public String toWords(Long amount) {
    return converter.NumberToWords.convert(amount.intValue());
  }
}
