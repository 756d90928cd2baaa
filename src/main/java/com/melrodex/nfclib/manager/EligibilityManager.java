package com.melrodex.nfclib.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.melrodex.nfclib.ws.CapabilityProfile;
import com.melrodex.nfclib.ws.DeviceCapabilityProfileEntity;
import com.melrodex.nfclib.ws.SECapabilityProfileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the device and SIM capability profile, and offers static checks for NFC and Open Mobile
 * API support.
 */
public class EligibilityManager
{
    public static boolean hasOpenMobileAPI(Context context)
    {
        // From API 28 the platform has its own secure element API, so support is assumed; older
        // releases need the SIMalliance shared library.
        if (Build.VERSION.SDK_INT < 28)
            return hasSystemSharedLibraryInstalled(context,"org.simalliance.openmobileapi");
        else
            return true;
    }


    public static boolean hasSystemSharedLibraryInstalled(Context context,String library)
    {
        // A null or empty name returns false without querying; the library list may itself be
        // null.
        if (!TextUtils.isEmpty(library))
        {
            String[] libraries = context.getPackageManager().getSystemSharedLibraryNames();
            if (libraries != null)
            {
                for (String item:libraries)
                {
                    if (library.equals(item))
                        return true;
                }
            }
        }

        return false;
    }

    public static boolean isNfcAvailable(Context context)
    {
        PackageManager pm = context.getPackageManager();

        return pm.hasSystemFeature(PackageManager.FEATURE_NFC);
    }


    public CapabilityProfile getCapabilityProfile(Context context, boolean isPaymentCapable)
    {
        // When getSEInfos returns null, the profile carries an empty SE list, never a null one.
        List<SECapabilityProfileEntity> secapabilities = new ArrayList<>();

        SECapabilityProfileEntity se = getSEInfos(context, isPaymentCapable);

        if (se != null)
            secapabilities.add(se);

        CapabilityProfile capabilityProfile = new CapabilityProfile(getDevicesInfos(context), secapabilities);

        return capabilityProfile;
    }


    public DeviceCapabilityProfileEntity getDevicesInfos(Context context)
    {
        DeviceCapabilityProfileEntity deviceEntity = new DeviceCapabilityProfileEntity();

        PackageManager pm = context.getPackageManager();
        deviceEntity.setNfcSupport(pm.hasSystemFeature(PackageManager.FEATURE_NFC));


        String fingerPrint = Build.FINGERPRINT;
        // Fingerprints follow brand/product/device:release/id/incremental:type/tags, so group 2 is
        // the build id: "b/p/d:9/ABC1/42:user/keys" gives "ABC1". No match leaves the firmware
        // build unset.
        Pattern pattern = Pattern.compile("^.*/((.*)/(.*)):.*$");
        Matcher matcher = pattern.matcher(fingerPrint);
        if (matcher.matches())
        {
            deviceEntity.setOsFirmwareBuild(matcher.group(2));
        }
        deviceEntity.setOsName("Android");
        deviceEntity.setOsVersion(Build.VERSION.RELEASE);
        deviceEntity.setSdkVersion(Build.VERSION.SDK_INT+"");
        // Only release builds report the codename "REL".
        deviceEntity.setRelease(Build.VERSION.CODENAME.equals("REL"));
        deviceEntity.setManufacturer(Build.MANUFACTURER);
        deviceEntity.setModel(Build.MODEL);
        deviceEntity.setUserAgent(System.getProperty("http.agent"));
        deviceEntity.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        return deviceEntity;
    }

    public SECapabilityProfileEntity getSEInfos(Context context, boolean isPaymentCapable)
    {
        SECapabilityProfileEntity result = null;

        // Without payment capability no SIM lookup is done.
        if(!isPaymentCapable)
            return null;

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        try
        {
            // getSimState(int) exists only from API 26. A present SIM whose slot 0 is not ready
            // ends in the catch, so the method returns null.
            if(Build.VERSION.SDK_INT > 25 && telephonyManager.hasIccCard() && telephonyManager.getSimState(0) != TelephonyManager.SIM_STATE_READY)
                throw new Exception("SIM card is in wrong slot!");


            String iccid = null;
            // "00000" means "not found yet" and triggers the fallback below.
            String operatorCode = "00000";

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            {
                // SubscriptionManager is available from API 22; older releases read the serial
                // from TelephonyManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                {
                    SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                    SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
                    if (subscriptionInfo != null)
                        iccid = subscriptionInfo.getIccId();
                } else
                {
                    iccid = telephonyManager.getSimSerialNumber();
                }

                if (iccid != null) {
                    // Odd-length ICCIDs carry a trailing F filler digit, so it is dropped and seId
                    // holds digits only.
                    if (iccid.toUpperCase().endsWith("F"))
                        iccid = iccid.substring(0, iccid.length() - 1);
                }

                // Takes the four characters after the first two, e.g. "8933..." gives "33" plus
                // the next two. An ICCID shorter than 6 characters throws, and the method returns
                // null.
                if (iccid != null && !iccid.isEmpty())
                    operatorCode = iccid.substring(2, 6);
            }

            if (operatorCode.contentEquals("00000"))
            {
                // The fallback is the SIM's MCC+MNC, e.g. 5 or 6 digits.
                String simOperator = telephonyManager.getSimOperator();
                if (simOperator != null && !simOperator.isEmpty())
                    operatorCode = simOperator;
            }

            String operatorName = telephonyManager.getNetworkOperatorName();

            SECapabilityProfileEntity se = new SECapabilityProfileEntity();
            se.setSeType("SIM");
            se.setSeId(iccid);
            se.setOperatorName(operatorName);
            se.setOperatorCode(operatorCode);

            result = se ;
        }
        catch (Exception ex){
            // Any failure, including a missing telephony service, is only logged and yields null.
            Log.i("Melrodex", ex.getMessage());
        }

        return result;
    }
}
