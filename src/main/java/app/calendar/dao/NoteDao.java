/*
 * Declares lookups and single-row updates on notes, keyed by id or date.
 */
package app.calendar.dao;

public interface NoteDao {

    boolean hasNoteOnDate(String date);

    void clearRemainder(int id);

    String getNoteDate(int id);

    void closeNote(int id);

    void deleteNote(int id);
}
