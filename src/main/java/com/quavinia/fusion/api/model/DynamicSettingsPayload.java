package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Feature switches held as nullable Boolean, so null (value absent) stays distinct from false.
 */
public class DynamicSettingsPayload implements Parcelable {

  public Boolean torrolixViewEnabled = null;

  public Boolean torrolixViewFullEnabled = null;

  public Boolean busDirectSearchEnabled = null;

  public Boolean busDirectBookEnabled = null;

  public Boolean busDirectViewEnabled = null;

  public Boolean busDirectOrderEnabled = null;
  
  public Boolean vtcHomeFollowUpEnabled = null;

  public Boolean nfcTicketEnabled = null;

  public Boolean nfcIdfmEnabled = null;

  public Boolean nfcIdfmDematEnabled = null;

  public Boolean nfcIdfmTopupEnabled = null;

  public Boolean androidNfcIdfmEnabled = null;

  public Boolean androidNfcIdfmDematEnabled = null;

  public Boolean androidNfcIdfmTopupEnabled = null;

  public Boolean iosNfcIdfmTopupEnabled = null;

  public Boolean nfcUseInternalMmpEnabled = null;

  public Boolean terPricingEnabled = null;

  public Boolean vtcSearchEnabled = null;

  public Boolean taxiSearchEnabled = null;

  public Boolean taxiEnabled = null;

  public Boolean mobikeOrderEnabled = null;

  public Boolean chatbotEnabled = null;

  public Boolean connectEnabled = null;

  public Boolean nfcTerBuyAndSearchEnabled = null;

  public Boolean maasDistributionEnabled = null;

  public Boolean torrolixDistributionEnabled = null;

  public Boolean softMobilityDistributionEnabled = null;

  public Boolean carpoolingDistributionEnabled = null;

  public Boolean purchaseAccessEvolutionEnabled = null;

  public DynamicSettingsPayload() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Twenty-nine flags are written in declaration order. writeSerializable also carries null, so
    // an unset flag is read back as null. Adding a flag means inserting it at the same position
    // here and in the Parcel constructor.
    dest.writeSerializable(this.torrolixViewEnabled);
    dest.writeSerializable(this.torrolixViewFullEnabled);
    dest.writeSerializable(this.busDirectSearchEnabled);
    dest.writeSerializable(this.busDirectBookEnabled);
    dest.writeSerializable(this.busDirectViewEnabled);
    dest.writeSerializable(this.busDirectOrderEnabled);
    dest.writeSerializable(this.vtcHomeFollowUpEnabled);
    dest.writeSerializable(this.nfcTicketEnabled);
    dest.writeSerializable(this.nfcIdfmEnabled);
    dest.writeSerializable(this.nfcIdfmDematEnabled);
    dest.writeSerializable(this.nfcIdfmTopupEnabled);
    dest.writeSerializable(this.androidNfcIdfmEnabled);
    dest.writeSerializable(this.androidNfcIdfmDematEnabled);
    dest.writeSerializable(this.androidNfcIdfmTopupEnabled);
    dest.writeSerializable(this.iosNfcIdfmTopupEnabled);
    dest.writeSerializable(this.nfcUseInternalMmpEnabled);
    dest.writeSerializable(this.terPricingEnabled);
    dest.writeSerializable(this.vtcSearchEnabled);
    dest.writeSerializable(this.taxiSearchEnabled);
    dest.writeSerializable(this.taxiEnabled);
    dest.writeSerializable(this.mobikeOrderEnabled);
    dest.writeSerializable(this.chatbotEnabled);
    dest.writeSerializable(this.connectEnabled);
    dest.writeSerializable(this.nfcTerBuyAndSearchEnabled);
    dest.writeSerializable(this.maasDistributionEnabled);
    dest.writeSerializable(this.torrolixDistributionEnabled);
    dest.writeSerializable(this.softMobilityDistributionEnabled);
    dest.writeSerializable(this.carpoolingDistributionEnabled);
    dest.writeSerializable(this.purchaseAccessEvolutionEnabled);
  }

  public DynamicSettingsPayload(Parcel in) {
    // Reads are positional only. If a write above were dropped, each later flag would take its
    // neighbour's value. For example, busDirectBookEnabled would receive busDirectViewEnabled, and
    // the last read would consume data not written for this object. Every cast is to Boolean, so
    // such a shift does not fail loudly.
    this.torrolixViewEnabled = (Boolean) in.readSerializable();
    this.torrolixViewFullEnabled = (Boolean) in.readSerializable();
    this.busDirectSearchEnabled = (Boolean) in.readSerializable();
    this.busDirectBookEnabled = (Boolean) in.readSerializable();
    this.busDirectViewEnabled = (Boolean) in.readSerializable();
    this.busDirectOrderEnabled = (Boolean) in.readSerializable();
    this.vtcHomeFollowUpEnabled = (Boolean) in.readSerializable();
    this.nfcTicketEnabled = (Boolean) in.readSerializable();
    this.nfcIdfmEnabled = (Boolean) in.readSerializable();
    this.nfcIdfmDematEnabled = (Boolean) in.readSerializable();
    this.nfcIdfmTopupEnabled = (Boolean) in.readSerializable();
    this.androidNfcIdfmEnabled = (Boolean) in.readSerializable();
    this.androidNfcIdfmDematEnabled = (Boolean) in.readSerializable();
    this.androidNfcIdfmTopupEnabled = (Boolean) in.readSerializable();
    this.iosNfcIdfmTopupEnabled = (Boolean) in.readSerializable();
    this.nfcUseInternalMmpEnabled = (Boolean) in.readSerializable();
    this.terPricingEnabled = (Boolean) in.readSerializable();
    this.vtcSearchEnabled = (Boolean) in.readSerializable();
    this.taxiSearchEnabled = (Boolean) in.readSerializable();
    this.taxiEnabled = (Boolean) in.readSerializable();
    this.mobikeOrderEnabled = (Boolean) in.readSerializable();
    this.chatbotEnabled = (Boolean) in.readSerializable();
    this.connectEnabled = (Boolean) in.readSerializable();
    this.nfcTerBuyAndSearchEnabled = (Boolean) in.readSerializable();
    this.maasDistributionEnabled = (Boolean) in.readSerializable();
    this.torrolixDistributionEnabled = (Boolean) in.readSerializable();
    this.softMobilityDistributionEnabled = (Boolean) in.readSerializable();
    this.carpoolingDistributionEnabled = (Boolean) in.readSerializable();
    this.purchaseAccessEvolutionEnabled = (Boolean) in.readSerializable();
  }

  public static final Parcelable.Creator<DynamicSettingsPayload> CREATOR = new Parcelable.Creator<DynamicSettingsPayload>() {
    @Override
    public DynamicSettingsPayload createFromParcel(Parcel source) {
      return new DynamicSettingsPayload(source);
    }

    @Override
    public DynamicSettingsPayload[] newArray(int size) {
      return new DynamicSettingsPayload[size];
    }
  };
}
