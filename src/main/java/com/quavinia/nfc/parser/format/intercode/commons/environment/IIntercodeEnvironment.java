package com.quavinia.nfc.parser.format.intercode.commons.environment;

import com.quavinia.nfc.parser.parser.IParsable;

import java.util.Date;

/**
 * Environment block of an Intercode card, parsed through IParsable.
 */
public interface IIntercodeEnvironment extends IParsable {
    int getApplicationVersion();
    /**
     * The boxed Integer return types allow null, so unboxing one without a check can throw
     * NullPointerException. The two int version getters cannot return null.
     */
    Integer getEnvApplicationIssuerId();
    Date getEnvApplicationValidityEndDate();
    Integer getEnvApplicationVersionNumber();
    String getEnvAuthenticator();
    String getEnvNetworkId();
    int getIntercodeVersion();

    /**
     * Only these three fields have setters. The version and issuer fields are read-only through
     * this interface.
     */
    void setEnvApplicationValidityEndDate(Date envApplicationValidityEndDate);
    void setEnvAuthenticator(String envAuthenticator);
    void setEnvNetworkId(String envNetworkId);

}
