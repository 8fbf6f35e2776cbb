/*
 * Works out a years/months/days gap between two dates stored in public fields. Callers set years
 * to the year difference, then run computeMonths before computeDays, because computeDays may
 * borrow a month. format joins the results as years/months/days.
 */
package app.units;

public final class DateDiff {
    public int startYear, startMonth, startDay;
    public int endYear, endMonth, endDay;
    public int years, months, days;

    // Every month is counted as 30 days
    public final void computeDays() {
        if (endDay >= startDay) {
            days = endDay - startDay;
        } else {
            // E.g. day 15 to day 10 gives -5 + 30 = 25 days.
            days = (endDay - startDay) + 30;
            if (endMonth != startMonth) {
                months--;
            }
        }
    }

    public final void computeMonths() {
        if (endMonth > startMonth) {
            months = endMonth - startMonth;
        } else {
            months = endMonth - startMonth;
            if (endMonth == startMonth && endDay < startDay) {
                months = months + 11;
                years--;
            }
            if (endYear != startYear && endMonth != startMonth) {
                months = months + 12;
                years--;
            }
        }
    }

    public final String format() {
        return new StringBuilder().append(years).append("/").append(months).append("/").append(days).toString();
    }
}
