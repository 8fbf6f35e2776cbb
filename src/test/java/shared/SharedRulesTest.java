package shared;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.SharedHelpers;

import org.junit.Test;

import app.db.EventItemType;
import app.util.CalendarUtils;

/** Rules that the list adapters and the notes screens rest on. */
public class SharedRulesTest {

  /** The adapters turn a row kind into an id and back through SharedHelpers; the enum must keep SharedHelpers's order. */
  @Test
  public void rowKindIdsRoundTripThroughSharedHelpers() {
    for (EventItemType type : EventItemType.values()) {
      int id = type.ordinal() + 1;
      assertEquals(type.name(), SharedHelpers.viewTypeName(id));
      assertEquals(id, SharedHelpers.viewTypeValueOf(type.name()));
    }
    assertEquals("null", SharedHelpers.viewTypeToString(22));
  }

  /** Reminder times are shown in 12-hour form: midnight is 12 AM, noon 12 PM, minutes padded. */
  @Test
  public void reminderTimeIsTwelveHour() {
    assertEquals("12 : 05 AM", CalendarUtils.formatTime(0, 5));
    assertEquals("12 : 30 PM", CalendarUtils.formatTime(12, 30));
    assertEquals("3 : 07 PM", CalendarUtils.formatTime(15, 7));
  }

  /** The month grid starts with blanks for the weekdays before the first day. */
  @Test
  public void monthGridLeadsWithBlanksBeforeTheFirstWeekday() {
    String[] days = {"1", "2"};
    String[] grid = CalendarUtils.concatArrays(CalendarUtils.emptyStrings(CalendarUtils.weekdayIndex("मंगलवार")), days);
    assertEquals(4, grid.length);
    assertEquals("", grid[1]);
    assertEquals("1", grid[2]);
  }
}
