package app.notes;

// Note model stored in the tc_notes SQLite table.
public final class Note {
    public int    noteId;
    public String title;
    public String description;
    public String timestamp;

    public Note() {}

    /**
     * The int argument is ignored, and all fields keep their defaults.
     */
    public Note(int i) {}
}
