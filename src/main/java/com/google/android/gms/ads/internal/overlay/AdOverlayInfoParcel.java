/*
 * A Parcelable bundle of the objects and settings an ad overlay is launched with. Each public
 * constructor fills its own subset of the 25 final fields, leaves the rest null, false or fixed,
 * and stamps D with a constant type code from 1 to 5. writeToParcel writes every field under a
 * fixed numeric id, with object-valued fields wrapped in RemoteObjectWrapper and sent as binders.
 * The IBinder-taking constructor takes its parameters in that same id order and unwraps each
 * binder back to its typed object. That constructor also carries D through unchanged instead of
 * fixing it.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.ActivityState;
import ads.AdClickListener;
import ads.AdSignalsInfo;
import ads.AdViewBase;
import ads.AppEventListener;
import ads.BackgroundInfo;
import ads.ConfigKeys;
import ads.InterstitialAdView;
import ads.NativeAdInfo;
import ads.PlacementInfo;
import ads.RewardInfo;
import ads.WebViewBridge;
import ads.WebViewHolder;

import com.google.android.gms.common.internal.ReflectedParcelable;

import parcel.ParcelWriter;

import safeparcel.SafeParcelBase;

import core.IntentInfo;

import client.AdsSettings;
import client.OverlayListener;

import overlay.AdSizeConfig;
import overlay.AdViewHolder;
import overlay.LaunchConfig;
import overlay.OverlayInfoCreator;

import util.MediationInfo;

import dynamic.IRemoteObject;
import dynamic.RemoteObjectWrapper;

public final class AdOverlayInfoParcel extends SafeParcelBase implements ReflectedParcelable {
    /**
     * OverlayInfoCreator is the reader for this class, so any change to the ids or field set in
     * writeToParcel has to be mirrored there and in the IBinder constructor.
     */
    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new OverlayInfoCreator();
    public final AdClickListener x;
    public final AdSizeConfig B;
    public final AdViewHolder v;
    public final WebViewHolder w;
    public final AdSignalsInfo Q;
    public final ActivityState R;
    public final String A;
    public final AppEventListener I;
    public final BackgroundInfo M;
    public final String E;
    public final LaunchConfig c;
    public final String O;
    /**
     * Type code set by each constructor: 3 for the two listener-based constructors, 1 for the
     * interstitial and AdViewBase ones, 2 for the AdViewHolder one, 4 for the LaunchConfig one and
     * 5 for the last one. The IBinder constructor copies whatever value was parceled.
     */
    public final int D;
    public final IntentInfo H;
    public final String J;
    public final MediationInfo N;
    public final NativeAdInfo K;
    public final String G;
    /**
     * Taken from the caller in most constructors, but fixed at -1 by the LaunchConfig constructor,
     * 1 by the AdViewBase constructor and 14 by the last constructor.
     */
    public final int C;
    public final OverlayListener m;
    public final PlacementInfo F;
    public final RewardInfo L;
    public final String P;
    public final String y;
    public final boolean z;

    /**
     * Type 3 with a close-button text in E. Both URL fields y and A stay null here, unlike the
     * overload below.
     */
    public AdOverlayInfoParcel(OverlayListener overlayListener, WebViewBridge webViewBridge, AppEventListener appEventListener, AdClickListener adClickListener, AdSizeConfig adSizeConfig, WebViewHolder webViewHolder, boolean useCustomClose, int orientation, String closeButtonText, PlacementInfo placementInfo, ActivityState activityState) {
        this.c = null;
        this.m = overlayListener;
        this.v = webViewBridge;
        this.w = webViewHolder;
        this.I = appEventListener;
        this.x = adClickListener;
        this.y = null;
        this.z = useCustomClose;
        this.A = null;
        this.B = adSizeConfig;
        this.C = orientation;
        this.D = 3;
        this.E = closeButtonText;
        this.F = placementInfo;
        this.G = null;
        this.H = null;
        this.J = null;
        this.O = null;
        this.K = null;
        this.L = null;
        this.M = null;
        this.N = null;
        this.P = null;
        this.Q = null;
        this.R = activityState;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObjectHeader after the last field,
        // so every write below has to stay between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ids run from 2 to 27 with 15 unused. Each id must keep meaning the same field, because
        // the reader matches fields by id.
        ParcelWriter.writeParcelable(parcel, 2, this.c, flags);
        // A new wrapper is created even when the field is null. The object crosses as a binder
        // rather than being flattened, and the IBinder constructor unwraps it on the other side.
        ParcelWriter.writeBinder(parcel, 3, new RemoteObjectWrapper<>(this.m));
        ParcelWriter.writeBinder(parcel, 4, new RemoteObjectWrapper<>(this.v));
        ParcelWriter.writeBinder(parcel, 5, new RemoteObjectWrapper<>(this.w));
        ParcelWriter.writeBinder(parcel, 6, new RemoteObjectWrapper<>(this.x));
        ParcelWriter.writeString(parcel, 7, this.y);
        ParcelWriter.writeBoolean(parcel, 8, this.z);
        ParcelWriter.writeString(parcel, 9, this.A);
        ParcelWriter.writeBinder(parcel, 10, new RemoteObjectWrapper<>(this.B));
        ParcelWriter.writeInt(parcel, 11, this.C);
        ParcelWriter.writeInt(parcel, 12, this.D);
        ParcelWriter.writeString(parcel, 13, this.E);
        ParcelWriter.writeParcelable(parcel, 14, this.F, flags);
        // Id 15 is skipped; writing a field under it would add a slot the IBinder constructor has
        // no parameter for.
        ParcelWriter.writeString(parcel, 16, this.G);
        ParcelWriter.writeParcelable(parcel, 17, this.H, flags);
        ParcelWriter.writeBinder(parcel, 18, new RemoteObjectWrapper<>(this.I));
        ParcelWriter.writeString(parcel, 19, this.J);
        ParcelWriter.writeBinder(parcel, 20, new RemoteObjectWrapper<>(this.K));
        ParcelWriter.writeBinder(parcel, 21, new RemoteObjectWrapper<>(this.L));
        ParcelWriter.writeBinder(parcel, 22, new RemoteObjectWrapper<>(this.M));
        ParcelWriter.writeBinder(parcel, 23, new RemoteObjectWrapper<>(this.N));
        ParcelWriter.writeString(parcel, 24, this.O);
        ParcelWriter.writeString(parcel, 25, this.P);
        ParcelWriter.writeBinder(parcel, 26, new RemoteObjectWrapper<>(this.Q));
        ParcelWriter.writeBinder(parcel, 27, new RemoteObjectWrapper<>(this.R));
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Same as the constructor above, but it carries url and additionalUrl in y and A and leaves E
     * null.
     */
    public AdOverlayInfoParcel(OverlayListener overlayListener, WebViewBridge webViewBridge, AppEventListener appEventListener, AdClickListener adClickListener, AdSizeConfig adSizeConfig, WebViewHolder webViewHolder, boolean useCustomClose, int orientation, String additionalUrl, String url, PlacementInfo placementInfo, ActivityState activityState) {
        this.c = null;
        this.m = overlayListener;
        this.v = webViewBridge;
        this.w = webViewHolder;
        this.I = appEventListener;
        this.x = adClickListener;
        this.y = url;
        this.z = useCustomClose;
        this.A = additionalUrl;
        this.B = adSizeConfig;
        this.C = orientation;
        this.D = 3;
        this.E = null;
        this.F = placementInfo;
        this.G = null;
        this.H = null;
        this.J = null;
        this.O = null;
        this.K = null;
        this.L = null;
        this.M = null;
        this.N = null;
        this.P = null;
        this.Q = null;
        this.R = activityState;
    }

    public AdOverlayInfoParcel(InterstitialAdView interstitialAdView, WebViewHolder webViewHolder, int orientation, PlacementInfo placementInfo, String htmlResponse, IntentInfo intentInfo, String url, String additionalUrl, String signalsToken, AdSignalsInfo adSignals) {
        this.c = null;
        this.m = null;
        this.v = interstitialAdView;
        this.w = webViewHolder;
        this.I = null;
        this.x = null;
        this.z = false;
        // The URLs are left out when the config flag is set.
        if (((Boolean) AdsSettings.instance.configReader.get(ConfigKeys.hideUrlInInterstitial)).booleanValue()) {
            // Fields are final and the flag is read at construction, so a later change to the
            // setting affects only parcels built afterwards.
            this.y = null;
            this.A = null;
        } else {
            this.y = url;
            this.A = additionalUrl;
        }
        this.B = null;
        this.C = orientation;
        this.D = 1;
        this.E = null;
        this.F = placementInfo;
        this.G = htmlResponse;
        this.H = intentInfo;
        this.J = null;
        this.O = null;
        this.K = null;
        this.L = null;
        this.M = null;
        this.N = null;
        this.P = signalsToken;
        this.Q = adSignals;
        this.R = null;
    }

    /**
     * Type 2, built around an AdViewHolder. All string payloads and the optional info objects stay
     * null.
     */
    public AdOverlayInfoParcel(OverlayListener overlayListener, AdViewHolder adViewHolder, AdSizeConfig adSizeConfig, WebViewHolder webViewHolder, boolean useCustomClose, int orientation, PlacementInfo placementInfo, ActivityState activityState) {
        this.c = null;
        this.m = overlayListener;
        this.v = adViewHolder;
        this.w = webViewHolder;
        this.I = null;
        this.x = null;
        this.y = null;
        this.z = useCustomClose;
        this.A = null;
        this.B = adSizeConfig;
        this.C = orientation;
        this.D = 2;
        this.E = null;
        this.F = placementInfo;
        this.G = null;
        this.H = null;
        this.J = null;
        this.O = null;
        this.K = null;
        this.L = null;
        this.M = null;
        this.N = null;
        this.P = null;
        this.Q = null;
        this.R = activityState;
    }

    // Rebuilds the parcel from its fields, unwrapping the objects passed as binders.
    public AdOverlayInfoParcel(LaunchConfig config, IBinder overlayListenerBinder, IBinder adViewHolderBinder, IBinder webViewHolderBinder, IBinder adClickListenerBinder, String url, boolean useCustomClose, String additionalUrl, IBinder adSizeConfigBinder, int orientation, int infoType, String closeButtonText, PlacementInfo placementInfo, String htmlResponse, IntentInfo intentInfo, IBinder appEventListenerBinder, String queryId, IBinder nativeAdInfoBinder, IBinder rewardInfoBinder, IBinder backgroundInfoBinder, IBinder mediationInfoBinder, String contentUrl, String signalsToken, IBinder adSignalsBinder, IBinder activityStateBinder) {
        // Parameters follow writeToParcel's id order from 2 to 27, skipping 15, so reordering
        // either side desynchronizes them.
        this.c = config;
        // Each cast trusts the binder to wrap an object of the named type. A mismatch surfaces as
        // a ClassCastException while the parcel is being read.
        this.m = (OverlayListener) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(overlayListenerBinder));
        this.v = (AdViewHolder) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(adViewHolderBinder));
        this.w = (WebViewHolder) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(webViewHolderBinder));
        this.I = (AppEventListener) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(appEventListenerBinder));
        this.x = (AdClickListener) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(adClickListenerBinder));
        this.y = url;
        this.z = useCustomClose;
        this.A = additionalUrl;
        this.B = (AdSizeConfig) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(adSizeConfigBinder));
        this.C = orientation;
        // The type code is copied as sent, so this constructor is the only one that can produce a
        // value other than 1 to 5.
        this.D = infoType;
        this.E = closeButtonText;
        this.F = placementInfo;
        this.G = htmlResponse;
        this.H = intentInfo;
        this.J = queryId;
        this.O = contentUrl;
        this.K = (NativeAdInfo) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(nativeAdInfoBinder));
        this.L = (RewardInfo) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(rewardInfoBinder));
        this.M = (BackgroundInfo) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(backgroundInfoBinder));
        this.N = (MediationInfo) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(mediationInfoBinder));
        this.P = signalsToken;
        this.Q = (AdSignalsInfo) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(adSignalsBinder));
        this.R = (ActivityState) RemoteObjectWrapper.unwrap(IRemoteObject.Stub.asInterface(activityStateBinder));
    }

    /**
     * Type 4 and the only public constructor that stores a LaunchConfig. Orientation is fixed at
     * -1 and z at false.
     */
    public AdOverlayInfoParcel(LaunchConfig config, OverlayListener overlayListener, AdViewHolder adViewHolder, AdSizeConfig adSizeConfig, PlacementInfo placementInfo, WebViewHolder webViewHolder, ActivityState activityState) {
        this.c = config;
        this.m = overlayListener;
        this.v = adViewHolder;
        this.w = webViewHolder;
        this.I = null;
        this.x = null;
        this.y = null;
        this.z = false;
        this.A = null;
        this.B = adSizeConfig;
        this.C = -1;
        this.D = 4;
        this.E = null;
        this.F = placementInfo;
        this.G = null;
        this.H = null;
        this.J = null;
        this.O = null;
        this.K = null;
        this.L = null;
        this.M = null;
        this.N = null;
        this.P = null;
        this.Q = null;
        this.R = activityState;
    }

    /**
     * Type 1 like the interstitial constructor, but only v, w and F are set. Orientation is fixed
     * at 1 and the URL and HTML fields stay null.
     */
    public AdOverlayInfoParcel(AdViewBase adViewBase, WebViewHolder webViewHolder, PlacementInfo placementInfo) {
        this.v = adViewBase;
        this.w = webViewHolder;
        this.C = 1;
        this.F = placementInfo;
        this.c = null;
        this.m = null;
        this.I = null;
        this.x = null;
        this.y = null;
        this.z = false;
        this.A = null;
        this.B = null;
        this.D = 1;
        this.E = null;
        this.G = null;
        this.H = null;
        this.J = null;
        this.O = null;
        this.K = null;
        this.L = null;
        this.M = null;
        this.N = null;
        this.P = null;
        this.Q = null;
        this.R = null;
    }

    /**
     * Type 5 with orientation 14. It is the only public constructor that fills the mediation,
     * native, reward and background objects and the query id and content URL. It leaves v null.
     */
    public AdOverlayInfoParcel(WebViewHolder webViewHolder, PlacementInfo placementInfo, MediationInfo mediationInfo, NativeAdInfo nativeAdInfo, RewardInfo rewardInfo, BackgroundInfo backgroundInfo, String queryId, String contentUrl) {
        this.c = null;
        this.m = null;
        this.v = null;
        this.w = webViewHolder;
        this.I = null;
        this.x = null;
        this.y = null;
        this.z = false;
        this.A = null;
        this.B = null;
        this.C = 14;
        this.D = 5;
        this.E = null;
        this.F = placementInfo;
        this.G = null;
        this.H = null;
        this.J = queryId;
        this.O = contentUrl;
        this.K = nativeAdInfo;
        this.L = rewardInfo;
        this.M = backgroundInfo;
        this.N = mediationInfo;
        this.P = null;
        this.Q = null;
        this.R = null;
    }
}
