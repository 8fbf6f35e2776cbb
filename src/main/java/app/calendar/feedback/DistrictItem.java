package app.calendar.feedback;

import picker.PickerItem;

/**
 * A district entry shown in a picker.
 */
public final class DistrictItem implements PickerItem {

    /**
     * The ID of the item.
     */
    public String districtId;
    /**
     * The name of the item.
     */
    public String districtName;
    /**
     * The city of the item.
     */
    public final String city;

    /**
     * The bean constructor.
     *
     * @param districtId   the id of item.
     * @param districtName the name of item.
     * @param city          the city of an item.
     */
    public DistrictItem(final String districtId, final String districtName, final String city) {
        this.districtId = districtId;
        this.districtName = districtName;
        this.city = city;
    }

    /** {@inheritDoc} */
    @Override
    public final String getTitle() {
        // The picker shows only the district name. The id and city are carried along for the
        // caller and are not displayed.
        return this.districtName;
    }
}
