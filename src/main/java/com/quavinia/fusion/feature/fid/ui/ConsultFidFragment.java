package com.quavinia.fusion.feature.fid.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavinia.android.common.ui.dialog.DeferredDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DematCard;
import com.quavinia.fusion.api.model.DematInfo;
import com.quavinia.fusion.api.model.Permission;
import com.quavinia.fusion.api.model.PhotoStatus;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.FidUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.OldDematUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.ViewPagerUtils;
import com.quavinia.fusion.feature.demat.service.DownloadDematPhotoService;
import com.quavinia.fusion.feature.demat.service.UpdatePermissionsService;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.fid.ui.nsd.AbstractNumericCardView;
import com.quavinia.fusion.feature.fid.ui.nsd.DematViewProvider;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.base.AbstractDateTime;

/**
 * Page 0 of the pager is always the loyalty card and demat cards follow it, so card indexes are
 * the page position minus one. Photo-download and permission updates are received only between
 * onResume and onPause.
 */
public class ConsultFidFragment extends TrackedFragment implements View.OnClickListener, DownloadDematPhotoService.Listener, UpdatePermissionsService.Listener {
    public final static String DISCOUNT_CARD_RENEWAL_URL = "http://m.railway.example/fr/sous_menu/75127";

    private Callbacks callbacks;
    private View fidDetailsView;
    private ViewPager cardsPager;
    private Button numericCardBanner;
    private Button numericCardResubscribeBanner;
    private View partialDataWarning;
    private View expirationLayout;
    private TextView expirationMessage;
    private LinearLayout contactUsLayout;

    private Button contactUsButton;

    private FidService fidService;
    private DematCardPagerAdapter pagerAdapter;
    private UserFidInformation fidInformation;
    private DematInfo dematInfo;
    private View expirationArrow;

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Programme_Fid_Consult;
    }

    public static ConsultFidFragment newInstance(final UserFidInformation userFidInformation) {
        return newInstance(userFidInformation, false);
    }

    public static ConsultFidFragment newInstance(UserFidInformation userFidInformation, boolean fidAdded) {
        final ConsultFidFragment fragment = new ConsultFidFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("USER_FID_INFORMATION", userFidInformation);
        bundle.putBoolean("FID_ADDED", fidAdded);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The savedInstanceState check keeps the confirmation toast from showing again when the
        // fragment is recreated, such as after a rotation.
        if (getArguments().getBoolean("FID_ADDED") && savedInstanceState == null) {
            Toast.makeText(getContext(), R.string.Loyalty_Card_Registered_Confirmation_Message, Toast.LENGTH_SHORT).show();
        }

        fidService = FidService.getInstance();
        fidInformation = getArguments().getParcelable("USER_FID_INFORMATION");

        cardsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // NOT IMPLEMENTED
            }

            @Override
            public void onPageSelected(final int position) {
                // The disconnect menu item depends on the current page, so the menu must be
                // rebuilt on every page change.
                ActivityCompat.invalidateOptionsMenu(getActivity());
                // The loyalty card at position 0 has no expiration, so the message is hidden
                // there.
                if (position > 0) {
                    DematCard card = pagerAdapter.getCard(position);
                    if (card.expirationStatus != null) {
                        showExpirationMessage(card);
                    } else {
                        hideExpirationMessage();
                    }
                } else {
                    hideExpirationMessage();
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // NOT IMPLEMENTED
            }
        });

        ViewPagerUtils.seeNextAndPreviousPage(cardsPager, R.dimen.fid_card_width);

        fidDetailsView.setOnClickListener(this);
        contactUsButton.setOnClickListener(this);
        // The contact-us block is shown only for accounts the service reports as old ones.
        if (fidService.connectedToOldAccount()) {
            contactUsLayout.setVisibility(View.VISIBLE);
        } else {
            contactUsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // When nested, the parent fragment supplies the callbacks, otherwise the host activity
        // does. Whichever one is used must implement Callbacks or the cast throws.
        if (getParentFragment() != null) {
            this.callbacks = (Callbacks) getParentFragment();
        } else {
            this.callbacks = (Callbacks) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fid_details:
                showDetails();
                break;
            case R.id.expiration_layout:
                startActivity(Intents.web(getActivity(), DISCOUNT_CARD_RENEWAL_URL));
                break;
            case R.id.fid_btn_contact_us:
                if (callbacks != null) {
                    callbacks.onContactUsButtonClicked();
                }
                break;
        }
    }


    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The menu can be built before the view exists, so a null pager is checked. Disconnect is
        // offered only on the loyalty card page.
        if (cardsPager != null && cardsPager.getCurrentItem() == 0) {
            inflater.inflate(R.menu.disconnect, menu);
        } else {
            menu.removeItem(R.id.disconnect);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup container, @Nullable final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_consult_fid, container, false);
    }

    @Override
    public void onDematPermissionsUpdated() {
        DematInfo dematInfo = fidService.getDematInfo();
        List<Permission> permissions = fidService.getPermissions();
        boolean shouldRevalidatePhoto = FidUtils.shouldUserRevalidatePhoto(dematInfo, permissions);

        // The pager is rebuilt only when the computed revalidation need differs from the adapter's
        // photo-invalidated flag. With no adapter yet, the flag counts as true, so a rebuild
        // happens only when revalidation is not needed.
        if (shouldRevalidatePhoto != (pagerAdapter == null || pagerAdapter.isPhotoInvalidated()))
            refreshPager();

        updateBanners(permissions, shouldRevalidatePhoto);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing this makes the null checks drop callbacks that arrive after detach.
        this.callbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.disconnect:
                if (callbacks != null) {
                    callbacks.onDisconnectFid();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // These unsubscribe calls pair with the subscribe calls in onResume.
        DownloadDematPhotoService.unsubscribe(getActivity(), this);
        UpdatePermissionsService.unsubscribe(getActivity(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        DownloadDematPhotoService.subscribe(getActivity(), this);
        UpdatePermissionsService.subscribe(getActivity(), this);

        List<Permission> permissions = fidService.getPermissions();
        // An empty permission list triggers a fetch, and its result arrives through
        // onDematPermissionsUpdated.
        if (permissions.isEmpty()) {
            UpdatePermissionsService.startActionUpdatePermissions(getActivity());
        }

        // The pager is rebuilt below, so the expiration message stays hidden until a page
        // selection shows it again.
        hideExpirationMessage();

        // This field must be set before updateBanners, updatePartialDataWarning and showDetails,
        // which all read it. setupPager reads its own copy from the service.
        dematInfo = fidService.getDematInfo();

        if (fidInformation != null) {
            RealtimeServiceAnalytics.sendFIDViewEvent(fidInformation.cardType.name(),
                    OldDematUtils.getDematCardTypes(dematInfo));
        }

        boolean shouldRevalidatePhoto = FidUtils.shouldUserRevalidatePhoto(dematInfo, fidService.getPermissions());

        setupPager();
        updateBanners(permissions, shouldRevalidatePhoto);
        updatePartialDataWarning();
    }

    @Override
    public void onUserPhotoDownloaded() {
        refreshPager();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.cardsPager = view.findViewById(R.id.cards_pager);
        this.numericCardBanner = view.findViewById(R.id.numeric_card_banner);
        this.numericCardResubscribeBanner = view.findViewById(R.id.numeric_card_resubscribe_banner);
        this.fidDetailsView = view.findViewById(R.id.fid_details);
        this.partialDataWarning = view.findViewById(R.id.demat_partial_data_warning);
        this.expirationLayout = view.findViewById(R.id.expiration_layout);
        this.expirationMessage = view.findViewById(R.id.expiration_message_textview);
        this.expirationArrow = view.findViewById(R.id.expiration_arrow);
        this.contactUsLayout = view.findViewById(R.id.fid_ll_contact_us);
        this.contactUsButton = view.findViewById(R.id.fid_btn_contact_us);
    }

    private void notifySubscriptionRequested() {
        if (callbacks != null) {
            callbacks.onShowNumericCardSubscription();
        }
    }

    private void onSubscriptionClick(final View view) {
        notifySubscriptionRequested();
    }

    private void refreshPager() {
        setupPager();
    }

    private void showDetails() {
        if (callbacks != null) {
            int position = cardsPager.getCurrentItem();
            if (position == 0) {
                callbacks.onShowFidDetails(fidInformation);
            } else {
                // The card index is shifted by one for the loyalty page and taken from the
                // dematInfo captured in onResume.
                callbacks.onShowDematCardDetails(fidInformation, dematInfo.dematCards.get(position - 1));
            }
        }
    }

    /**
     * A new adapter is created on every call. The photo click listener stays null unless the photo
     * has to be revalidated.
     */
    private void setupPager() {
        DematInfo dematInfo = fidService.getDematInfo();

        pagerAdapter = new DematCardPagerAdapter(this.fidInformation, dematInfo.dematCards);
        pagerAdapter.setPhotoInvalidated(dematInfo.photo != null && dematInfo.photo.status == PhotoStatus.INVALIDATED);

        if (FidUtils.shouldUserRevalidatePhoto(dematInfo, fidService.getPermissions()))
            pagerAdapter.setPhotoClickListener(this::onSubscriptionClick);
        cardsPager.setAdapter(pagerAdapter);
    }

    /**
     * At most one banner is visible at a time, and eligibility for the numeric card takes priority
     * over resubscription.
     */
    private void updateBanners(List<Permission> permissions, boolean photoInvalidated) {
        // Bandeau badges
        if (FidUtils.isUserEligibleToNumericCard(dematInfo.enrollmentStatus, permissions)) {
            numericCardBanner.setVisibility(View.VISIBLE);
            numericCardResubscribeBanner.setVisibility(View.GONE);
            numericCardBanner.setOnClickListener(this::onSubscriptionClick);
        } else if (photoInvalidated) {
            numericCardBanner.setVisibility(View.GONE);
            numericCardResubscribeBanner.setVisibility(View.VISIBLE);
            numericCardResubscribeBanner.setOnClickListener(this::onSubscriptionClick);

            if (!fidService.shouldShowInvalidPhotoDisclaimer())
                showInvalidPhotoDialog();
        } else {
            numericCardBanner.setVisibility(View.GONE);
            numericCardResubscribeBanner.setVisibility(View.GONE);
        }
    }

    private void updatePartialDataWarning() {
        partialDataWarning.setVisibility(dematInfo.partialDataWarning ? View.VISIBLE : View.GONE);
    }

    /**
     * months ends up holding a string resource id, not a count. EXPIRATION_WARNING picks its text
     * directly, while EXPIRED_10 and EXPIRED_25 pick theirs through expiredSince below. The
     * message is filled with the card number and the end date in birth_date_format.
     */
    private void showExpirationMessage(DematCard card) {
        AbstractDateTime expirationDate = card.endValidityDate;

        expirationLayout.setVisibility(View.VISIBLE);
        int months = 0;
        int expiredSince = 0;

        boolean isDiscountCard = OldDematUtils.isDiscountCard(card);
        String endValidityDate = expirationDate.toString(getString(R.string.birth_date_format));
        switch (card.expirationStatus) {
            case EXPIRATION_WARNING:
                months = isDiscountCard ? R.string.Numeric_Card_Expiration_Incoming_With_Renewal : R.string.Numeric_Card_Expiration_Incoming;
                break;
            case EXPIRED_10:
                expiredSince = 10;
                break;
            case EXPIRED_25:
                expiredSince = 25;
                break;
        }

        // Only discount cards open the renewal page, and the arrow is shown to mark the layout as
        // clickable.
        if(isDiscountCard) {
            expirationLayout.setOnClickListener(this);
            expirationArrow.setVisibility(View.VISIBLE);
        } else {
            expirationLayout.setOnClickListener(null);
            expirationArrow.setVisibility(View.GONE);
        }

        if(expiredSince > 0) {
            if(isDiscountCard) {
                months = expiredSince == 25 ? R.string.Numeric_Card_Expiration_Passed_With_Offer_And_Renewal_For_25 : R.string.Numeric_Card_Expiration_Passed_With_Offer_And_Renewal;
            } else {
                months = R.string.Numeric_Card_Expiration_Passed_With_Offer;
            }
        }

        CharSequence message = SpannableUtils.makeTextAppearanceSpannable(getContext(),
                months,
                R.style.TextAppearance_Grey,
                R.style.TextAppearance_Grey_Bold,
                card.number,
                endValidityDate);

        expirationMessage.setText(message);
    }

    private void hideExpirationMessage() {
        expirationLayout.setVisibility(View.GONE);
    }

    private void showInvalidPhotoDialog() {
        // The tag lookup stops repeated resumes or permission updates from stacking several copies
        // of the dialog.
        if (getFragmentManager().findFragmentByTag("TAG_INVALID_PHOTO") == null) {
            DeferredDialogFragment.newInstance(
                    getString(R.string.Demat_Invalid_Photo),
                    R.drawable.ic_picto_perturb_large,
                    getString(R.string.Demat_Invalid_Photo_Message),
                    R.string.Common_Word_Continue,
                    R.string.Common_Word_Close,
                    new ContinueDeferred(),
                    new CloseDeferred())
                    .show(getFragmentManager(), "TAG_INVALID_PHOTO");
        }
    }


    /**
     * These are static classes with no fragment reference. They receive the activity only when the
     * dialog runs them.
     */
    public static class CloseDeferred implements DeferredDialogFragment.Deferred {

        @Override
        public void execute(@Nullable final FragmentActivity activity) {
            FidService.getInstance().invalidDematDisclaimerWasSeen();
        }
    }

    public static class ContinueDeferred implements DeferredDialogFragment.Deferred {

        @Override
        public void execute(@Nullable final FragmentActivity activity) {
            // If there is no activity, nothing is recorded and no screen is opened. The activity
            // must implement Callbacks.
            if (activity != null) {
                FidService.getInstance().invalidDematDisclaimerWasSeen();
                ((Callbacks) activity).onShowNumericCardSubscription();
            }
        }
    }

    /**
     * Each page's key object is the UserFidInformation or the DematCard itself, and it is also set
     * as the view's tag so isViewFromObject can match them.
     */
    private class DematCardPagerAdapter extends PagerAdapter {

        private final UserFidInformation fidInformation;
        private List<DematCard> cards = new ArrayList<>();
        private View.OnClickListener photoClickListener;
        private boolean photoInvalidated = false;

        DematCardPagerAdapter(UserFidInformation fidInformation, List<DematCard> cards) {
            this.fidInformation = fidInformation;
            if (cards != null)
                this.cards = cards;
        }

        // Page 0 is the loyalty card, demat cards follow it
        private DematCard getCard(int position) {
            return cards.get(position - 1);
        }

        private boolean isPhotoInvalidated() {
            return photoInvalidated;
        }

        private void setPhotoInvalidated(boolean photoInvalidated) {
            this.photoInvalidated = photoInvalidated;
        }

        private void setPhotoClickListener(View.OnClickListener photoClickListener) {
            this.photoClickListener = photoClickListener;
        }

        @Override
        public int getCount() {
            // The extra page is the loyalty card, so an empty or null card list still yields one
            // page.
            return cards.size() + 1;
        }

        @Override
        public int getItemPosition(@NonNull final Object object) {
            return object instanceof UserFidInformation ? 0 : cards.indexOf(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup collection, final int position) {
            Boolean isLast = position == getCount() - 1;
            if (position == 0) {
                CardFidView cardView = new CardFidView(ConsultFidFragment.this.getContext());
                // The second argument tells the card view whether demat cards follow it.
                cardView.setUserFidInformation(fidInformation, CollectionUtils.isNotEmpty(cards));
                cardView.setTag(fidInformation);
                cardView.setTag(R.id.isLast, isLast);
                collection.addView(cardView);
                return fidInformation;
            } else {
                DematCard card = getCard(position);
                AbstractNumericCardView cardView = DematViewProvider.getLegacyView(ConsultFidFragment.this.getContext(), card.type);
                cardView.setPhotoClickListener(photoClickListener);
                cardView.setDataOld(this.fidInformation, card, photoInvalidated);
                cardView.setTag(card);
                cardView.setTag(R.id.isLast, isLast);
                collection.addView(cardView);
                return card;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull final View view, @NonNull final Object o) {
            // Views are matched by equals on the tag, not by identity.
            return view.getTag().equals(o);
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup collection, final int position, @NonNull final Object o) {
            // The page's view is the one tagged with its object, as in isViewFromObject.
            collection.removeView(collection.findViewWithTag(o));
        }
    }


    /**
     * This interface is implemented by the parent fragment when nested, otherwise by the host
     * activity.
     */
    public interface Callbacks {
        void onContactUsButtonClicked();

        void onShowFidDetails(UserFidInformation fidInformation);

        void onShowDematCardDetails(UserFidInformation fidInformation, DematCard dematCard);

        void onShowNumericCardSubscription();

        void onDisconnectFid();
    }
}
