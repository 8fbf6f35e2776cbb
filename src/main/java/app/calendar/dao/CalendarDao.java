package app.calendar.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.model.MainKalangalEntity;

import java.util.ArrayList;

/**
 * Each method returns a raw ArrayList whose element type depends on the method. Month and year are
 * passed as strings and matched against main_table.
 */
public interface CalendarDao {
    ArrayList getAshtamiNavamiDays(String month, String year);

    /**
     * Unlike the other methods, the caller supplies the whole query.
     */
    ArrayList runQuery(SupportSQLiteQuery supportSQLiteQuery);

    ArrayList getDreamsByLetter(String letter);

    ArrayList getDatesByYear(String year);

    ArrayList getYears();

    ArrayList getDreamLetters();

    String getFirstDate();

    ArrayList getQuotesByPerson(String perId);

    String getBabyNameLetters(String nakshatra);

    ArrayList getSpiritualItems(String category);

    ArrayList getNakshatras();

    ArrayList getMoogurthamTimes(String month, String year);

    ArrayList getPoojaItems(String category);

    ArrayList getQuotePersons();

    ArrayList getStateHolidays(String month, String year);

    ArrayList getImportantEvents(String month, String year);

    ArrayList getVirathamDays(String month, String year, String viratham);

    ArrayList getPanchangamByWeekday(String weekday);

    /**
     * viratham is a LIKE pattern here, unlike the exact match of getVirathamDays.
     */
    ArrayList getVirathamDaysLike(String month, String year, String viratham);

    MainKalangalEntity getRaguKulikai(String weekday);

    ArrayList getOthersByFunction(String function, String month, String year);
}
