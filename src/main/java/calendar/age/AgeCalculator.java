/*
 * Computes the difference between a start date and an end date as years, months and days held in
 * public fields, with months counted from 1. The three compute methods must run as year, then
 * month, then day, because each one overwrites its own field and borrows from the one before it.
 * For example, 20 March to 5 April first gives 0 years and 1 month, and the day borrow then turns
 * this into 0/0/16.
 */
package calendar.age;

/**
 * Handles the methods for manage the actual age calculation
 */
public final class AgeCalculator {
    public int days;
    public int endDay;
    public int endMonth;
    public int startDay;
    public int startMonth;
    public int endYear;
    public int months;
    public int startYear;
    public int years;

    public static String twoDigits(int n) {
        return (n < 10 ? "0" + n : "" + n);
    }

    /**
     * Handles the day difference between start and end date
     */
    public void computeDayDifference() {
        int betweenDiff = 0;
        if (endDay >= startDay) {
            betweenDiff += endDay - startDay;
            days = betweenDiff;
        } else {
            betweenDiff += endDay - startDay;
            days = betweenDiff;
            // The borrowed month is the one before the end month: it counts 31 days for months 1, 3,
            // 5, 7, 8, 10 and 12, 28 or 29 days for February, and 30 days for all others.
            switch (endMonth == 1 ? 12 : endMonth - 1) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    days = betweenDiff + 31;
                    break;
                case 2:
                    days = betweenDiff + ((endYear % 4 == 0 && (endYear % 100 != 0 || endYear % 400 == 0)) ? 29 : 28);
                    break;
                default:
                    days = betweenDiff + 30;
            }
            // A start day past the borrowed month's end counts from that month's last day.
            days = Math.max(days, endDay);
            if (endMonth != startMonth) {
                months--;
            }
        }
    }

    /**
     * Handles the month difference between start and end date
     */
    public void computeMonthDifference() {
        if (endMonth > startMonth) {
            months = endMonth - startMonth;
        } else {
            months = endMonth - startMonth;
            // When the month is the same and the end day is earlier, a full year is borrowed: 15
            // June 2000 to 10 June 2010 becomes 9 years and 11 months.
            if (endMonth == startMonth && endDay < startDay) {
                months += 11;
                years--;
            }
            if (endYear != startYear && endMonth != startMonth) {
                months += 12;
                years--;
            }
        }
    }

    /**
     * Sets the start date; the month is zero-based.
     */
    public void setStartDate(int year, int month, int day) {
        startYear = year;
        startMonth = month + 1;
        startDay = day;
    }

    public void computeYearDifference() {
        years = endYear - startYear;
    }

    public String format() {
        return years + "/" + months + "/" + days;
    }
}
