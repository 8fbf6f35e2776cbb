package converter;

/**
 * Writes a whole number in English words in the Indian grouping (Crore, Lakh, Thousand, Hundred),
 * e.g. 123456 gives "One Lakh Twenty Three Thousand Four Hundred and Fifty Six".
 */
public final class NumberToWords {
    static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
            "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    static String twoDigits(int n) {
        if (n < 20) return ONES[n];
        return (TENS[n / 10] + " " + ONES[n % 10]).trim();
    }

    public static String convert(int number) {
        if (number == 0) return "Zero";
        StringBuilder words = new StringBuilder();
        int crore = number / 10000000;
        int lakh = (number / 100000) % 100;
        int thousand = (number / 1000) % 100;
        int hundred = (number / 100) % 10;
        int rest = number % 100;
        if (crore > 0) words.append(crore < 100 ? twoDigits(crore) : convert(crore)).append(" Crore ");
        if (lakh > 0) words.append(twoDigits(lakh)).append(" Lakh ");
        if (thousand > 0) words.append(twoDigits(thousand)).append(" Thousand ");
        if (hundred > 0) words.append(ONES[hundred]).append(rest > 0 ? " Hundred and " : " Hundred ");
        words.append(twoDigits(rest));
        return words.toString().trim();
    }
}
