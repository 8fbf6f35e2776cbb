/*
 * Declares the read-only calendar lookups. Most of them join main_table to another table by date
 * for one month and year. Others look up a single table by category, letter, person or nakshatra.
 * One method runs a query the caller builds. CalendarDao_Impl answers each one with a blocking
 * Room query, so every call holds its thread until the cursor has been read.
 */
package app.calendar.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.model.MainKalangalEntity;
import app.model.DreamPhalEntityOne;
import app.model.DreamPhalEntityTwo;
import app.model.ImportantEventsEntity;
import app.model.MoogurthamEntity;
import app.model.OthersEntityOne;
import app.model.PalanEntity;
import app.model.PanchangamEntity;
import app.model.PoojapaatTableOne;
import app.model.QuotesEntityOne;
import app.model.QuotesEntityTwo;
import app.model.SpiritualityEntry;
import app.model.StateWiseHolidayEntity;
import app.model.VirathamEntity;

import java.util.ArrayList;

/**
 * Each list method returns an ArrayList of the row type in its signature. Month and year are
 * passed as strings and matched against main_table.
 */
public interface CalendarDao {
    ArrayList<VirathamEntity> getAshtamiNavamiDays(String month, String year);

    /**
     * Unlike the other methods, this one takes a prepared query, so the caller supplies both the
     * SQL and its arguments. Only the columns named parts and palan are mapped.
     */
    ArrayList<PalanEntity> runQuery(SupportSQLiteQuery supportSQLiteQuery);

    ArrayList<DreamPhalEntityTwo> getDreamsByLetter(String letter);

    ArrayList<String> getDatesByYear(String year);

    ArrayList<Integer> getYears();

    ArrayList<DreamPhalEntityOne> getDreamLetters();

    /**
     * Returns null when main_table has no rows or when the first row's date is NULL.
     */
    String getFirstDate();

    ArrayList<QuotesEntityTwo> getQuotesByPerson(String perId);

    String getBabyNameLetters(String nakshatra);

    ArrayList<SpiritualityEntry> getSpiritualItems(String category);

    ArrayList<String> getNakshatras();

    ArrayList<MoogurthamEntity> getMoogurthamTimes(String month, String year);

    ArrayList<PoojapaatTableOne> getPoojaItems(String category);

    ArrayList<QuotesEntityOne> getQuotePersons();

    ArrayList<StateWiseHolidayEntity> getStateHolidays(String month, String year);

    ArrayList<ImportantEventsEntity> getImportantEvents(String month, String year);

    ArrayList<VirathamEntity> getVirathamDays(String month, String year, String viratham);

    ArrayList<PanchangamEntity> getPanchangamByWeekday(String weekday);

    ArrayList<VirathamEntity> getVirathamDaysLike(String month, String year, String viratham);

    /**
     * Returns a single row or null, while the list methods return an empty list when nothing
     * matches.
     */
    MainKalangalEntity getRaguKulikai(String weekday);

    ArrayList<OthersEntityOne> getOthersByFunction(String function, String month, String year);
}
