/*
 * Implements each CalendarDao lookup with the same steps. It takes a pooled RoomSQLiteQuery sized
 * to its placeholder count and binds each argument, binding SQL NULL for a null argument. It runs
 * the query on the calling thread and copies each cursor row into a new entity. Then, in a finally
 * block, it closes the cursor and returns the query to the pool. SQL NULL columns become null
 * fields. List methods return an empty list when nothing matches, while getFirstDate,
 * getBabyNameLetters and getRaguKulikai return null instead.
 */
package app.calendar.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.model.MainKalangalEntity;
import app.model.MoogurthamEntity;
import app.model.OthersEntityOne;
import app.model.PalanEntity;
import app.model.PanchangamEntity;
import app.model.PoojapaatTableOne;
import app.model.QuotesEntityOne;
import app.model.QuotesEntityTwo;
import app.model.StateWiseHolidayEntity;
import app.model.VirathamEntity;
import app.model.DreamPhalEntityOne;
import app.model.DreamPhalEntityTwo;
import app.model.ImportantEventsEntity;
import app.model.SpiritualityEntry;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Keeps no state between calls apart from the database handle, and each method opens and closes
 * its own cursor.
 */
public final class CalendarDao_Impl implements CalendarDao {
    /**
     * Every query runs through this handle, which is fixed at construction.
     */
    public final RoomDatabase database;

    public CalendarDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public ArrayList<VirathamEntity> getAshtamiNavamiDays(String month, String year) {
        // The two viratham literals are written into the SQL, so only rows whose viratham equals
        // one of them come back. Month and year sit in the join condition, which for an inner join
        // filters the same way a WHERE clause would. Placeholders are numbered from 1, matching
        // the bind indexes below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT w.day,w.weekday,b.viratham FROM main_table w join virathaday b on w.date=b.date AND w.month =? AND w.year=? AND (b.viratham='अष्टमी' OR b.viratham='नवमी')", 2);
        // Binding null makes the test w.month = NULL, which is never true in SQL. The result is
        // then an empty list, not every month; the same holds for each null argument in this
        // class.
        if (month == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, month);
        }
        if (year == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, year);
        }
        // This is Room's guard against running a blocking query inside a suspending transaction.
        // It runs before query(), so the check happens before the database is touched.
        this.database.assertNotSuspendingTransaction();
        // The second argument is the cancellation signal, and null means this query cannot be
        // cancelled.
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            // getCount() presizes the list, so a month with three matching dates gets capacity 3
            // and three entities.
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // isNull is checked first, so a SQL NULL column maps to a null field explicitly.
                String day = (query.isNull(0) ? null : query.getString(0));
                String weekday = (query.isNull(1) ? null : query.getString(1));
                String viratham = (query.isNull(2) ? null : query.getString(2));
                list.add(new VirathamEntity(day, weekday, viratham));
            }
        } finally {
            // Both the close and the release sit in finally, so an exception while reading rows
            // still returns the query object to Room's pool.
            query.close();
            acquire.release();
        }
        return list;
    }

    /** Columns are looked up by name, since the caller supplies the query. */
    @Override
    public ArrayList<PalanEntity> runQuery(SupportSQLiteQuery supportSQLiteQuery) {
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(supportSQLiteQuery, null);
        ArrayList list;
        try {
            // getColumnIndex returns -1 when the caller's query has no such column, and the reads
            // below then give null for that field instead of throwing. For example, a query that
            // selects only palan yields entities whose parts is null.
            int partsIndex = CursorUtil.getColumnIndex(query, "parts");
            int palanIndex = CursorUtil.getColumnIndex(query, "palan");
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String parts = (partsIndex == -1 || query.isNull(partsIndex) ? null : query.getString(partsIndex));
                String palan = (palanIndex == -1 || query.isNull(palanIndex) ? null : query.getString(palanIndex));
                list.add(new PalanEntity(parts, palan));
            }
        } finally {
            // Only the cursor is closed here. The query object belongs to the caller, so it is not
            // released into Room's pool.
            query.close();
        }
        return list;
    }

    @Override
    public ArrayList<DreamPhalEntityTwo> getDreamsByLetter(String letter) {
        // Matches letter exactly, so the useful arguments are the values getDreamLetters returns.
        // Each row becomes a dream and phal pair.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT dream,phal from dream_phal where letter=?", 1);
        if (letter == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, letter);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String dream = (query.isNull(0) ? null : query.getString(0));
                String phal = (query.isNull(1) ? null : query.getString(1));
                list.add(new DreamPhalEntityTwo(dream, phal));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<String> getDatesByYear(String year) {
        // Dates come back in the order SQLite scans main_table, because no ORDER BY is given.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select date from main_table where year=?", 1);
        if (year == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, year);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // A NULL date is kept as a null element, so the list length equals the number of
                // matching rows.
                list.add(query.isNull(0) ? null : query.getString(0));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<Integer> getYears() {
        // distinct collapses repeated years, so a table holding every day of two years yields two
        // elements.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select distinct year from main_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // getInt reads the year as an int, and a NULL year becomes a null element rather
                // than 0.
                list.add(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<DreamPhalEntityOne> getDreamLetters() {
        // Produces one entity per distinct letter; these are the keys getDreamsByLetter matches
        // on.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT distinct(letter) from dream_phal", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String letter = (query.isNull(0) ? null : query.getString(0));
                list.add(new DreamPhalEntityOne(letter));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public String getFirstDate() {
        // limit 1 with no ORDER BY takes whichever row SQLite produces first from its scan.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select date from main_table limit 1", 0);
        this.database.assertNotSuspendingTransaction();
        String date = null;
        Cursor query = this.database.query(acquire, null);
        try {
            // moveToFirst is false on an empty table, and a NULL date is skipped, so both cases
            // return null.
            if (query.moveToFirst() && !query.isNull(0)) {
                date = query.getString(0);
            }
            return date;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<QuotesEntityTwo> getQuotesByPerson(String perId) {
        // Returns every quote row for one person id. per_name comes from the same row, so it
        // repeats on each element.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT per_name,quotes from quotes_table where per_id=?", 1);
        if (perId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, perId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String perName = (query.isNull(0) ? null : query.getString(0));
                String quotes = (query.isNull(1) ? null : query.getString(1));
                list.add(new QuotesEntityTwo(perName, quotes));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public String getBabyNameLetters(String nakshatra) {
        // DISTINCT can yield several rows, but only the first is read below. A nakshatra with two
        // different letters values therefore returns just one of them.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT(letters) from babyname where nakshatra=?", 1);
        if (nakshatra == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, nakshatra);
        }
        this.database.assertNotSuspendingTransaction();
        String letters = null;
        Cursor query = this.database.query(acquire, null);
        try {
            // Returns null when no row matches or when that row's letters column is NULL.
            if (query.moveToFirst() && !query.isNull(0)) {
                letters = query.getString(0);
            }
            return letters;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<SpiritualityEntry> getSpiritualItems(String category) {
        // Filters by cat_name and returns sub_cat_name with file_name, the same shape
        // getPoojaItems reads from pooja_paat_table.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT sub_cat_name,file_name from spirtuality_table where cat_name=?", 1);
        if (category == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, category);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String subCategory = (query.isNull(0) ? null : query.getString(0));
                String fileName = (query.isNull(1) ? null : query.getString(1));
                list.add(new SpiritualityEntry(subCategory, fileName));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<String> getNakshatras() {
        // Each distinct nakshatra appears once; these are the values getBabyNameLetters matches
        // on.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT DISTINCT(nakshatra) from babyname", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(query.isNull(0) ? null : query.getString(0));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<MoogurthamEntity> getMoogurthamTimes(String month, String year) {
        // Joins each main_table day of the given month and year to the moogurtham_table rows that
        // share its date. A date with two moogurtham rows appears twice, once per time.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT w.day,w.month,w.weekday,w.rastriya_month, w.rastriya_date,b.thethi,b.star,b.time FROM main_table w join moogurtham_table b on w.month =? AND w.date=b.date AND w.year=?", 2);
        if (month == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, month);
        }
        if (year == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, year);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String day = (query.isNull(0) ? null : query.getString(0));
                // The month is read back from each row, and because of the join condition it
                // matches the bound month.
                String rowMonth = (query.isNull(1) ? null : query.getString(1));
                String weekday = (query.isNull(2) ? null : query.getString(2));
                String rastriyaMonth = (query.isNull(3) ? null : query.getString(3));
                String rastriyaDate = (query.isNull(4) ? null : query.getString(4));
                String thethi = (query.isNull(5) ? null : query.getString(5));
                String star = (query.isNull(6) ? null : query.getString(6));
                String time = (query.isNull(7) ? null : query.getString(7));
                // Constructor arguments follow the SELECT list: day, month, weekday, the two
                // rastriya fields, then thethi, star and time.
                list.add(new MoogurthamEntity(day, rowMonth, weekday, rastriyaMonth, rastriyaDate, thethi, star, time));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<PoojapaatTableOne> getPoojaItems(String category) {
        // Has the same two-column shape as getSpiritualItems but reads from pooja_paat_table. A
        // null category matches no rows.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT sub_cat_name,file_name from pooja_paat_table where cat_name=?", 1);
        if (category == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, category);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String subCategory = (query.isNull(0) ? null : query.getString(0));
                String fileName = (query.isNull(1) ? null : query.getString(1));
                list.add(new PoojapaatTableOne(subCategory, fileName));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<QuotesEntityOne> getQuotePersons() {
        // GROUP BY per_id keeps one row per person, with per_name taken from one of that person's
        // rows, and order by sorts the groups by id. For rows (3,A), (3,A), (1,B) the result is
        // [B/1, A/3].
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT per_id,per_name from quotes_table GROUP by per_id order by per_id", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // per_id is read as an integer, and a NULL id becomes null rather than 0.
                Integer perId = (query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
                String perName = (query.isNull(1) ? null : query.getString(1));
                // The constructor takes the name first, the reverse of the column order.
                list.add(new QuotesEntityOne(perName, perId));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<StateWiseHolidayEntity> getStateHolidays(String month, String year) {
        // A date with holidays in several states yields one element per state row, each with its
        // own leave and state values.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select w.day,w.weekday,w.month,b.leave,b.state from main_table w join state_wise_holiday b on w.date=b.date AND w.month =? AND w.year=?", 2);
        if (month == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, month);
        }
        if (year == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, year);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String day = (query.isNull(0) ? null : query.getString(0));
                String weekday = (query.isNull(1) ? null : query.getString(1));
                String rowMonth = (query.isNull(2) ? null : query.getString(2));
                String leave = (query.isNull(3) ? null : query.getString(3));
                String state = (query.isNull(4) ? null : query.getString(4));
                list.add(new StateWiseHolidayEntity(day, weekday, rowMonth, leave, state));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<ImportantEventsEntity> getImportantEvents(String month, String year) {
        // Only main_table dates that also have an Important_events row appear, because the inner
        // join drops days with no festivals.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select w.day,w.weekday,w.month,b.festivals from main_table w join Important_events b on w.date=b.date AND w.month =? AND w.year=?", 2);
        if (month == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, month);
        }
        if (year == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, year);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String day = (query.isNull(0) ? null : query.getString(0));
                String weekday = (query.isNull(1) ? null : query.getString(1));
                String rowMonth = (query.isNull(2) ? null : query.getString(2));
                String festivals = (query.isNull(3) ? null : query.getString(3));
                list.add(new ImportantEventsEntity(day, weekday, rowMonth, festivals));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<VirathamEntity> getVirathamDays(String month, String year, String viratham) {
        // Tests viratham for exact equality, unlike getVirathamDaysLike, so a value that differs
        // only in spacing matches nothing.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select  a.day,a.weekday,b.viratham from main_table a join virathaday b on a.date = b.date AND a.month=? AND a.year=? AND b.viratham=?", 3);
        if (month == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, month);
        }
        if (year == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, year);
        }
        if (viratham == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, viratham);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String day = (query.isNull(0) ? null : query.getString(0));
                String weekday = (query.isNull(1) ? null : query.getString(1));
                String rowViratham = (query.isNull(2) ? null : query.getString(2));
                list.add(new VirathamEntity(day, weekday, rowViratham));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    /** Pairs each day slot with the night slot at the same time for the given weekday. */
    @Override
    public ArrayList<PanchangamEntity> getPanchangamByWeekday(String weekday) {
        // The self-join pairs rows by time. Both placeholders carry the same weekday, which is why
        // weekday is bound twice below. A time with a row for only one of the two neram literals
        // is dropped. A time with two rows for either literal produces every combination.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT p.time , p.neram,p.parikaram,p1.neram as neram1 ,p1.parikaram as parikaram1 from panchangam p join panchangam p1 on p.time = p1.time AND p.weekday=? AND p1.weekday=? AND p.neram = 'दिन' AND p1.neram = 'रात'", 2);
        if (weekday == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, weekday);
        }
        if (weekday == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, weekday);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String time = (query.isNull(0) ? null : query.getString(0));
                String neram = (query.isNull(1) ? null : query.getString(1));
                String parikaram = (query.isNull(2) ? null : query.getString(2));
                // neram1 and parikaram1 are the aliased columns from p1, the second side of the
                // pair.
                String neram1 = (query.isNull(3) ? null : query.getString(3));
                String parikaram1 = (query.isNull(4) ? null : query.getString(4));
                list.add(new PanchangamEntity(time, neram, parikaram, neram1, parikaram1));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public ArrayList<VirathamEntity> getVirathamDaysLike(String month, String year, String viratham) {
        // viratham is a LIKE pattern used as given, and the caller adds any % or _ wildcards. For
        // example, "%abc%" matches any viratham containing abc. Without wildcards the test acts
        // like equality, except that SQLite's LIKE ignores ASCII case.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select  a.day,a.weekday,b.viratham from main_table a join virathaday b on a.date = b.date AND a.month=? AND a.year=? AND b.viratham like ?", 3);
        if (month == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, month);
        }
        if (year == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, year);
        }
        if (viratham == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, viratham);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String day = (query.isNull(0) ? null : query.getString(0));
                String weekday = (query.isNull(1) ? null : query.getString(1));
                String rowViratham = (query.isNull(2) ? null : query.getString(2));
                list.add(new VirathamEntity(day, weekday, rowViratham));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }

    @Override
    public MainKalangalEntity getRaguKulikai(String weekday) {
        // If several rows share the weekday, only the first is mapped.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select weekday,ragu,kuligai,emakandam,soolam from ragu_kulikai_emakandam where weekday=?", 1);
        if (weekday == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, weekday);
        }
        this.database.assertNotSuspendingTransaction();
        MainKalangalEntity mainKalangalEntity = null;
        Cursor query = this.database.query(acquire, null);
        try {
            // With no matching weekday, moveToFirst is false and null is returned. A matching row
            // whose columns are all NULL still yields an entity with null fields.
            if (query.moveToFirst()) {
                String rowWeekday = (query.isNull(0) ? null : query.getString(0));
                String ragu = (query.isNull(1) ? null : query.getString(1));
                String kuligai = (query.isNull(2) ? null : query.getString(2));
                String emakandam = (query.isNull(3) ? null : query.getString(3));
                String soolam = (query.isNull(4) ? null : query.getString(4));
                mainKalangalEntity = new MainKalangalEntity(rowWeekday, ragu, kuligai, emakandam, soolam);
            }
            return mainKalangalEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public ArrayList<OthersEntityOne> getOthersByFunction(String function, String month, String year) {
        // The comma join with a WHERE clause acts as an inner join. GROUP BY day and weekday
        // collapses several others rows on one date into one element, so a function listed twice
        // on the 5th gives a single entry.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT w.day, w.weekday, b.start_time, b.end_time FROM main_table w, others b WHERE b.function = ? AND w.date = b.date AND w.month = ? AND w.year = ? GROUP BY w.day, w.weekday", 3);
        if (function == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, function);
        }
        if (month == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, month);
        }
        if (year == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, year);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = this.database.query(acquire, null);
        ArrayList list;
        try {
            list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // day is read as an integer here, unlike the string day in the other month
                // queries, and a NULL day becomes null.
                Integer day = (query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
                String weekday = (query.isNull(1) ? null : query.getString(1));
                // The constructor takes weekday before day.
                list.add(new OthersEntityOne(weekday, day));
            }
        } finally {
            query.close();
            acquire.release();
        }
        return list;
    }
}
