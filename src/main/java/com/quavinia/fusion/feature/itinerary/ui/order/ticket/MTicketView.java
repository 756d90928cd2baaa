package com.quavinia.fusion.feature.itinerary.ui.order.ticket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.zxing.WriterException;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DematCard;
import com.quavinia.fusion.api.model.DematCardType;
import com.quavinia.fusion.api.model.DematInfo;
import com.quavinia.fusion.api.model.Fares;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.MTicket;
import com.quavinia.fusion.api.model.OrderSource;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.api.model.PhotoStatus;
import com.quavinia.fusion.api.model.Placement;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.common.cb2d.CB2DBusinessService;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.ui.component.businessmark.BusinessMarkers;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.connect.helper.OAuthHelper;
import com.quavinia.fusion.feature.connect.model.ConnectUser;
import com.quavinia.fusion.feature.connect.repository.local.LocalConnectRepository;
import com.quavinia.fusion.feature.connect.repository.remote.WsConnectRepository;
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase;
import com.quavinia.fusion.feature.fid.dao.FidCardDao;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.fid.ui.CardFidView;
import com.quavinia.fusion.feature.fid.ui.nsd.AbstractNumericCardView;
import com.quavinia.fusion.feature.fid.ui.nsd.DematViewProvider;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.order.dao.MTicketDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.joda.time.DateTime;

import timber.log.Timber;

import static com.quavinia.fusion.common.util.StringUtils.notNull;

/**
 * MTicket view
 */
public class MTicketView extends FrameLayout implements View.OnClickListener {
    public interface Listener {
        void onDownloadPdf(Passenger passenger, DateTime departureTime);
    }

    ItineraryStep itineraryStep;
    DematCardType dematCardType;
    Passenger passenger;
    MTicket ticket;
    FidService fidService;
    private CardFidView cardFidView;
    private TextView originDestinationView;
    private ImageView barcodeView;
    private TextView fidMessageView;
    private TextView messageView;
    private TextView sourceMessageView;
    private ProgressBar progressBar;
    private View boardingLabel;
    private TextView healthPassLabel;
    private TextView passengerNameView;
    private TextView placeView;
    private TextView coachView;
    private TextView comfortView;
    private ViewGroup dematCardContainer;
    private ViewGroup mainUserFidContainer;
    private TextView dematPassengerView;
    private TextView downloadPdfView;
    private TextView voucherComingSoonView;
    private com.quavinia.fusion.feature.connect.fid.CardFidView connectFidCardView;
    private ViewStub passengerFidStub;
    private BusinessMarkers businessMarkers;
    private LinearLayout businessMarkersLayout;
    Listener listener;
    CB2DBusinessService cb2dService;

    /**
     * This constructor inflates no layout and sets no view reference. updateView cannot be used on
     * an instance built this way.
     */
    public MTicketView(final Context context) {
        super(context);
    }

    public MTicketView(final Context context, final ItineraryStep itineraryStep, @Nullable final MTicket ticket, final Placement placement, @NonNull final Passenger passenger,
                       @Nullable final DematCardType dematCardType,
                       final OrderSource source,
                       @Nullable final Fares fares,
                       final Listener listener) {
        super(context);
        fidService = FidService.getInstance();
        this.listener = listener;
        // The layout must be inflated and every view looked up before updateView, which writes to
        // these views.
        FrameLayout.inflate(context, R.layout.view_mticket, this);
        originDestinationView = findViewById(R.id.MTicket_OD);
        barcodeView = findViewById(R.id.MTicket_Image);

        fidMessageView = findViewById(R.id.MFid_Message);
        messageView = findViewById(R.id.MTicket_Message);
        sourceMessageView = findViewById(R.id.MTicket_Source_Message);
        progressBar = findViewById(R.id.progressBar);
        boardingLabel = findViewById(R.id.MTicket_boarding_label);
        healthPassLabel = findViewById(R.id.MTicket_health_pass_label);
        passengerNameView = findViewById(R.id.MTicket_PassengerName);
        placeView = findViewById(R.id.MTicket_Place);
        coachView = findViewById(R.id.MTicket_Coach);
        comfortView = findViewById(R.id.MTicket_Comfort);
        cardFidView = findViewById(R.id.cardFidView);
        dematCardContainer = findViewById(R.id.dematCardView);
        mainUserFidContainer = findViewById(R.id.main_user_fid);
        dematPassengerView = findViewById(R.id.Demat_Passenger);
        downloadPdfView = findViewById(R.id.download_pdf);
        voucherComingSoonView = findViewById(R.id.voucher_coming_soon);
        connectFidCardView = findViewById(R.id.connect_fid_card);
        passengerFidStub = findViewById(R.id.MTicket_passenger_fid_no_cb2d_stub);

        // Business marks
        businessMarkers = findViewById(R.id.MTicket_business_marks);
        businessMarkersLayout = findViewById(R.id.ll_business_markers);

        updateView(itineraryStep, ticket, placement, passenger, dematCardType, source, fares);
    }

    private void hideHealthPassLabel() {
        healthPassLabel.setVisibility(View.GONE);
    }

    /**
     * Both place and coach show "--". The comfort text is left untouched.
     */
    private void showEmptyPlacement() {
        placeView.setText(SpannableUtils.makeTwoTextAppearanceSpannable(
                getContext(),
                R.style.TextAppearance_Grey_Small,
                R.style.TextAppearance_Grey_XLarge,
                false,
                getResources().getString(R.string.Common_Place_Ticket, "--"),
                "--"
        ));
        coachView.setText(SpannableUtils.makeTwoTextAppearanceSpannable(
                getContext(),
                R.style.TextAppearance_Grey_Small,
                R.style.TextAppearance_Grey_XLarge,
                false,
                getResources().getString(R.string.Common_Ticket_Coach_Number, "--"),
                "--"
        ));
    }


    /**
     * Renvoie le numero de fid passager.
     *
     * @return Le numero de FID ou {@code -}
     */
    @NonNull
    private String getDisplayedFidNumber() {
        // Numbers shorter than 8 characters, like a null number, display as "-".
        if (passenger != null && passenger.fidInformation != null && passenger.fidInformation.fidNumber != null && passenger.fidInformation.fidNumber.length() >= 8) {
            return passenger.fidInformation.fidNumber;
        } else {
            return "-";
        }
    }

    /**
     * Returns null for types without a listed card name, such as UNKNOWN. Switching on a null enum
     * throws, so callers must pass a non-null dematCardType. updateFidOrDematInfo checks this
     * first.
     */
    private String getPassengerDematWording() {
        // -1 marks that no string resource was chosen.
        int dematCardName = -1;
        switch (dematCardType) {
            case CJ:
                dematCardName = R.string.Demat_Passenger_discount_young_card_name;
                break;
            case EF:
                dematCardName = R.string.Demat_Passenger_discount_child_card_name;
                break;
            case SR:
                dematCardName = R.string.Demat_Passenger_discount_senior_card_name;
                break;
            case CL:
                dematCardName = R.string.Demat_Passenger_discount_weekend_card_name;
                break;
            case FQ:
                dematCardName = R.string.Demat_Passenger_subscription_frequence_name;
                break;
            case FF:
                dematCardName = R.string.Demat_Passenger_subscription_ff_name;
                break;
            case LC:
                dematCardName = R.string.Demat_Passenger_subscription_lc_name;
                break;
        }
        if (dematCardName != -1) {
            return getContext().getResources().getString(R.string.Demat_Passenger_Warning, getResources().getString(dematCardName));
        } else {
            return null;
        }
    }

    private boolean hasBarcodeImageData() {
        return hasMTicket() && ticket.barcodeImage != null && ticket.barcodeImage.data != null;
    }

    private void showBitmap(final Bitmap barcode) {
        loadIntoImage(Glide.with(getContext()).load(barcode));
    }

    /**
     * Showing the image hides the message, FID message and progress bar. showMessage does the
     * opposite, so only one of the two is visible at a time.
     */
    private void loadIntoImage(RequestBuilder<Drawable> drawableRequestBuilder) {
        drawableRequestBuilder.into(barcodeView);

        barcodeView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
        fidMessageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    private void showBase64Image(final String base64) {
        // Base64.decode with DEFAULT throws IllegalArgumentException on malformed input.
        loadIntoImage(Glide.with(getContext()).load(Base64.decode(base64, Base64.DEFAULT)));
    }

    private void showBusinessMarkers(@NonNull Fares fares) {
        // Markers are added only for the business premiere fare. Lounge and fast access are always
        // included.
        if (Constants.ID_FARES_BUSINESS_PREMIERE.equals(fares.fareId)) {
            businessMarkersLayout.setVisibility(View.VISIBLE);
            // salon affaire est toujours dispo
            List<Pair<Integer, Integer>> businessMarkers = new ArrayList<>();
            businessMarkers.add(new Pair<>(R.string.mticket_business_mark_lounge, R.drawable.ic_business_mark_lounge));
            businessMarkers.add(new Pair<>(R.string.mticket_business_mark_fast_acces, R.drawable.ic_business_mark_fast_acces));
            this.businessMarkers.addMarkers(businessMarkers);
            // Service est rajouter si paris <---> lyon
            if ((Constants.UIC_LYON.contains(itineraryStep.origin.uic) && Constants.UIC_PARIS.contains(itineraryStep.destination.uic))
                    || Constants.UIC_PARIS.contains(itineraryStep.origin.uic) && Constants.UIC_LYON.contains(itineraryStep.destination.uic)) {
                this.businessMarkers.addMarkers(R.string.mticket_business_mark_services, R.drawable.ic_business_mark_services);
            } else { // cas par défaut : Drink
                this.businessMarkers.addMarkers(R.string.mticket_business_mark_drink, R.drawable.ic_business_mark_drink);
            }
            this.businessMarkers.showMarkers();
        }
    }

    /**
     * Only called when ticket and ticket.barcodeImage are non-null. Image data has priority, then
     * the availability delay, then the server error. Download failed is shown only when none of
     * these is set.
     */
    private void showBarcodeImage() {
        if (hasBarcodeImageData()) {
            showBase64Image(ticket.barcodeImage.data);
            // Ouigo
            ((TextView) boardingLabel).setText(R.string.notifications_platform_departure_boarding_infos_ouigo);
        } else if (ticket.barcodeImage.availabilityDelayBeforeDeparture != null) {
            showMessage(getContext().getString(R.string.tickets_availability_delay_before_departure, ticket.barcodeImage.availabilityDelayBeforeDeparture));
        } else if (ticket.barcodeImage.error != null) {
            showMessage(ticket.barcodeImage.error);
        } else {
            showMessageResource(R.string.Ticket_Download_Failed);
        }
    }

    private void updateBoardingLabel() {
        // Shown for SNCF TGV steps or whenever an image barcode is present. It is hidden
        // otherwise.
        if (ItineraryUtils.isSncfTgv(itineraryStep) || hasBarcodeImageData()) {
            boardingLabel.setVisibility(View.VISIBLE);
        } else {
            boardingLabel.setVisibility(View.GONE);
        }
    }

    /**
     * The main FID user sees a FID card. An old account gets the legacy card, and a new one gets
     * the Connect card only while connected to Connect. Other passengers get the demat wording
     * when their card type is known.
     */
    private void updateFidOrDematInfo() {
        if (isMainUserFid()) {
            final ConnectUseCase connectUseCase = new ConnectUseCase(new WsConnectRepository(), new LocalConnectRepository());
            ConnectUser connectUser = connectUseCase.getUserCompatBlocking(getContext());
            if (connectUser != null && connectUser.getConnectUserFidData() != null) {
                if (connectUser.getConnectUserFidData().isConnectedToOldAccount()) {
                    showLegacyFidCard();
                } else {
                    if (OAuthHelper.isConnectedToConnect(getContext())) {
                        showConnectFidCard(connectUser);
                    }
                }
            }
        } else {
            mainUserFidContainer.setVisibility(GONE);
            // UNKNOWN is excluded because it has no wording and getPassengerDematWording would
            // return null.
            if (dematCardType != null && dematCardType != DematCardType.UNKNOWN) {
                dematPassengerView.setText(getPassengerDematWording());
                dematPassengerView.setVisibility(VISIBLE);
            }
        }
    }

    private void showConnectFidCard(@NonNull ConnectUser connectUser) {
        connectFidCardView.setVisibility(VISIBLE);
        if (connectUser.getFirstName() != null && connectUser.getLastName() != null) {
            connectFidCardView.setup(connectUser.getFirstName(), connectUser.getLastName(), connectUser.getConnectUserFidData());
        }
    }

    private void showLegacyFidCard() {
        cardFidView.setVisibility(View.VISIBLE);
        final UserFidInformation userFidInformation = fidService.getUserFidInformation();
        DematInfo dematInfo = fidService.getDematInfo();
        if (userFidInformation != null) {

            // The second argument is true only when at least one demat card exists.
            cardFidView.setUserFidInformation(userFidInformation, dematInfo.dematCards != null && !dematInfo.dematCards.isEmpty());
            cardFidView.setDisplayCb2d(false);

            if (dematCardType != null && dematInfo.dematCards != null) {
                DematCard dematCard = null;
                // The first card whose type matches is used. Later cards of the same type are
                // ignored.
                for (DematCard card : dematInfo.dematCards) {
                    if (card.type == dematCardType) {
                        dematCard = card;
                        break;
                    }
                }

                if (dematCard != null) {
                    AbstractNumericCardView cardView = DematViewProvider.getLegacyView(getContext(), dematCard.type);
                    // The last argument flags a photo whose status is INVALIDATED.
                    cardView.setDataOld(userFidInformation, dematCard, dematInfo.photo != null && dematInfo.photo.status == PhotoStatus.INVALIDATED);
                    dematCardContainer.addView(cardView);
                    dematCardContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void showMessageView() {
        messageView.invalidate();
        messageView.setVisibility(View.VISIBLE);
    }

    private void showMessageResource(int resId) {
        showMessage(getContext().getString(resId));
    }

    /**
     * Mirrors loadIntoImage: the barcode, progress bar and FID message are hidden whenever a text
     * message is shown.
     */
    private void showMessage(final String message) {
        messageView.setText(message);
        progressBar.setVisibility(View.GONE);
        fidMessageView.setVisibility(View.GONE);
        barcodeView.setVisibility(View.GONE);
        showMessageView();
    }

    public boolean hasMTicket() {
        return ticket != null;
    }


    public boolean isMainUserFid() {
        // Only ticketless passengers with FID information can be the main FID user.
        return passenger.ticketless && passenger.fidInformation != null && fidService.isMainUserFid(getContext(), passenger.fidInformation.fidNumber);
    }

    public boolean isTicketlessPassenger() {
        return passenger.ticketless;
    }

    private void updatePassengerName() {
        String str_pn;
        String str_pnd;

        if (passenger.birthDate != null) {
            // The visible text keeps the original case and uses the display date format. The
            // content description is lower-cased and uses the accessibility date format.
            str_pn = getResources().getString(R.string.Ticket_Birth_Day_Format, notNull(passenger.firstname) + " " + notNull(passenger.lastname), passenger.birthDate.toString(getResources().getString(R.string.birth_date_format)));
            str_pnd = getResources().getString(R.string.Ticket_Birth_Day_Format, notNull(passenger.firstname).toLowerCase() + " " + notNull(passenger.lastname).toLowerCase(), passenger.birthDate.toString(getResources().getString(R.string.accessibility_date_format)));
        } else {
            str_pn = notNull(passenger.firstname) + " " + notNull(passenger.lastname);
            str_pnd = notNull(passenger.firstname).toLowerCase() + " " + notNull(passenger.lastname).toLowerCase();
        }

        // Only the name part is bolded, whether or not the birth date is appended.
        passengerNameView.setText(SpannableUtils.makeBoldSpannable(str_pn, notNull(passenger.firstname) + " " + notNull(passenger.lastname)));
        passengerNameView.setContentDescription(str_pnd);
    }

    private void updateDownloadPdf() {
        // Both values must be non-null for the button to appear. voucherUrl then selects voucher
        // or e-ticket wording.
        if (passenger.urlForDemat != null && passenger.voucherUrl != null) {
            downloadPdfView.setVisibility(View.VISIBLE);

            if (passenger.voucherUrl) {
                downloadPdfView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_voucher, 0, 0, 0);
                downloadPdfView.setText(R.string.Download_Voucher);
                downloadPdfView.setContentDescription(getResources().getString(R.string.Accessibility_Download_Voucher));
            } else {
                downloadPdfView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_ebillet, 0, 0, 0);
                downloadPdfView.setText(R.string.Download_eTicket);
                downloadPdfView.setContentDescription(getResources().getString(R.string.Accessibility_Download_eTicket));

                // The coming-soon note is shown only for the e-ticket variant.
                voucherComingSoonView.setVisibility(View.VISIBLE);
            }
            downloadPdfView.setOnClickListener(this);
        } else {
            downloadPdfView.setVisibility(View.GONE);
        }
    }

    @VisibleForTesting
    void logMessage(final String msg) {
        Logger.log(msg);
    }

    @VisibleForTesting
    void logThrowable(final Throwable t) {
        Logger.log(t);
    }

    /**
     * Falls back to the stored file only when the barcode data is absent. An encoding failure
     * returns null without trying local storage.
     */
    Bitmap encodeBarCode(int barcodeSize) {
        Bitmap imageBitmap = null;
        if (ticket.barcode != null && ticket.barcode.data != null) {
            try {
                imageBitmap = getCb2DBusinessService().encodeCB2D(ticket.barcode.data, barcodeSize, barcodeSize);
            } catch (WriterException e) {
                Timber.e(e, "Erreur pendant la génération du code barre du billet %s", ticket.tcnNumber);
                logThrowable(e);
            }
        } else {
            imageBitmap = compatTryLocalStorage();
            if (imageBitmap == null) {
                logMessage("Barcode or its data was null for DV" + ticket.pnrReference + " - tcn : " + ticket.tcnNumber);
            }
        }

        return imageBitmap;
    }

    public Bitmap compatLegacyFidFile() {
        FidCardDao dao = new FidCardDao();
        String localFilePath = dao.getFilePath();
        if (TextUtils.isEmpty(localFilePath)) {
            return null;
        }
        return BitmapFactory.decodeFile(localFilePath);
    }

    /**
     * Needs both pnrReference and tcnNumber to locate the stored file. Returns null when either is
     * missing, when no ticket is stored, when the path is empty, or when BitmapFactory cannot
     * decode the file.
     */
    public Bitmap compatTryLocalStorage() {
        MTicketDao dao = new MTicketDao();
        Bitmap imageBitmap = null;
        if (ticket.pnrReference != null && ticket.tcnNumber != null) {
            if (dao.hasTicket(ticket.pnrReference, ticket.tcnNumber)) {
                logMessage("CB2D barcode was null, and local storage was used with success.");
                String localFilePath = dao.getFilePath(ticket.pnrReference, ticket.tcnNumber);
                if (TextUtils.isEmpty(localFilePath)) {
                    return null;
                }
                return BitmapFactory.decodeFile(localFilePath);
            }
        }
        return imageBitmap;
    }


    /**
     * Same fallback rules as encodeBarCode, but for barcodeBase64.
     */
    Bitmap encodeBase64BarCode(int barcodeSize) {
        Bitmap imageBitmap = null;
        if (ticket.barcodeBase64 != null && ticket.barcodeBase64.data != null) {
            try {
                imageBitmap = getCb2DBusinessService().encodeBase64CB2D(ticket.barcodeBase64.data, barcodeSize, barcodeSize);
            } catch (WriterException e) {
                Timber.e(e, "Erreur pendant la génération du code barre du billet %s", ticket.tcnNumber);
                logThrowable(e);
            }
        } else {
            imageBitmap = compatTryLocalStorage();
            if (imageBitmap == null) {
                logMessage("Barcode or its data was null for DV" + ticket.pnrReference + " - tcn : " + ticket.tcnNumber);
            }
        }

        return imageBitmap;
    }

    /**
     * Uses the Connect QR code when present. With no QR code it reads the legacy FID card file.
     * Returns null when there is no user or no FID data.
     */
    @Nullable
    Bitmap encodeFidBarCode(int barcodeSize) {
        final ConnectUseCase connectUseCase = new ConnectUseCase(new WsConnectRepository(), new LocalConnectRepository());
        ConnectUser connectUser = connectUseCase.getUserCompatBlocking(getContext());
        Bitmap imageBitmap = null;
        if (connectUser != null && connectUser.getConnectUserFidData() != null) {
            if (connectUser.getQrCode() == null) {
                imageBitmap = compatLegacyFidFile();
                if (imageBitmap == null) {
                    logMessage("Barcode or its data was null for Fid " + connectUser.getConnectUserFidData().getCardNumber());
                }
            } else {
                try {
                    imageBitmap = getCb2DBusinessService().encodeCB2D(connectUser.getQrCode(), barcodeSize, barcodeSize);
                } catch (WriterException e) {
                    Timber.e(e, "Erreur pendant la génération du code barre de la fid %s", connectUser.getConnectUserFidData().getCardNumber());
                    logMessage("Barcode or its data was null for Fid " + connectUser.getConnectUserFidData().getCardNumber());
                }
            }
        }
        return imageBitmap;
    }

    /**
     * Created on first use and then reused. The package-visible field can be set beforehand to
     * supply another instance.
     */
    @NonNull
    CB2DBusinessService getCb2DBusinessService() {
        if (cb2dService == null) {
            cb2dService = new CB2DBusinessService();
        }
        return cb2dService;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when no listener was given. The departure date is passed as null when
        // there is no step.
        if (listener == null) return;
        switch (view.getId()) {
            case R.id.download_pdf:
                listener.onDownloadPdf(passenger, itineraryStep == null ? null : itineraryStep.departureDate);
                break;
        }
    }

    /**
     * The checks go in this order: ticketless passengers come first, then the main FID user gets
     * the card barcode, and other ticketless passengers get a text message. Non-ticketless
     * passengers go on to the ticket path. On that path barcodeImage wins over barcodeBase64,
     * which wins over the raw barcode.
     */
    public void showMTicket() {
        int barcodeSize = getResources().getDimensionPixelSize(R.dimen.mticket_qrcode_size);
        if (isTicketlessPassenger()) {
            if (isMainUserFid()) {
                // Display main user FID barcode
                showBitmap(encodeFidBarCode(barcodeSize));
            } else {
                barcodeView.setVisibility(View.GONE);
                fidMessageView.setText(SpannableUtils.makeBoldSpannable(getContext(), R.string.Loyalty_Card_Ticket_Other_Passenger,
                        passenger.firstname, passenger.lastname, getDisplayedFidNumber()));
                fidMessageView.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                final ConnectUseCase connectUseCase = new ConnectUseCase(new WsConnectRepository(), new LocalConnectRepository());
                boolean userIsFidConnected = connectUseCase.isConnectedToFid(getContext());
                if (userIsFidConnected) {
                    // A ViewStub can be inflated only once. After that it is no longer in the view
                    // hierarchy.
                    passengerFidStub.inflate();
                }

            }
        } else {
            if (hasMTicket()) {
                Bitmap bitmap = null;
                // An image sent by the server is shown as is and skips local encoding. The return
                // stops the bitmap path from overwriting the message or image set by
                // showBarcodeImage.
                if (ticket.barcodeImage != null) {
                    showBarcodeImage();
                    return;
                }
                if (ticket.barcodeBase64 != null) {
                    bitmap = encodeBase64BarCode(barcodeSize);
                } else {
                    bitmap = encodeBarCode(barcodeSize);
                }
                // A null bitmap covers three cases: missing data with no local copy, an unreadable
                // file, or a WriterException during encoding.
                if (bitmap != null) {
                    showBitmap(bitmap);
                } else {
                    showMessageResource(R.string.Ticket_Download_Failed);
                }
            } else {
                showMessageResource(R.string.Tickets_No_Available_Message);
            }
        }
    }

    public void updateView(final ItineraryStep step, @Nullable final MTicket ticket, final Placement placement, final Passenger passenger,
                           final DematCardType dematCardType,
                           final OrderSource orderSource,
                           @Nullable final Fares fares) {
        this.itineraryStep = step;
        this.ticket = ticket;
        this.passenger = passenger;
        this.dematCardType = dematCardType;

        // Runs after the fields are assigned, because it reads ticket and passenger. It also runs
        // before updateBoardingLabel: showBarcodeImage only sets the boarding label text, and the
        // visibility is decided afterwards.
        showMTicket();

        updatePassengerName();
        updateFidOrDematInfo();
        updateDownloadPdf();
        // The health pass label is always hidden here.
        hideHealthPassLabel();
        updateBoardingLabel();

        if (placement != null) {
            updatePlacement(placement);
        } else {
            showEmptyPlacement();
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(notNull(step.origin.label));
        // Exactly five spaces are needed here; the span offsets below count back from the end of
        // this padding.
        spannableStringBuilder.append("     ");
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_navigate_next_normal_grey, null);
        // The arrow is sized to the text line height so it scales with the label font instead of
        // using its intrinsic size.
        drawable.setBounds(0, 0, originDestinationView.getLineHeight(), originDestinationView.getLineHeight());
        // The image replaces the third of the five spaces, leaving two on each side. For example,
        // "Lyon" plus five spaces is 9 characters, so the span covers [6, 7).
        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later out of the span.
        spannableStringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                spannableStringBuilder.length() - 3, spannableStringBuilder.length() - 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(notNull(step.destination.label));

        originDestinationView.setText(spannableStringBuilder);
        originDestinationView.setSelected(true);

        // Only HAPPYCARD orders show the identity card reminder. A remote config flag picks which
        // wording is used.
        if (orderSource == OrderSource.HAPPYCARD) {
            sourceMessageView.setVisibility(VISIBLE);
            if (RemoteConfig.getBoolean(RemoteKey.TGV_JEUNE)) {
                sourceMessageView.setText(R.string.MAX_Jeune_Identity_Card_Reminder);
            } else {
                sourceMessageView.setText(R.string.TGVmax_Identity_Card_Reminder);
            }
        }

        // Without fares no business markers are shown.
        if (fares != null) {
            showBusinessMarkers(fares);
        }
    }

    private void updatePlacement(@NonNull Placement placement) {
        // A blank place or coach displays "--", the same placeholder as showEmptyPlacement.
        final String place = StringUtils.isBlank(placement.place) ? "--" : placement.place;

        placeView.setText(SpannableUtils.makeBoldSpannable(getResources().getString(R.string.Common_Place, place), place));
        final String coach = StringUtils.isBlank(placement.coach) ? "--" : String.valueOf(placement.coach);
        coachView.setText(SpannableUtils.makeBoldSpannable(getResources().getString(R.string.Common_Coach_Number, coach), coach));
        comfortView.setText(OrderUtils.getPlacement(getContext(), placement));
    }
}
