package com.quavinia.nfc.box.melrodex.plugin.agentmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodex.nfcagent.ActiveServiceEntity;
import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfclib.Callback;
import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.receiver.CardletOperationListener;
import com.melrodex.nfclib.response.ApduResponse;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

import java.util.List;

/**
 * Operations on the Melrodex NFC agent: binding, authentication, eligibility checks, cardlet install
 * and delete, and APDU exchange. Most results arrive through a Callback or listener rather than a
 * return value.
 */
public interface IMelrodex {

  boolean isConnected();

  boolean isNfcAgentInstalled();

  boolean bind(MelrodexListener melrodexListener);

  void unbind();

  boolean isAuthenticated(int nfcRemoteId);

  boolean shouldCheckElibility(int nfcRemoteId);

  /**
   * The outcome of install and delete is reported only through the CardletOperationListener, since
   * these methods return nothing.
   */
  void requestInstall(int nfcRemoteId, @NonNull String aid, @NonNull byte[] secureDynamicData, FormEntity formEntity, CardletOperationListener cardletOperationListener);

  void requestDelete(int nfcRemoteId, @NonNull String aid, CardletOperationListener cardletOperationListener);

  void getServiceNfcInstanceStatus(@NonNull Callback<ServiceNfcInstanceStatus> callback, int serviceId, @NonNull String cardletAid);

  void authenticate(@NonNull Callback<MmiAuthenticationResponse> callback, int serviceId, @NonNull String cardletAid);

  void checkEligibility(@NonNull Callback<EligibilityResponse> callback, int serviceId, @NonNull String cardletAid);

  void checkEligibilityViaNfcLib(@NonNull Callback<EligibilityResponse> callback, int serviceId, @NonNull String cardletAid);

  void checkLocalEligibility(@NonNull Callback<EligibilityCode> callback);

  void declareActiveService(@NonNull Callback callback, int serviceId, @NonNull String cardletAid, ActiveServiceEntity serviceEntity);

  /**
   * aidSelectPath may be null. This is the one card call that returns its ApduResponse directly
   * instead of through a callback.
   */
  ApduResponse sendApdu(int serviceId, @NonNull String cardletAid, @NonNull byte[] dataToSend, @Nullable List<byte[]> aidSelectPath, boolean shouldSendPowerOn);

  String getServicesInfos();

  String getNfcAgentVersion();
}
