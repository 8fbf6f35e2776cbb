/*
 * Callback an adapter calls with item click values, and with an id plus ImageView for favourites.
 */
package com.brinoria.homam_services;

import android.widget.ImageView;

public interface Homam_Adapter_Interface {
    void adapterclick(String s, String ss, String type, String category);
    void fav_adapterclick(String id, ImageView imageView);
}
