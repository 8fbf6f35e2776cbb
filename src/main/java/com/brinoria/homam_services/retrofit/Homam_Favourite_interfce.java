/*
 * Callback contract for favourite actions on a service, taking its id and position.
 */
package com.brinoria.homam_services.retrofit;

public interface Homam_Favourite_interfce {
    void send_favourite(String serviceId, int position);

    void favouriteclick(String serviceId, String position, String s);
}
