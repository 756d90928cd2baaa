/*
 * Declares the eligibility call; Retrofit builds its implementation in MelrodexServiceHolder.
 */
package com.melrodex.nfclib.ws;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The eligibility web service.
 */
public interface MelrodexService {

    /**
     * The path is resolved against the holder's base URL. The ids go as query parameters, and the
     * profile goes as the JSON body.
     */
    @POST("eligibility")
    Call<MelrodexResponse<EligibilityResponse>> checkEligibility(@Query("developerCode") String developerCode,
            @Query("serviceNfcId") int serviceNfcId, @Query("deviceId") String deviceId, @Query("seId") String seId,
            @Query("paymentCapable") boolean paymentCapable, @Body CapabilityProfile capabilityProfile);
}
