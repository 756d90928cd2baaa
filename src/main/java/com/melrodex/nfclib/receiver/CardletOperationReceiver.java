package com.melrodex.nfclib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrodex.nfclib.helper.PrefsHelper;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

/**
 * Relays agent broadcasts to the listener. The listener may be replaced or set to null after
 * registration.
 */
public class CardletOperationReceiver extends BroadcastReceiver
{
    public static final String ACTION_OPERATION_PROGRESS = "com.melrodex.nfcagent.ACTION_OPERATION_PROGRESS";
    public static final String EXTRA_CARDLET_OPERATION = "com.melrodex.nfcagent.EXTRA_CARDLET_OPERATION";
    public static final String EXTRA_CARDLET_OPERATION_FINISHED = "com.melrodex.nfcagent.EXTRA_CARDLET_OPERATION_FINISHED";
    public static final String EXTRA_SERVICE_NFC_INSTANCE_STATUS = "com.melrodex.nfcagent.EXTRA_SERVICE_NFC_INSTANCE_STATUS";
    public static final String EXTRA_SERVICE_NFC_ID = "com.melrodex.nfcagent.EXTRA_SERVICE_NFC_ID";
    public static final String EXTRA_ERROR = "com.melrodex.nfcagent.EXTRA_ERROR";
    public static final String ACTION_OPERATION_FAILED = "com.melrodex.nfcagent.ACTION_OPERATION_FAILED";
    private PrefsHelper prefsHelper;
    private CardletOperationListener cardletOperationListener;
    private String seId;

    public CardletOperationReceiver(Context context, CardletOperationListener callback ,String seId){
        this.cardletOperationListener = callback;
        this.prefsHelper = new PrefsHelper(context);
        this.seId = seId;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_OPERATION_PROGRESS.equals(intent.getAction()))
        {
            // Missing extras default to -1, which is handed to fromCode as is.
            ServiceNfcInstanceStatus status = ServiceNfcInstanceStatus.fromCode(intent.getIntExtra(EXTRA_SERVICE_NFC_INSTANCE_STATUS, -1));

            int serviceNfcId = intent.getIntExtra(EXTRA_SERVICE_NFC_ID, -1);
            CardletOperation operation = CardletOperation.valueOf(intent.getStringExtra(EXTRA_CARDLET_OPERATION));
            intent.getBooleanExtra(EXTRA_CARDLET_OPERATION_FINISHED, false);
            // With no listener the event is dropped; nothing is kept for a listener set later.
            if (cardletOperationListener!=null)
                cardletOperationListener.onCardletOperation(operation, serviceNfcId, status);
        }
        else if (ACTION_OPERATION_FAILED.equals(intent.getAction()))
        {
            // Both ids default to -1 when the broadcast omits them.
            int serviceNfcId = intent.getIntExtra(EXTRA_SERVICE_NFC_ID, -1);
            int error = intent.getIntExtra(EXTRA_ERROR, -1);
            CardletOperation operation = intent.getStringExtra(EXTRA_CARDLET_OPERATION) == null? null: CardletOperation.valueOf(intent.getStringExtra(EXTRA_CARDLET_OPERATION));
            if (cardletOperationListener!=null)
                cardletOperationListener.onCardletError(operation, serviceNfcId, MelrodexError.fromCode(error));
        }
    }

    /**
     * Passing null stops further callbacks.
     */
    public void setCardletOperationListener(CardletOperationListener cardletOperationListener)
    {
        this.cardletOperationListener = cardletOperationListener;
    }
}
