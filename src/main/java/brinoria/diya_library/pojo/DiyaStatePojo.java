package brinoria.diya_library.pojo;

import brinoria.diya_library.search_dialog.core.Searchable;

/**
 * One state of the address forms' state list: its id is sent, its name is shown and searched.
 */
public final class DiyaStatePojo implements Searchable {

    private String state_id;
    private String state_name;

    public DiyaStatePojo(String state_id, String state_name) {
        this.state_id = state_id;
        this.state_name = state_name;
    }

    public final String getState_id() {
        return this.state_id;
    }

    public final String getState_name() {
        return this.state_name;
    }

    @Override
    public String getTitle() {
        return this.state_name;
    }
}
