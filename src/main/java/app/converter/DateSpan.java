/*
 * Holds a start date and an end date as day, month and year numbers, plus their year, month and
 * day differences. Callers set the dates and yearDiff first, call normalize, set dayDiff, and then
 * formatSpan joins the differences as years/months/days.
 */
package app.converter;

public final class DateSpan {
  public int endDay;
  public int endMonth;
  public int endYear;
  public int monthDiff;
  public int startDay;
  public int startMonth;
  public int startYear;
  public int yearDiff;
  public int dayDiff;

  // Sets the month difference, borrowing from the year difference where needed
  public final void normalize() {
    int end = this.endMonth;
    int start = this.startMonth;
    if (end > start) {
      this.monthDiff = end - start;
      return;
    }
    int diff = end - start;
    this.monthDiff = diff;
    if (end == start && this.endDay < this.startDay) {
      this.monthDiff = diff + 11;
      this.yearDiff--;
    }
    // Example: October 2019 to March 2021 gives diff −7, which becomes 5 months, and yearDiff
    // drops from 2 to 1.
    if (this.endYear != this.startYear && end != start) {
      this.monthDiff += 12;
      this.yearDiff--;
    }
  }

  public final String formatSpan() {
    int years = this.yearDiff;
    int months = this.monthDiff;
    int days = this.dayDiff;
    StringBuilder sb = new StringBuilder();
    sb.append(years);
    sb.append("/");
    sb.append(months);
    sb.append("/");
    sb.append(days);
    return sb.toString();
  }
}
