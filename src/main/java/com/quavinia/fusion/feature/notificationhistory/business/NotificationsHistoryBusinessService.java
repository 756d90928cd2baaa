package com.quavinia.fusion.feature.notificationhistory.business;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AlternativeTransportationMessage;
import com.quavinia.fusion.api.model.AlternativeTransportationPayload;
import com.quavinia.fusion.api.model.CrisisInformationMessage;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.HappyCardInformationMessage;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.LineDisruptionPayload;
import com.quavinia.fusion.api.model.MAVNotificationMessage;
import com.quavinia.fusion.api.model.ScheduleChangeMessage;
import com.quavinia.fusion.api.model.TrainDisruptionMessage;
import com.quavinia.fusion.api.model.TrainDisruptionPayload;
import com.quavinia.fusion.api.model.TrainSubstitutionMessage;
import com.quavinia.fusion.api.model.TrainSubstitutionPayload;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.UserDataMessage;
import com.quavinia.fusion.api.model.UserFidInformationsMessage;
import com.quavinia.fusion.api.model.UserOrdersMessage;
import com.quavinia.fusion.api.model.WifiEligibilityMessage;
import com.quavinia.fusion.api.model.WifiEligibilityPayload;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.realtime.handler.AlternativeTransportationUtils;
import com.quavinia.fusion.common.realtime.handler.TrainSubstitutionUtils;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationDeleteAllViewModel;
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationEmptyViewModel;
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel;
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationTitleViewModel;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.HtmlCompatUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.NotificationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.notification.business.AlertingNotificationBusinessService;
import com.quavinia.fusion.feature.notification.business.TrainNotificationBusinessService;
import com.quavinia.fusion.feature.notificationhistory.bo.Notification;
import com.quavinia.fusion.feature.notificationhistory.bo.NotificationType;
import com.quavinia.fusion.feature.notificationhistory.dao.NotificationDao;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.train.business.TrainBusinessService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import timber.log.Timber;

public class NotificationsHistoryBusinessService
{
	/**
	 * Default display window in hours, added to the current time by getNotificationDate.
	 */
	public static final int HOURS_DURATION_DISPLAY_NOTIFICATION = 72;
	private AlertingNotificationBusinessService alertingService;
	private NotificationDao notificationDao;
	private OrderBusinessService orderBusinessService;
	private StationDao stationDao;
	private TrainNotificationBusinessService trainNotificationService;

	public boolean addNotification(final Notification notification)
	{
		// A change event is published only when the DAO reports that the row was created.
		boolean result = getNotificationDao().createNotification(notification);
		if (result)
		{
			notifyNotificationsChanged();
		}
		return result;
	}

	public boolean addNotifications(@NonNull final Context context, @Nullable final IncomingMessage message)
	{
		return addNotifications(context, message, false);
	}

	/**
	 * Returns false for a null message, a JSON failure or when no notification is built. Otherwise
	 * it returns true only if every insert succeeded. A failed insert does not stop the remaining
	 * ones.
	 */
	public boolean addNotifications(@NonNull final Context context, @Nullable final IncomingMessage message, boolean detailedNotification)
	{
		// success if everything went well, false if an error occured, or if no notification to display is created
		boolean success = true;

		if (message == null)
		{
			return false;
		}

		String json;
		try
		{
			json = JsonUtil.toJson(message);
		}
		catch (JsonUtil.JsonException e)
		{
			Timber.e(e);
			return false;
		}

		// The serialized JSON is stored with every notification built from this message.
		List<Notification> notifications = buildNotificationsForType(context, message, json, detailedNotification);
		if (CollectionUtils.isEmpty(notifications))
		{
			return false;
		}

		for (Notification notification : notifications)
		{
			// Each successful insert publishes its own change event, so one message can raise
			// several events.
			if (!addNotification(notification))
			{
				success = false;
			}
		}
		return success;
	}

	@NonNull
	private List<Notification> buildNotificationsForType(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final String json, final boolean detailedNotification)
	{
		// A message without a type yields an empty list, which addNotifications reports as false.
		if (message.type == null)
		{
			return new ArrayList<>();
		}

		List<Notification> notifications;
		switch (message.type)
		{
			case WIFI_ELIGIBILITY:
				notifications = buildWifiNotifications(context, message, json);
				break;

			case USER_ORDERS:
				notifications = buildNewOrderNotifications(context, message, json);
				break;

			case TRAIN_DEPARTURE_COUNTDOWN:
			case TRAIN_ARRIVAL_COUNTDOWN:
				notifications = buildTrainDisruptionAlerts(context, message, json);
				break;

			case TRAIN_DEPARTURE_PLATFORM:
			case TRAIN_ARRIVAL_PLATFORM:
				notifications = buildPlatformNotifications(context, message, json);
				break;

			case LINE_DISRUPTION:
				notifications = buildLineDisruptionAlerts(context, message, json);
				break;

			case TRAIN_DISRUPTION:
				notifications = buildJourneyDisruptionAlerts(context, message, json, detailedNotification);
				break;

			case USER_HAPPY_CARD_INFORMATION:
			case USER_DATA:
				notifications = buildUserDataNotifications(context, message, json);
				break;

			case CRISIS:
				notifications = buildCrisisNotifications(message, json);
				break;

			case MAV_EVENT:
				notifications = buildMavNotifications(message, json);
				break;
			case SCHEDULE_CHANGE:
				notifications = buildScheduleChangeNotifications(context, message, json);
				break;

			case USER_FID_INFORMATIONS:
				notifications = buildFidExpiredNotifications(context, message, json);
				break;

			case TRAIN_SUBSTITUTION:
				notifications = buildTrainSubstitutionNotifications(context, message, json);
				break;

				case ALTERNATIVE_TRANSPORTATION:
					notifications = buildAlternativeTransportationNotifications(context, message, json);
					break;
			default:
				notifications = new ArrayList<>();
				break;
		}
		return notifications;
	}

	public boolean hideNotification(@Nullable Notification notification)
	{
		if (notification == null)
		{
			return false;
		}
		return hideNotification(notification.id);
	}

	public int countVisibleNotifications()
	{
		return getNotificationDao().countVisibleNotifications();
	}

	@DrawableRes
	public int getIcon(final Notification notification)
	{
		// release notes have no icon
		if (notification.type == NotificationType.RELEASE_NOTE)
		{
			return 0;
		}

		// expiration notifications use the information icon
		if (notification.type == NotificationType.TGV_MAX_TOKEN_EXPIRED || notification.type == NotificationType.USER_FID_TOKEN_EXPIRED|| notification.type == NotificationType.TER_EXPIRATION_TIME)
		{
			return R.drawable.ic_action_information_large_blue;
		}

		IncomingMessage message = getIncomingMessage(notification);

		// cases are IncomingMessageType ordinals
		switch (message.type.ordinal())
		{
			case 0:
			case 3:
				return getDisruptionIconFromTrainContext(notification.id, message);
			case 2:
				return getTrainDisruptionIcon(notification.id, message);
			case 26:
				return getDisruptionIconFromMessage(notification.id, message);
			case 32:
				return R.drawable.ic_wifi;
			case 8:
				return R.drawable.ic_billet_single;

			case 13:
				return R.drawable.ic_disruption_red;

			case 37:
			case 52:
				return R.drawable.ic_action_information_large_blue;

			default:
				return 0;
		}
	}

	public int getNbUnreadNotifications()
	{
		return getNotificationDao().getNbUnreadNotifications();
	}

	public List<BindableViewModel> getNotificationsViewModels(Context context)
	{
		List<BindableViewModel> result = new ArrayList<>();
		// Today always gets a title, plus an empty placeholder when it has no notifications. When
		// all three days are empty, the whole list, including that title, is replaced by an empty
		// list.
		boolean resultIsEmpty = true;

		// Today
		ArrayList<Notification> todayNotifications = getTodayNotifications();
		String todayString = context.getString(R.string.Common_Today);
		result.add(new NotificationTitleViewModel(todayString));
		if (CollectionUtils.isEmpty(todayNotifications))
		{
			result.add(new NotificationEmptyViewModel());
		}
		else
		{
			resultIsEmpty = false;
			for (Notification notification : todayNotifications)
			{
				result.add(new NotificationInfoViewModel(notification));
			}

			DateTime today = TimeUtils.getDateTimeToday();
			// Every non-empty day section ends with a delete-all row tied to that day's date.
			result.add(new NotificationDeleteAllViewModel(today));
		}

		// Yesterday
		ArrayList<Notification> yesterdayNotifications = getYesterdayNotifications();
		if (!CollectionUtils.isEmpty(yesterdayNotifications))
		{
			resultIsEmpty = false;
			String yesterdayString = context.getString(R.string.Common_Yesterday);
			result.add(new NotificationTitleViewModel(yesterdayString));
			for (Notification notification : yesterdayNotifications)
			{
				result.add(new NotificationInfoViewModel(notification));
			}

			DateTime yesterday = TimeUtils.getDateTimeYesterday();
			result.add(new NotificationDeleteAllViewModel(yesterday));
		}

		// Day before yesterday
		ArrayList<Notification> dayBeforeYesterdayNotifications = getNotificationsBeforeYesterday();
		if (CollectionUtils.isEmpty(dayBeforeYesterdayNotifications))
		{
			// empty
			if (resultIsEmpty)
			{
				return new ArrayList<>();
			}

			return result;
		}

		DateTime dayBeforeYesterday = TimeUtils.getDateTimeBeforeYesterday();
		// The third section is titled with the formatted date rather than a string resource.
		CharSequence dayBeforeYesterdayString = TimeUtils.formatDay(dayBeforeYesterday);
		result.add(new NotificationTitleViewModel(dayBeforeYesterdayString.toString()));

		for (Notification notification : dayBeforeYesterdayNotifications)
		{
			result.add(new NotificationInfoViewModel(notification));
		}

		result.add(new NotificationDeleteAllViewModel(dayBeforeYesterday));

		return result;
	}

	/**
	 * Hiding does not publish a change event, unlike reading.
	 */
	public boolean hideNotification(String id)
	{
		return getNotificationDao().hideNotification(id);
	}

	/**
	 * The effect on each stored row is left to the DAO. No change event is published.
	 */
	public void hideNotificationFromDate(DateTime hideDate)
	{
		getNotificationDao().hideNotificationFromDate(hideDate);
	}

	public void readAllNotifications()
	{
		// All notifications are marked read through the DAO first, then a single change event is
		// published.
		getNotificationDao().readAllNotification();
		notifyNotificationsChanged();
	}

	public void readNotification(String id)
	{
		// Blank ids are ignored and publish no change event.
		if (StringUtils.isBlank(id))
		{
			return;
		}
		getNotificationDao().readNotification(id);
		notifyNotificationsChanged();
	}

	/**
	 * Removal publishes no change event.
	 */
	public void removeNotificationsPast()
	{
		getNotificationDao().removeNotificationsPast();
	}

	// region lazy loaders

	@VisibleForTesting
	NotificationDao getNotificationDao()
	{
		// Created on first use with the application instance. Package-private so a same-package
		// subclass can substitute it.
		if (notificationDao == null)
		{
			notificationDao = new NotificationDao(MainApplication.getInstance());
		}
		return notificationDao;
	}

	// endregion

	// region private

	@DrawableRes
	private int getDisruptionIconFromMessage(final String messageHash, final IncomingMessage message)
	{
		if (message == null)
		{
			return 0;
		}
		Disruption disruption = getDisruption(messageHash, message);
		if (disruption != null)
		{
			return DisruptionMessageUtils.getIconRes(disruption);
		}

		return 0;
	}

	@DrawableRes
	private int getDisruptionIconFromTrainContext(final String messageHash, final IncomingMessage message)
	{
		Pair<Long, TrainContext> trainContext = getTrainContext2(message);
		// No icon when the train context or its second element is missing.
		if ( ! (trainContext != null && trainContext.second != null))
		{
			return 0;
		}

		Disruption disruption = NotificationUtils.getDisruptionFromTrainContext(messageHash, message, trainContext.second);
		if (disruption != null)
		{
			return DisruptionMessageUtils.getIconRes(disruption);
		}
		return 0;
	}

	@VisibleForTesting
	Pair<Long, TrainContext> getTrainContext2(IncomingMessage message)
	{
		// A new service is created on every call.
		final TrainBusinessService trainBusinessService = new TrainBusinessService();
		return trainBusinessService.getTrainContext(message);
	}

	private int getTrainDisruptionIcon(final String messageHash, final IncomingMessage message)
	{
		if (message == null)
		{
			return 0;
		}

		// train disruption icon
		if (message instanceof TrainDisruptionMessage)
		{
			TrainDisruptionMessage trainDisruption = (TrainDisruptionMessage) message;
			// An empty disruption list gives no icon, before any lookup by hash.
			if (CollectionUtils.isEmpty(trainDisruption.payload.disruptions))
			{
				// should never occur
				return 0;
			}

			Disruption disruption = getDisruption(messageHash, trainDisruption);
			if (disruption != null)
			{
				return DisruptionMessageUtils.getIconRes(disruption);
			}
		}

		return 0;
	}

	@VisibleForTesting
	IncomingMessage getIncomingMessage(Notification notification)
	{
		return NotificationUtils.getIncomingMessageFromNotification(notification);
	}

	@NonNull
	private ArrayList<Notification> buildNewOrderNotifications(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final String json)
	{
		ArrayList<Notification> result = new ArrayList<>();

		if (StringUtils.isBlank(json) || StringUtils.isBlank(message.messageHash) || !(message instanceof UserOrdersMessage))
		{
			return result;
		}

		List<OrderItineraryCard> newOrderCards = getOrderBusinessService().getNewOrderCards();
		if (!CollectionUtils.isNotEmpty(newOrderCards))
		{
			return result;
		}

		String messageNewOrder;
		// Several new orders give a count message. A single order gives a round-trip text with the
		// destination only when inwardItinerary is set, or otherwise a one-way text with the "dd
		// MMMM" departure date and the destination.
		if (newOrderCards.size() > 1)
		{
			int newOrdersCount = newOrderCards.size();
			messageNewOrder = context.getString(R.string.Dashboard_New_Fid_DVs_Push, newOrdersCount);
		}
		else
		{
			OrderItineraryCard itineraryCard = newOrderCards.get(0);

			Itinerary itinerary = itineraryCard.getItinerary();

			if (itineraryCard.getOrder().inwardItinerary != null)
			{
				messageNewOrder =
						context.getString(R.string.Dashboard_New_Fid_DV_AR_Push, itinerary.destination.label);
			}
			else
			{
				String date = itinerary.departureDate.toString("dd MMMM");
				messageNewOrder =
						context.getString(R.string.Dashboard_New_Fid_DV_AS_Push, date, itinerary.destination.label);
			}
		}

		if (!StringUtils.isBlank(messageNewOrder))
		{
			// The resource text may contain HTML markup, which is flattened to plain text before
			// storing.
			messageNewOrder = HtmlCompatUtils.fromHtml(messageNewOrder).toString();
		}
		// The id is the raw message hash, so one order message yields exactly one notification.
		result.add(new Notification(message.messageHash, NotificationType.IV_USER_ORDER, messageNewOrder, json));
		return result;
	}

	private ArrayList<Notification> buildAlertNotifications(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final NotificationType type, @NonNull final String json)
	{
		ArrayList<Notification> result = new ArrayList<>();
		if (StringUtils.isBlank(json) || StringUtils.isBlank(message.messageHash))
		{
			return result;
		}

		// This key comes from the whole message and is distinct from message.messageHash. That raw
		// hash is checked above and is what the alert keys are derived from. Both must be
		// non-blank.
		String messageHash = NotificationUtils.buildMessageHashKey(message);
		if (StringUtils.isBlank(messageHash))
		{
			return result;
		}

		ArrayList<String> messageHashes = NotificationUtils.getMessageHashAlertKeys(message.messageHash);
		if (CollectionUtils.isEmpty(messageHashes))
		{
			return result;
		}

		// The texts are paired with alert keys by position, so the order and count each text
		// builder produces decides which key each text is stored under.
		ArrayList<String> texts = buildMessageTexts(context, message);

		// Both lists are reversed so they pair up from their last elements. The loop stops at the
		// shorter list, so surplus leading entries of the longer one are dropped. For example,
		// with hashes [a,b,c] and texts [x,y], the pairs are (c,y) and (b,x), and a gets no
		// notification.
		Collections.reverse(messageHashes);
		Collections.reverse(texts);

		for (int i = 0; i < texts.size() && messageHashes.size() > i; i++)
		{
			// get alert key and text
			String key = messageHashes.get(i);
			String text = texts.get(i);
			DateTime dateDB = getNotificationDate(message);

			// Each alert's id is the key from buildMessageHashKey followed by its own alert key,
			// so ids only differ by alert key within one message.
			result.add(new Notification(messageHash + key, type, dateDB.getMillis(), text, json));
		}

		return result;
	}

	@NonNull
	private ArrayList<String> buildMessageTexts(@NonNull final Context context, @NonNull final IncomingMessage message)
	{
		ArrayList<String> texts;

		switch (message.type)
		{
			case TRAIN_DEPARTURE_COUNTDOWN:
			case TRAIN_ARRIVAL_COUNTDOWN:
				texts = buildTrainCountdownTexts(message);
				break;

			case TRAIN_DISRUPTION:
				texts = buildTrainDisruptionTexts(context, message);
				break;

			case LINE_DISRUPTION:
				texts = buildLineDisruptionTexts(context, message);
				break;

			default:
				texts = new ArrayList<>();
				break;
		}

		return texts;
	}

	private ArrayList<String> buildLineDisruptionTexts(final Context context, final IncomingMessage message)
	{
		ArrayList<String> result = new ArrayList<>();
		if (!(message instanceof LineDisruptionMessage))
		{
			return result;
		}
		LineDisruptionMessage lineDisruption = (LineDisruptionMessage) message;
		LineDisruptionPayload payload = lineDisruption.payload;

		List<Disruption> disruptions = payload.disruptions;
		if (CollectionUtils.isEmpty(disruptions))
		{
			return result;
		}

		AlertingNotificationBusinessService service = getAlertingService();

		// One text per detail, or a single text for a disruption without details, each formatted
		// as "title\nbody". Different disruptions can therefore yield different numbers of texts.
		for (Disruption disruption : disruptions)
		{

			if (CollectionUtils.isEmpty(disruption.details))
			{
				// use details from payload
				String notificationTitle = service.makeLineNotificationTitle(context, payload);
				StringBuilder text = new StringBuilder();
				text.append(notificationTitle);
				text.append("\n");
				text.append(service.makeLineNotificationMessage(context, payload, disruption));
				result.add(text.toString());
			}
			else
			{
				for (DisruptionDetails detail : disruption.details)
				{
					// use title of each detail
					StringBuilder text = new StringBuilder();
					String notificationTitle = service.makeLineNotificationTitle(context, payload);
					text.append(notificationTitle);
					text.append("\n");
					text.append(detail.title);
					result.add(text.toString());
				}
			}
		}

		return result;
	}

	private ArrayList<String> buildTrainCountdownTexts(final IncomingMessage message)
	{
		ArrayList<String> result = new ArrayList<>();

		CharSequence text;

		Pair<Long, TrainContext> trainContext = getTrainContext2(message);
		if ((trainContext == null || trainContext.second == null))
		{
			return result;
		}

		boolean wasDisrupted = getTrainNotificationService().wasDisrupted(trainContext.second);
		// Nothing is produced unless the train context has notifiable information or was
		// previously disrupted. After that, an empty disruption list still yields nothing.
		if (!trainContext.second.hasNotifiableInformation() && !wasDisrupted)
		{
			return new ArrayList<>();
		}

		List<Disruption> disruptions = trainContext.second.getDisruptions();

		if (CollectionUtils.isEmpty(disruptions))
		{
			// discard this notification
			return result;
		}

		// One text per disruption, each passing wasDisrupted and no extra argument.
		for (Disruption disruption : disruptions)
		{
			text = getTrainNotificationService().makeBigContentText(trainContext.second, disruption, false, wasDisrupted, null);
			result.add(text.toString());
		}

		return result;
	}

	private ArrayList<String> buildTrainDisruptionTexts(final Context context, final IncomingMessage message)
	{

		ArrayList<String> result = new ArrayList<>();

		if (!(message instanceof TrainDisruptionMessage))
		{
			return result;
		}
		TrainDisruptionMessage trainDisruption = (TrainDisruptionMessage) message;
		TrainDisruptionPayload payload = trainDisruption.payload;
		// no trainContext needed this time

		AlertingNotificationBusinessService service = getAlertingService();

		List<Disruption> disruptions = payload.disruptions;
		if (CollectionUtils.isEmpty(disruptions))
		{
			return result;
		}

		// Same shape as the line texts: one "title\nbody" text per detail, or one per detail-less
		// disruption, built only from the payload.
		for (Disruption disruption : disruptions)
		{

			if (CollectionUtils.isEmpty(disruption.details))
			{
				// use details from payload
				String notificationTitle = service.buildTrainNotificationTitle(context, payload);
				StringBuilder text = new StringBuilder();
				text.append(notificationTitle);
				text.append("\n");
				text.append(service.buildTrainNotificationMessage(context, payload, disruption));
				result.add(text.toString());
			}
			else
			{
				for (DisruptionDetails detail : disruption.details)
				{
					// use title of each detail
					StringBuilder text = new StringBuilder();
					String notificationTitle = service.buildTrainNotificationTitle(context, payload);
					text.append(notificationTitle);
					text.append("\n");
					text.append(detail.title);
					result.add(text.toString());
				}
			}
		}

		return result;
	}

	@NonNull
	private Notification buildTgvMaxExpiredNotification(@NonNull Context context, @NonNull String accountNumber, @NonNull String payloadType)
	{
		final boolean isEligibleToTGVJeune = RemoteConfig.getBoolean(RemoteKey.TGV_JEUNE);
		// The id depends only on the account number, so repeated messages for one account give the
		// same id. A remote config flag chooses between the two expiry texts.
		return new Notification("TGV_MAX_CARD_EXPIRED-" + accountNumber,
		                        NotificationType.TGV_MAX_TOKEN_EXPIRED,
		                        context.getString(isEligibleToTGVJeune ? R.string.MAX_Jeune_Expired_Message : R.string.TGVmax_Expired_Message),
		                        payloadType);
	}

	@NonNull
	private ArrayList<Notification> buildWifiNotifications(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final String json)
	{
		ArrayList<Notification> result = new ArrayList<>();

		if (StringUtils.isBlank(json) || StringUtils.isBlank(message.messageHash) || !(message instanceof WifiEligibilityMessage))
		{
			return result;
		}

		WifiEligibilityMessage wifiMessage = (WifiEligibilityMessage) message;
		WifiEligibilityPayload wifiPayload = wifiMessage.payload;
		// Ineligible payloads and departure UICs with no known station produce no notification.
		if (!wifiPayload.eligible)
		{
			return result;
		}

		String departureUIC = wifiPayload.departureUIC;
		Station departureStation = getStationDao().findStationByUic(departureUIC);
		if (departureStation == null)
		{
			return result;
		}

		// The departure date is formatted with the pattern read from the birth_date_format
		// resource.
		String differedWifiMessage = context.getString(R.string.Wifi_Notification, getTrainTypeName(context, wifiPayload.trainType), departureStation.getLabel(), wifiPayload.departureDate.toString(context.getString(R.string.birth_date_format)));
		result.add(new Notification(message.messageHash, NotificationType.IV_WIFI_CONNECT, differedWifiMessage, json));
		return result;
	}

	@NonNull
	private ArrayList<Notification> buildPlatformNotifications(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final String json)
	{
		ArrayList<Notification> result = new ArrayList<>();

		if (StringUtils.isBlank(json) || StringUtils.isBlank(message.messageHash))
		{
			return result;
		}

		Pair<Long, TrainContext> trainContext = getTrainContext2(message);

		if (!(trainContext != null && trainContext.second != null))
		{
			return result;
		}

		ItineraryStep itineraryStep = trainContext.second.getItineraryStep();
		// Origin and destination are both required because the first line of the text is the
		// origin/destination pair.
		if (itineraryStep == null || itineraryStep.origin == null || itineraryStep.destination == null)
		{
			// discard this notification
			return result;
		}

		TrainNotificationBusinessService trainNotificationBusinessService = getTrainNotificationService();

		Disruption disruption = trainNotificationBusinessService.getDisruption(trainContext.second);

		StringBuilder contentText = new StringBuilder();
		contentText.append(context.getString(R.string.Common_OD_Display, itineraryStep.origin.label, itineraryStep.destination.label));
		contentText.append("\n");
		contentText.append(trainNotificationBusinessService.makeContentText(trainContext.second, disruption));

		BaseDateTime dateDB = getNotificationDate(message);
		// Unlike most notification types, platform notifications carry an explicit date from
		// getNotificationDate.
		Notification notification = new Notification(message.messageHash, NotificationType.IV_TRAIN_PLATFORM, dateDB.getMillis(), contentText.toString(), json);

		result.add(notification);
		return result;
	}

	private ArrayList<Notification> buildLineDisruptionAlerts(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final String json)
	{
		return buildAlertNotifications(context, message, NotificationType.ALERT_LINE_DISRUPTION, json);
	}

	@NonNull
	private ArrayList<Notification> buildTrainDisruptionAlerts(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final String json)
	{
		return buildAlertNotifications(context, message, NotificationType.ALERT_TRAIN_DISRUPTION, json);
	}

	@NonNull
	private ArrayList<Notification> buildJourneyDisruptionAlerts(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final String json, final boolean detailedNotification)
	{
		// The detailed flag only changes the stored type. Texts and keys are built the same way.
		NotificationType type = detailedNotification ? NotificationType.ALERT_TRAIN_DISRUPTION : NotificationType.ALERT_JOURNEY_DISRUPTION;
		return buildAlertNotifications(context, message, type, json);
	}

	@VisibleForTesting
	Disruption getDisruption(final String messageHash, final IncomingMessage message)
	{
		return NotificationUtils.getDisruptionFromIncomingMessage(messageHash, message);
	}

	@VisibleForTesting
	String getTrainTypeName(Context context, @NonNull TrainType trainType)
	{
		return ItineraryUtils.getTrainTypeName(context, trainType);
	}

	@NonNull
	private ArrayList<Notification> buildUserDataNotifications(@NonNull final Context context, @NonNull final IncomingMessage message, @NonNull final String json)
	{
		ArrayList<Notification> result = new ArrayList<>();

		if (message instanceof UserDataMessage)
		{
			UserDataMessage userDataMessage = (UserDataMessage) message;
			// Both message kinds go to the same builder and differ only in where the account
			// number is read from.
			result.add(buildTgvMaxExpiredNotification(context, userDataMessage.payload.happyCardInformation.accountNumber, json));
		}
		else if (message instanceof HappyCardInformationMessage)
		{
			HappyCardInformationMessage happyCardInformationMessage = (HappyCardInformationMessage) message;
			result.add(buildTgvMaxExpiredNotification(context, happyCardInformationMessage.payload.happyCardInformation.accountNumber, json));
		}

		return result;
	}

	private List<Notification> buildFidExpiredNotifications(@NonNull Context context, @NonNull IncomingMessage message, @NonNull String json)
	{
		if (!(message instanceof UserFidInformationsMessage))
		{
			return Collections.emptyList();
		}

		final UserFidInformationsMessage userFidInformationsMessage = (UserFidInformationsMessage) message;
		// The fid number is read only after isFidSessionExpired has confirmed that payload and
		// fidInformation are non-null.
		if (isFidSessionExpired(userFidInformationsMessage))
		{
			// The id is derived from the fid number, so each fid account maps to a single id.
			return Collections.singletonList(new Notification(
					"USER_FID_EXPIRED-" + userFidInformationsMessage.payload.fidInformation.fidNumber,
					NotificationType.USER_FID_TOKEN_EXPIRED,
					context.getString(R.string.Fid_Expiration_Message),
					json));
		}

		return Collections.emptyList();
	}

	private boolean isFidSessionExpired(UserFidInformationsMessage userFidInfoMessage)
	{
		return userFidInfoMessage.payload != null
				&& userFidInfoMessage.payload.fidInformation != null
				&& userFidInfoMessage.payload.fidInformation.sessionExpired;
	}

	private List<Notification> buildCrisisNotifications(IncomingMessage message, String json)
	{
		List<Notification> notifications = new ArrayList<>();
		if (!(message instanceof CrisisInformationMessage))
		{
			return notifications;
		}
		CrisisInformationMessage crisisMessage = (CrisisInformationMessage) message;

		// The crisis title serves as both the id and the displayed text.
		notifications.add(
				new Notification(
						crisisMessage.payload.crisisTitle,
						NotificationType.CRISIS_MESSAGE,
						crisisMessage.payload.crisisTitle,
						json));

		return notifications;
	}

	private List<Notification> buildScheduleChangeNotifications(@NonNull Context context,
	                                                            @Nullable IncomingMessage message,
	                                                            @Nullable String json)
	{
		List<Notification> notifications = new ArrayList<>();
		if ( ! (message instanceof ScheduleChangeMessage))
		{
			return notifications;
		}
		ScheduleChangeMessage scheduleChangeMessage = (ScheduleChangeMessage) message;
		String contentText = context.getString(R.string.tac_schudle_change_text, scheduleChangeMessage.payload.destinationLabel, scheduleChangeMessage.payload.departureDate);
		// The PNR reference is used as the id, so schedule changes for one booking share an id.
		notifications.add(new Notification(scheduleChangeMessage.payload.pnrReference,
		                                   NotificationType.SCHEDULE_MESSAGE,
		                                   contentText,
		                                   json));

		return notifications;
	}

	private List<Notification> buildTrainSubstitutionNotifications(@NonNull Context context, @Nullable IncomingMessage message, @Nullable String json)
	{
		List<Notification> notifications = new ArrayList<>();

		if (StringUtils.isBlank(json) || StringUtils.isBlank(message.messageHash))
		{
			return notifications;
		}

		// Only reached through the TRAIN_SUBSTITUTION case, and the cast depends on that dispatch.
		TrainSubstitutionMessage trainSubstitutionMessage = (TrainSubstitutionMessage) message;
		TrainSubstitutionPayload payload = trainSubstitutionMessage.payload;
		String text = TrainSubstitutionUtils.textContent(context,
				payload.trainType,
				payload.transportationType,
				payload.trainNumber,
				payload.departureDate,
				payload.substitutionStop);

		// Substitutions are stored with the crisis message type.
		notifications.add(
				new Notification(
						message.messageHash,
						NotificationType.CRISIS_MESSAGE,
						text,
						json));

		return notifications;
	}

	private List<Notification> buildAlternativeTransportationNotifications(@NonNull Context context,
																		   @Nullable IncomingMessage message,
																		   @Nullable String json)
	{
		List<Notification> notifications = new ArrayList<>();

		if (StringUtils.isBlank(json) || StringUtils.isBlank(message.messageHash))
		{
			return notifications;
		}

		// Only reached through the ALTERNATIVE_TRANSPORTATION case, and the cast depends on that
		// dispatch.
		AlternativeTransportationMessage alternativeTransportationMessage = (AlternativeTransportationMessage) message;
		AlternativeTransportationPayload payload = alternativeTransportationMessage.payload;

		String textContent = AlternativeTransportationUtils.textContent(
				context,
				payload.trainType,
				payload.transportationType,
				payload.trainIdentifier,
				payload.arrivalDate);

		notifications.add(
				new Notification(
						message.messageHash,
						NotificationType.ALTERNATIVE_TRANSPORTATION,
						textContent,
						json));

		return notifications;
	}

	private List<Notification> buildMavNotifications(@Nullable IncomingMessage message, @Nullable String json)
	{
		// Null message, blank hash or blank JSON yield an empty immutable list, as does any
		// non-MAV message.
		if (message == null || StringUtils.isBlank(message.messageHash) || StringUtils.isBlank(json))
		{
			return Collections.emptyList();
		}

		if (message instanceof MAVNotificationMessage)
		{
			MAVNotificationMessage mavMessage = (MAVNotificationMessage) message;

			return Collections.singletonList(new Notification(
					mavMessage.messageHash,
					NotificationType.MAV_MESSAGE,
					mavMessage.payload.message,
					json));
		}

		return Collections.emptyList();
	}

	// endregion

	// region Getters & Setter lazy loaders (visible for tests)

	@VisibleForTesting
	AlertingNotificationBusinessService getAlertingService()
	{
		// Created on first use. Package-private so a same-package subclass can substitute it.
		if (alertingService == null)
		{
			alertingService = new AlertingNotificationBusinessService();
		}
		return alertingService;
	}

	@VisibleForTesting
	OrderBusinessService getOrderBusinessService()
	{
		if (orderBusinessService == null)
		{
			orderBusinessService = new OrderBusinessService();
		}
		return orderBusinessService;
	}

	@VisibleForTesting
	StationDao getStationDao()
	{
		if (stationDao == null)
		{
			stationDao = new StationDao(MainApplication.getInstance());
		}
		return stationDao;
	}

	@VisibleForTesting
	TrainNotificationBusinessService getTrainNotificationService()
	{
		if (trainNotificationService == null)
		{
			// Built with the application instance the first time it is needed.
			trainNotificationService = new TrainNotificationBusinessService(MainApplication.getInstance());
		}
		return trainNotificationService;
	}

	// endregion

	// region notifications by day

	@VisibleForTesting
	ArrayList<Notification> getTodayNotifications()
	{
		DateTime today = TimeUtils.getDateTimeToday();
		return getNotificationDao().getNotificationsByDay(today, true, true);
	}

	@VisibleForTesting
	ArrayList<Notification> getYesterdayNotifications()
	{
		DateTime yesterday = TimeUtils.getDateTimeYesterday();
		return getNotificationDao().getNotificationsByDay(yesterday, true, true);
	}

	@VisibleForTesting
	ArrayList<Notification> getNotificationsBeforeYesterday()
	{
		DateTime dayBeforeYesterday = TimeUtils.getDateTimeBeforeYesterday();
		return getNotificationDao().getNotificationsByDay(dayBeforeYesterday, true, true);
	}

	@NonNull
	DateTime getNotificationDate(@Nullable IncomingMessage message)
	{
		// The stored date is never earlier than now plus HOURS_DURATION_DISPLAY_NOTIFICATION. The
		// message's own date plus ttl is used only when it lands later. For example, a message
		// dated now with a ttl of 345600 s (96 h) is kept until now+96h. With a ttl of 3600 s it
		// would end at now+1h, so the default now+72h wins instead.
		DateTime dateDB = new DateTime().plusHours(HOURS_DURATION_DISPLAY_NOTIFICATION);
		// A null message, a null date, a negative ttl or a ttl of exactly 60 all skip the message
		// date and return the default.
		if (message != null && message.date != null && message.ttl >= 0 && message.ttl != 60)
		{
			DateTime messageDate = new DateTime(message.date).plusSeconds(message.ttl);
			if (dateDB.isAfter(messageDate))
			{
				return dateDB;
			}
			else
			{
				return messageDate;
			}
		}
		return dateDB;
	}

	private void notifyNotificationsChanged()
	{
		UserDataEventBus.get().publishGlobalChange(UserDataEventBus.DataType.NOTIFICATION);
	}
	// endregion
}
