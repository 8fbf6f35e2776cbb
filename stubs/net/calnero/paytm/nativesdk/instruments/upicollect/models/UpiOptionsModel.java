/*
 * Stand-in for the payment SDK net.calnero.paytm.nativesdk (outside code that no registry serves),
 * with only the members the app calls. It never takes a payment: a started transaction ends as
 * cancelled, and the installed UPI apps are the ones the device really has.
 */
package net.calnero.paytm.nativesdk.instruments.upicollect.models;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/** One installed UPI app: what resolves the upi://pay intent, its label and icon. */
public class UpiOptionsModel {
    public final ResolveInfo resolveInfo;
    public final String name;
    public final Drawable icon;

    public UpiOptionsModel(ResolveInfo resolveInfo, String name, Drawable icon) {
        this.resolveInfo = resolveInfo;
        this.name = name;
        this.icon = icon;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public String getAppName() {
        return name;
    }

    public Drawable getDrawable() {
        return icon;
    }
}
