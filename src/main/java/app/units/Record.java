package app.units;

import java.io.Serializable;

/**
 * Holds a name and a description. It is Serializable so it can go through Java object
 * serialization.
 */
public final class Record implements Serializable {

    public String name, description;

    public final void setName(String s) {
        name = s;
    }

}
