/*
 * Serializable name and description pair; each onText callback replaces the name.
 */
package app.units;

import app.callbacks.TextCallback;

import java.io.Serializable;

public final class Record implements Serializable, TextCallback {

    public String name, description;

    public final void setName(String s) {
        name = s;
    }

    @Override
    public final void onText(String s) {
        setName(s);
    }

}
