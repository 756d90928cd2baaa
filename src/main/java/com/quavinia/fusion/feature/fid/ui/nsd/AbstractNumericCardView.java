package com.quavinia.fusion.feature.fid.ui.nsd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.ExpirationStatus;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.feature.connect.model.ConnectUser;
import com.quavinia.fusion.feature.connect.model.DematCard;
import com.quavinia.fusion.feature.user.sharedpreference.UserPhotoPrefs;

/**
 * A template component used to display information of the FID numeric card.
 *
 * Extending this view means (of course) giving it a layout but also implementing its methods that loads data to it.
 *
 */
public abstract class AbstractNumericCardView extends FrameLayout
{

    /**
     * The ImageView that will display a light translucent overlay (when photo is invalid)
     */
    protected ImageView mInvalidPhotoOverlay;

    /**
     * The TextView that will display the invalid photo error message (when photo is invalid)
     */
    protected TextView mInvalidPhotoText;

    /**
     * The ImageView that will display the user photo
     */
    protected ImageView mPhotoView;

    /**
     * The View that will display the overlay with an 'expired' error message (when card is expired)
     */
    protected View mExpiredOverlay;

    /**
     * The TextView that will display the 'expired' error message on top of the card (when card is expired).
     * Can be null : in that case, message must be included directly in mExpiredOverlay
     */
    protected TextView mExpiredView;

    protected LayoutInflater mLayoutInflater;

    /**
     * Process letting all deriving views initialize all {@link android.view.View} references of their layout.
     */
    protected abstract void initViewsReference();

    /**
     * The view deriving classes call this process to tell which layout will be inflated.
     * <b>IMPORTANT</b> : layout is the only provider of the views. It does not creates any views, it only gives an
     * access to its elements providing their IDs from the derived android layout.
     *
     * @return layoutResId : id of the layout placed into the {@link FrameLayout} container of this class
     */
    public abstract int getLayoutId();

    /**
     * This method is used by derived classes to display remaining data of the view elements.
     */
    protected abstract void setDetailedData(@NonNull ConnectUser user, @NonNull DematCard dematCard);

    /**
     * Counterpart of setDetailedData for the API model types. setDataOld calls it last, after the
     * photo and overlays are set.
     */
    protected abstract void setDetailedDataOld(UserFidInformation fidInformations, com.quavinia.fusion.api.model.DematCard dematCard);

    public AbstractNumericCardView(Context context)
    {
        this(context, null);
    }

    public AbstractNumericCardView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AbstractNumericCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mLayoutInflater = LayoutInflater.from(context);
        // The layout is inflated from inside the superclass constructor. getLayoutId and
        // initViewsReference therefore run before any field initializer of the subclass, and a
        // subclass field that has an initializer would overwrite the reference set here.
        mLayoutInflater.inflate(getLayoutId(), this, true);
        initViewsReference();
        // Throws at construction time if a required reference is still null. mPhotoView and
        // mExpiredView are not checked here; mExpiredView may stay null.
        validateViewReferences();
    }

    /**
     * Called when the fragment is ready to display the user's FID numeric card.
     *
     * @param dematCard      : The demat card to display
     * @param connectUser    : The user to display
     */
    public void setData(@NonNull ConnectUser connectUser, @NonNull DematCard dematCard)
    {
        // The subclass fills its data before the overlay visibility is decided. This path does not
        // touch the photo or the invalid-photo overlay.
        setDetailedData(connectUser, dematCard);
        // Overlay display
        switch (dematCard.computeDematCardStatus())
        {
            // A card that is not valid yet gets the same overlay as an expired one. Any status not
            // listed in this switch leaves the visibility unchanged.
            case DEMAT_CARD_FUTURE:
            case DEMAT_CARD_EXPIRED:
                mExpiredOverlay.setVisibility(VISIBLE);
                // When mExpiredView is null, the expired message must be part of mExpiredOverlay
                // itself.
                if (mExpiredView != null)
                {
                    mExpiredView.setVisibility(VISIBLE);
                }
                break;
            case DEMAT_CARD_ACTIVE:
                mExpiredOverlay.setVisibility(GONE);
                if (mExpiredView != null)
                {
                    mExpiredView.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * @param fidInformations FID data of the user
     * @param dematCard       demat card of the user
     * @param isPhotoInvalid  mark the invalidity of the user photo
     */
    public void setDataOld(UserFidInformation fidInformations, com.quavinia.fusion.api.model.DematCard dematCard, boolean isPhotoInvalid)
    {
        // Photo display
        UserPhotoPrefs userPhotoPrefs = new UserPhotoPrefs(getContext());
        // With no stored photo the current image is kept. decodeFile returns null for an
        // unreadable file, which clears the image.
        if (userPhotoPrefs.hasPhoto())
        {
            Bitmap bitmap = BitmapFactory.decodeFile(UserPhotoPrefs.getFilePath());
            mPhotoView.setImageBitmap(bitmap);
        }
        setInvalidationOverlayVisibility(isPhotoInvalid);

        // Overlay display
        if (dematCard.expirationStatus != null && dematCard.expirationStatus != ExpirationStatus.EXPIRATION_WARNING)
        {
            mExpiredOverlay.setVisibility(View.VISIBLE);
            if (mExpiredView != null)
            {
                mExpiredView.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            mExpiredOverlay.setVisibility(View.GONE);
            if (mExpiredView != null)
            {
                mExpiredView.setVisibility(View.GONE);
            }
        }
        setDetailedDataOld(fidInformations, dematCard);
    }

    /**
     * The listener sits on the invalid-photo overlay, so clicks register only while that overlay
     * is visible.
     */
    public void setPhotoClickListener(OnClickListener listener)
    {
        mInvalidPhotoOverlay.setOnClickListener(listener);
    }

    /**
     * The overlay and its message always share the same visibility.
     */
    private void setInvalidationOverlayVisibility(boolean isInvalidated)
    {
        int vis = isInvalidated ? View.VISIBLE : View.GONE;
        mInvalidPhotoOverlay.setVisibility(vis);
        mInvalidPhotoText.setVisibility(vis);
    }

    /**
     * Collects every missing name before throwing, so one exception lists all of them.
     */
    private void validateViewReferences() throws UnsupportedOperationException
    {
        StringBuilder nullReferenceNames = new StringBuilder();
        if (mInvalidPhotoOverlay == null)
        {
            nullReferenceNames.append("\nmInvalidPhotoOverlay need to receive the ImageView that will display a light translucent overlay (when photo is invalid)");
        }
        if (mInvalidPhotoText == null)
        {
            nullReferenceNames.append("\nmInvalidPhotoOverlay need to receive the ImageView that will display the invalid photo error message (when photo is invalid)");
        }
        if (mExpiredOverlay == null)
        {
            nullReferenceNames.append("\nmExpiredOverlay need to receive the View that will display the overlay with an 'expired' error message (when card is expired)");
        }
        String nullReferenceNamesStr = nullReferenceNames.toString();
        if (!nullReferenceNamesStr.isEmpty())
        {
            throw new UnsupportedOperationException("The following references must not be null, you must give them a value in method initViewsReference : " + nullReferenceNamesStr);
        }
    }

}
